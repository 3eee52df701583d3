/*
 * A TextView that applies a TypefaceCache font from CustomTextView attributes and shows a Date as
 * relative time text. Two static helpers take the view as their first argument, ignore null input,
 * and let outside code set the font name or the displayed time.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Date;

public class RelativeTimeTextView extends AppCompatTextView {
    String fontName;

    public RelativeTimeTextView(Context context) {
        super(context);

        applyFont();
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        try {
            // The font name is read from index 6, then from the enum at index 1, which selects one
            // of three string resources; the final fallback is another string resource.
            fontName = a.getString(6);
            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                switch (a.getInt(1, 0)) {
                    case 1:
                        fontName = context.getString(2131755020);
                        break;
                    case 2:
                        fontName = context.getString(2131755019);
                        break;
                    case 3:
                        fontName = context.getString(2131755018);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            a.recycle();
        }

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131755022);
        }
        applyFont();
    }

    /**
     * This constructor and the one-argument one read no attributes, so fontName is null when
     * applyFont runs.
     */
    public RelativeTimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Lookup and setTypeface failures are printed and swallowed.
     */
    private void applyFont() {
        if (!isInEditMode()) {
            try {
                Typeface font = TypefaceCache.getTypeface(getContext(), fontName);
                setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setTypeface(RelativeTimeTextView textView, String fontName) {
        // A null or empty font name is ignored, which keeps the current font.
        if (textView != null && fontName != null && !fontName.isEmpty()) {
            textView.fontName = fontName;
            textView.applyFont();
        }
    }

    /**
     * Converts the Date to epoch milliseconds and has AppUtils.getRelativeTime build the text with
     * the view's context; a null view or date leaves the text unchanged.
     */
    public static void setRelativeTime(RelativeTimeTextView textView, Date date) {
        if (textView != null && date != null) {
            long time = date.getTime();

            String result = AppUtils.getRelativeTime(time, textView.getContext());
            textView.setText(result);
        }
    }
}
