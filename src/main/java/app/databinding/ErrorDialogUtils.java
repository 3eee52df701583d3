/*
 * isDialogError decides by the error's type name, and showErrorDialog then shows the error's title
 * and text in a plain alert with one OK button.
 */
package app.databinding;

import android.app.Activity;
import android.app.AlertDialog;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.core.ErrorActionEnum;

/**
 * Errors whose type asks for a dialog are shown in one; the flags switch the state checks of the
 * verification and eligibility forms.
 */
public class ErrorDialogUtils {
    /** States the server bans are refused (IFSC state, eligibility state). */
    public static boolean stateBanEnabled = true;
    /** A state listed twice is offered once. */
    public static boolean uniqueStateCheck = true;

    public static boolean isDialogError(ErrorModel errorModel) {
        // A null model or null inner error means no dialog. The type must equal the enum name
        // "SHOW_LOGIN_ERROR_DIALOG" exactly, case included.
        return errorModel != null && errorModel.getError() != null
                && ErrorActionEnum.SHOW_LOGIN_ERROR_DIALOG.name().equals(errorModel.getError().getErrorType());
    }

    public static void showErrorDialog(Activity activity, ErrorModel errorModel) {
        // A missing or finishing activity can no longer host a window, so no dialog is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Reads the inner error without a null check, so callers should pass a model that
        // isDialogError accepted.
        new AlertDialog.Builder(activity)
                .setTitle(errorModel.getError().getMsgTitle())
                .setMessage(errorModel.getError().getMsgText())
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
