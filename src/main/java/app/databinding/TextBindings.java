/*
 * Static binding adapters for TextView: reading text, setting a left drawable, pixel text sizes,
 * change-aware text setting, and one replaceable TextWatcher per view. The watcher is kept as a
 * view tag so that each bind swaps out the one attached before instead of adding another.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

@android.support.annotation.RestrictTo(android.support.annotation.RestrictTo.Scope.LIBRARY)
public class TextBindings
{

	public static String getTextString(TextView textView){
		return textView.getText().toString();
	}

	private static void updateDrawableBounds(Drawable drawable) {
		if (drawable != null) {
			// setCompoundDrawables draws with whatever bounds the drawable already has, so they
			// are set to its intrinsic size first.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		}
	}

	public static void setLeftDrawable(TextView view,
									   Drawable drawable) {
		updateDrawableBounds(drawable);
		Drawable[] existingDrawables = view.getCompoundDrawables();
		// Keeps the existing top, right and bottom drawables; only index 0 is replaced.
		view.setCompoundDrawables(drawable, existingDrawables[1], existingDrawables[2],
				existingDrawables[3]);
	}

	public static void setTextSizePx(TextView view, float size) {
		// The size is taken as raw pixels, with no density or font scaling.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public static void setTextIfChanged(TextView view, CharSequence text) {
		final CharSequence oldText = view.getText();
		// The same object, or null over empty text, counts as no change and leaves the view alone,
		// avoiding setText, which would notify text watchers and reset the selection.
		if (text == oldText || (text == null && oldText.length() == 0)) {
			return;
		}
		// Spanned text compares with equals, so a change in spans alone still calls setText; plain
		// text compares characters only, so "ab" over a styled "ab" is skipped.
		if (text instanceof Spanned) {
			if (text.equals(oldText)) {
				return; // No change in the spans, so don't set anything.
			}
		} else if (!contentDiffers(text, oldText)) {
				return; // No content changes, so don't set anything.
		}
		view.setText(text);
	}

	private static boolean contentDiffers(final CharSequence newText, final CharSequence oldText) {
		// Take a shortcut if the lengths differ, then compare character by character.
		if ((newText == null) != (oldText == null)) {
			return true;
		}
		if (newText == null) {
			return false;
		}
		final int newLength = newText.length();
		if (newLength != oldText.length()) {
			return true;
		}

		for (int i = 0; i < newLength; i++) {
			if (newText.charAt(i) != oldText.charAt(i)) {
				return true;
			}
		}
		return false;
	}

	public static void bindTextWatcher(TextView textView,
									   final BeforeTextChangedListener befListener,
									   final TextChangeListener onListener,
									   final AfterTextChangedListener afterListener,
									   final InverseBindingListener textWatcher) {
		final TextWatcher newValue;
		// With all four listeners null no watcher is built, and the code below only detaches the
		// previous one.
		if (befListener == null && afterListener == null && onListener == null && textWatcher == null) {
			newValue = null;
		} else {
			newValue = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					if (befListener != null) {
						befListener.beforeTextChanged2(s, start, count, after);
					}
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (onListener != null) {
						onListener.onTextChanged2(s, start, before, count);
					}
					if(textWatcher!=null){
						// The inverse binding listener is notified on every onTextChanged, after
						// the custom listener.
						textWatcher.onChange();
					}
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (afterListener != null) {
						afterListener.afterTextChanged2(s);
					}
				}

			};
		}
		// Replace the previously attached watcher, which is kept as a view tag
		final TextWatcher oldValue = ViewTags.swapTag(textView, newValue, ResourceIds2.Id.textWatcher);
		// The previous watcher is detached before the new one is attached, so repeated binds do
		// not stack watchers on the view.
		if (oldValue != null) {
			textView.removeTextChangedListener(oldValue);
		}
		if (newValue != null) {
			textView.addTextChangedListener(newValue);
		}
	}

	public interface BeforeTextChangedListener {
		void beforeTextChanged2(CharSequence s, int start, int count, int after);
	}

	public interface TextChangeListener {
		void onTextChanged2(CharSequence s, int start, int before, int count);
	}

	public interface AfterTextChangedListener {
		void afterTextChanged2(Editable s);
	}


}
