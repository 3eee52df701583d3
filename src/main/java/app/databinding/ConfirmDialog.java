/*
 * Non-cancelable confirmation dialog built on BaseDialog with content_dialog_confirm; its OK
 * button calls the DismissListener's onAction and then closes the dialog. A static flag shared by
 * all instances lets callers record whether such a dialog is showing.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

public class ConfirmDialog extends BaseDialog {

    private static boolean dialogShown;

    private DismissListener listener;

    public ConfirmDialog(BaseActivity activity) {
        super(activity, R.layout.content_dialog_confirm);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        Button ok = (Button) getDialogView().findViewById(R.id.action_dialog_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap neither acts nor dismisses, and back and outside
                // touches are disabled, so setListener is needed for the OK button to close the
                // dialog.
                if (listener != null) {
                    listener.onAction();
                    dismiss();
                }
            }
        });
    }

    public static void setDialogShown(boolean shown) {
        dialogShown = shown;
    }

    public static boolean isDialogShown() {
        return dialogShown;
    }

    public interface DismissListener {
        public void onAction();
    }
}
