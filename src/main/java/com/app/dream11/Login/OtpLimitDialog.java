/*
 * Binds the otp_limit_popup layout to a presenter whose listener routes three callbacks: accept
 * passes a null action to handleAction, dismiss closes the popup, and error calls onSave. When the
 * presenter moves the app on, performFlow closes the popup before running the base flow. Received
 * view models are bound and flushed at once.
 */
package com.app.dream11.Login;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ViewModel.OtpLimitPopupVM;
import com.app.dream11Pro.R;

import app.databinding.ActionCallback4;
import app.databinding.BaseBindingDialog;
import app.databinding.BasePresenter;
import app.databinding.OtpLimitPresenter;
import app.databinding.PresenterFactory;

/**
 * The popup a login OTP page opens once the server sends no more OTPs: its button opens the help desk, a tap beside it
 * goes back to the page the OTP was asked from.
 */
public class OtpLimitDialog extends BaseBindingDialog<OtpLimitPopupVM> {

    public OtpLimitDialog(BaseActivity context) {
        super(context, R.layout.otp_limit_popup);
    }

    @Override
    public BasePresenter<OtpLimitPopupVM> createPresenter() {
        OtpLimitPresenter presenter = PresenterFactory.getInstance().createOtpLimitPresenter();
        presenter.setListener(new ActionCallback4() {
            @Override
            public void onAccept() {
                presenter.handleAction(null);
            }

            @Override
            public void onDismiss() {
                dismiss();
            }

            @Override
            public void onError() {
                presenter.onSave();
            }
        });
        return presenter;
    }

    /** The popup closes as its presenter moves the app on. */
    @Override
    protected void performFlow(FlowState flow) {
        dismiss();
        super.performFlow(flow);
    }

    @Override
    public void onDataReceived(OtpLimitPopupVM data) {
        // 155 is the view model variable of the otp_limit_popup binding (OtpLimitPopupBinding).
        getBinding().setVariable(155, data);
        // Flushed immediately so the popup shows the new data now rather than on the next binding
        // pass.
        getBinding().executePendingBindings();
    }
}
