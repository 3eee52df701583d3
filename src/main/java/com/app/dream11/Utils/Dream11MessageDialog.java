/*
 * Builds an AlertDialog with a title, a message and two buttons over the given activity, and shows
 * it at once in the constructor. The button handlers read dialogListener at tap time, so a
 * listener set after construction still gets onStart for the positive button and onStop for the
 * negative one. With no listener set, a tap just closes the dialog. The payload and the activity
 * are stored for whoever holds the dialog.
 */
package com.app.dream11.Utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.dream11.Dream11.BaseActivity;

import app.databinding.LifecycleListener;

/**
 * A message with a title and two buttons over the given activity: the positive button starts the
 * dialog's listener, the negative one stops it. The dialog may carry a payload for the listener.
 */
public class Dream11MessageDialog {
    private final BaseActivity baseActivity;
    private final AlertDialog dialog;
    private LifecycleListener dialogListener;
    private String payload;

    public Dream11MessageDialog(String title, String message, String positiveTitle, String negativeTitle, BaseActivity activity) {
        this.baseActivity = activity;
        this.dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positiveTitle, (DialogInterface d, int which) -> {
                    // Checked here rather than at build time, because the listener can only be set
                    // after the constructor has already shown the dialog.
                    if (dialogListener != null) {
                        dialogListener.onStart();
                    }
                })
                .setNegativeButton(negativeTitle, (DialogInterface d, int which) -> {
                    if (dialogListener != null) {
                        dialogListener.onStop();
                    }
                })
                .create();
        this.dialog.show();
    }

    public void setDialogListener(LifecycleListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
