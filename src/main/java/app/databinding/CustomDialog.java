/*
 * Shows a modal dialog configured through its nested Builder, which collects an activity, a data
 * object, an optional content view, a title and button texts, then creates the dialog in build()
 * and copies the listener and cancel-on-touch-outside flag into it. In setupContent, an override
 * of BaseDialog, the footer, the title and each button are shown only for texts that were set. The
 * content view is placed into the dialog container and, when layoutId is positive, data-bound to
 * the data object. Either button first dismisses the dialog and then hands the same data object to
 * the ButtonListener, if one is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11Pro.R;
import com.app.dream11.Dream11.BaseActivity;

final public class CustomDialog<T> extends BaseDialog {
  private final BaseActivity activity;
  /**
   * Optional view placed into dialog_container; when null the container stays as the layout
   * defines it and no binding happens.
   */
  private final View contentView2;
  /**
   * Passed to setVariable as the binding variable id for data, not used as a layout resource; only
   * values above zero trigger binding.
   */
  private final int layoutId;
  private final T data;
  private final String title, positiveText, negativeText;
  /**
   * Assigned only when a content view exists, layoutId is positive and DataBindingUtil.bind
   * returns a binding.
   */
  private ViewDataBinding binding;
  /**
   * May be null, in which case either button only dismisses the dialog.
   */
  private ButtonListener<T> listener;

  /**
   * Private, so instances come only from Builder.build.
   */
  private CustomDialog(int layoutId, T data, BaseActivity activity, View view, String title,
                       String positiveText, String negativeText) {
    super(activity, 2131427564);
    this.layoutId = layoutId;
    this.data = data;
    this.activity = activity;
    this.contentView2 = view;
    this.title = title;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

  /**
   * Static accessor the anonymous click listeners use to read data; it returns Object, so callers
   * cast back to T.
   */
  public static final Object getData(CustomDialog<?> dialog) {
    return dialog.data;
  }

  public ButtonListener<T> getListener() {
    return this.listener;
  }

  public void setListener(ButtonListener<T> buttonListener) {
    this.listener = buttonListener;
  }

  @Override
  protected void setupContent(Bundle bundle) {
    // With neither text set the whole footer is hidden; otherwise each button is made visible only
    // for its own non-null text, so setting just the positive text leaves the negative view in its
    // layout's default state.
    if (this.positiveText == null && this.negativeText == null) {
      LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_footer);
      linearLayout.setVisibility(View.GONE);
    } else {
      LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.ll_footer);
      linearLayout2.setVisibility(View.VISIBLE);
      if (this.positiveText != null) {
        RelativeTimeTextView appTextView = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_positive);
        appTextView.setVisibility(View.VISIBLE);
        RelativeTimeTextView appTextView2 = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_positive);
        appTextView2.setText(this.positiveText);
      }
      if (this.negativeText != null) {
        RelativeTimeTextView appTextView3 = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_negative);
        appTextView3.setVisibility(View.VISIBLE);
        RelativeTimeTextView appTextView4 = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_negative);
        appTextView4.setText(this.negativeText);
      }
    }

    View view = this.contentView2;
    // The view is added before binding so it is attached to the container whether or not binding
    // succeeds.
    if (view != null) {
      ((FrameLayout) findViewById(R.id.dialog_container)).addView(view);
      if (layoutId > 0) {
        this.binding = DataBindingUtil.bind(view);
        if (this.binding != null) {
          this.binding.setVariable(layoutId, data);
        }
      }
    }
    // A null title leaves the title view in its layout's default state.
    if (this.title != null) {
      RelativeTimeTextView appTextView5 = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_message_title);
      appTextView5.setVisibility(View.VISIBLE);
      RelativeTimeTextView appTextView6 = (RelativeTimeTextView) findViewById(R.id.tv_custom_dialog_message_title);
      appTextView6.setText(this.title);
    }
    ((RelativeTimeTextView)findViewById(R.id.tv_custom_dialog_positive)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View veiw) {
            // Dismissal happens before the callback runs; the click listeners are attached even to
            // buttons that were given no text.
            dismiss();
            ButtonListener<T> buttonListener = getListener();
            if (buttonListener != null) {
              buttonListener.onPositiveClick((T) getData(CustomDialog.this));
            }
          }
        });
    ((RelativeTimeTextView)findViewById(R.id.tv_custom_dialog_negative)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View veiw) {
            // Same order as the positive button: dismiss first, then notify with the data object.
            dismiss();
            ButtonListener<T> buttonListener = getListener();
            if (buttonListener != null) {
              buttonListener.onNegativeClick((T) getData(CustomDialog.this));
            }
          }
        });
  }

  /**
   * Holds the dialog settings until build; every setter returns this for chaining, and nothing is
   * validated, so any subset may be set.
   */
  public static final class Builder<T> {
    private BaseActivity activity;
    private View contentView;
    private int layoutId;
    private T data;
    private ButtonListener<T> listener;
    private String title, positiveText, negativeText;
    private boolean canceledOnTouchOutside;

    /**
     * The activity, data and layoutId are fixed here and cannot be changed later through the
     * builder.
     */
    public Builder(BaseActivity activity, T data, int layoutId) {
      this.activity = activity;
      this.data = data;
      this.layoutId = layoutId;
    }

    public final Builder<T> setContentView(View view) {
      this.contentView = view;
      return this;
    }

    /**
     * Inflates with a null root and attachToRoot false, then stores the view through
     * setContentView, so whichever of setLayout or setContentView is called last wins.
     */
    public final Builder<T> setLayout(@LayoutRes int i) {
      View inflate = LayoutInflater.from(this.activity).inflate(i, null, false);
      return setContentView(inflate);
    }

    public final Builder<T> setTitle(String str) {
      this.title = str;
      return this;
    }

    public final Builder<T> setPositiveButton(String str) {
      this.positiveText = str;
      return this;
    }

    public final Builder<T> setListener(ButtonListener<T> buttonListener) {
      this.listener = buttonListener;
      return this;
    }

    public final Builder<T> disableCancelOnTouchOutside() {
      this.canceledOnTouchOutside = false;
      return this;
    }

    public final Builder<T> setNegativeButton(String str) {
      this.negativeText = str;
      return this;
    }

    /**
     * The listener and canceledOnTouchOutside flag are applied after construction because the
     * dialog constructor does not take them.
     */
    public final CustomDialog<T> build() {
      CustomDialog<T> customDialog =
          new CustomDialog<>(layoutId, data, activity, contentView, title, positiveText, negativeText);
      customDialog.setListener(listener);
      customDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
      return customDialog;
    }
  }

  /**
   * Both callbacks receive the dialog's data object, the same instance handed to the Builder.
   */
  public interface ButtonListener<T> {
    void onPositiveClick(T t);
    void onNegativeClick(T t);
  }

}
