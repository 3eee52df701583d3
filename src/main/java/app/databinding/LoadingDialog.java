/*
 * A title-less, non-cancelable Dialog whose only content is a ProgressBar. showProgress and
 * dismissProgress just call show and dismiss.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Back presses and outside taps can't close it, so the caller must call dismissProgress
        // when the request ends.
        setCancelable(false);
        if (getWindow() != null) {
            // A transparent window background leaves only the spinner visible over the screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgress() {
        show();
    }

    public void dismissProgress() {
        dismiss();
    }
}
