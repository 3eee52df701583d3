/*
 * Non-cancelable dialog telling the user a permission is needed and offering to open this app's
 * system settings page. onCreate dims the background and inflates dialog_permission_settings. It
 * fills the detail text with the rs string plus the ReferralManager's total referrals and
 * highlights that same amount in the accent colour. The confirm button either hands control to a
 * SettingsListener or, when none was given, opens the settings itself and closes.
 */
package app.databinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.app.dream11Pro.R;

public class PermissionSettingsDialog extends Dialog {
    private Context activityContext;
    ReferralManager helper;
    private PermissionSettingsDialog.SettingsListener listener;

    public PermissionSettingsDialog(Activity a, PermissionSettingsDialog.SettingsListener listener) {
        super(a);
        activityContext = a;
        helper = new ReferralManager();
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8F;
        attributes.flags |= 2;
        window.setAttributes(attributes);
        FrameLayout container = (FrameLayout) LayoutInflater.from(activityContext).inflate(R.layout.dialog_permission_settings, null);
        Button confirmButton = (Button) container.findViewById(R.id.confirm_button);
        RelativeTimeTextView detailTextView = (RelativeTimeTextView) container.findViewById(R.id.detail_message);

        // The amount text is built twice from the same expression so that highlightText finds and
        // colours exactly the substring inserted into the message.
        String detailMsg = String.format(activityContext.getString(R.string.error_permission_detail_msg), activityContext.getString(R.string.rs) + helper.getTotalReferrals());
        AppUtils.highlightText(detailTextView, detailMsg, activityContext.getString(R.string.rs) + helper.getTotalReferrals(), activityContext.getResources().getColor(R.color.colorAccentPro));
        confirmButton.setOnClickListener(view -> {
            try {
                // With a listener, only onConfirm runs and the dialog stays open until the
                // listener closes it; any exception from either branch, such as no activity
                // handling the settings intent, is printed.
                if (listener == null) {
                    openAppSettings();
                    dismiss();
                } else
                    listener.onConfirm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        setContentView(container);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void openAppSettings() {
        if (activityContext != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI carrying this app's package name makes the details screen open for
            // this app.
            Uri uri = Uri.fromParts("package", activityContext.getPackageName(), null);
            intent.setData(uri);
            activityContext.startActivity(intent);
        }
    }


    public interface SettingsListener {
        void onConfirm();
    }
}
