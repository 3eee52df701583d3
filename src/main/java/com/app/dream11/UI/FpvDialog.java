/*
 * A dialog built from the fpv_dialog layout; its web view is bound when the dialog's content is
 * set up, and cancelClick dismisses it.
 */
package com.app.dream11.UI;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

import app.databinding.BaseDialog;

/**
 * Dialog holding a web view; cancel closes it.
 */
public class FpvDialog extends BaseDialog {

    @BindView(R.id.web_view)
    WebView webView;

    public FpvDialog(BaseActivity activity) {
        super(activity, R.layout.fpv_dialog);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // webView stays null until this bind runs, so it must not be touched before setupContent.
        ButterKnife.bind(this, getDialogView());
    }

    void cancelClick() {
        dismiss();
    }
}
