/*
 * Base for dialogs that wrap a subclass layout inside a shared frame and report a screen name. The
 * final onCreate fixes the setup order: title removal, inflating and setting the frame, window
 * styling, the subclass's setupContent, then screen tracking. Subclasses fill in setupContent and
 * may override the individual steps. It also routes errors to ErrorHandler, and it wraps show and
 * dismiss so their exceptions are printed instead of thrown.
 */
package app.databinding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11Pro.R;

import java.lang.annotation.Annotation;

public abstract class BaseDialog extends Dialog {
    private BaseActivity activity;
    private View contentView;

    private int layoutRes;

    private ActivityCallbacks logger = new ActivityCallbacks();
    protected AppLogger helper = new AppLogger(this);

    public BaseDialog(BaseActivity activity, int layoutId) {
        super(activity);
        this.activity = activity;
        this.layoutRes = layoutId;
    }

    public BaseDialog(BaseActivity activity, int layoutId, int theme) {
        super(activity, theme);
        this.activity = activity;
        this.layoutRes = layoutId;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setDialogView(createContentView());
        configureWindow();
        setupContent(savedInstanceState);
        trackScreen();
    }

    /**
     * The label defaults to the class's simple name and is replaced by the value of a Label
     * annotation on the class; a failure while reading annotations is printed and the default is
     * kept.
     */
    private void trackScreen() {
        String label = getClass().getSimpleName();
        try {
            Annotation[] annotations = getClass().getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Label) {
                    label = ((Label) annotation).value();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger.setScreenName(label);
    }

    /**
     * Inflates dialog_base without a parent, then inflates the subclass layout into its
     * activity_base_root container, attaching it there; the outer frame is what gets returned and
     * set as content.
     */
    protected View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_base, null);
        LayoutInflater.from(activity).inflate(layoutRes, (ViewGroup) view.findViewById(R.id.activity_base_root));
        return view;
    }

    protected abstract void setupContent(Bundle savedInstanceState);

    protected void setDialogView(View view) {
        this.contentView = view;
        setContentView(contentView);
    }

    protected View getDialogView() {
        return contentView;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    protected void requestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Dims whatever is behind the dialog to 0.90 and clears the window background, so only the
     * inflated views are drawn.
     */
    protected void configureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.90f;
        window.setAttributes(windowParams);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * ErrorModel is itself a Throwable here and is passed on as is; any other throwable is first
     * converted by ErrorHandler.toErrorModel.
     */
    public void showError(View view, Throwable throwable) {
        if (throwable instanceof ErrorModel) {
            showError(view, (ErrorModel) throwable);
        } else {
            showError(view, ErrorHandler.getInstance().toErrorModel(throwable));
        }

    }

    public void showError(View view, ErrorModel errorModel) {
        ErrorHandler.getInstance().showError(view, errorModel);
    }

    public void showErrorMessage(View view, String title, String text) {
        showError(view, new ErrorModel("", title, text));
    }

    @Override
    public void show() {
        // Exceptions raised by the framework while showing are printed and swallowed, so callers
        // never see them.
        try {
            super.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Same as show: a failing dismiss is printed and swallowed.
        try {
            super.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
