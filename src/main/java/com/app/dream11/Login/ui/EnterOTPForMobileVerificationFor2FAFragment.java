/*
 * Binds the resend_otp layout to the two-factor OTP presenter and sets the header from the view
 * model's handler. The OTP field's editor action and the verify button share one listener, which
 * sends the typed text to onSubmit. LoginSelectionActivity checks remainingAttemptKey to choose
 * this page over the plain OTP page.
 */
package com.app.dream11.Login.ui;

import android.view.View;
import android.widget.EditText;

import com.app.dream11.core.ui.BaseOtpFragment;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.OtpSubmitVM;
import app.databinding.PresenterFactory;

/**
 * The two-factor OTP page: the code typed is submitted, resend opens when the countdown ends.
 * The flow state carries the keys below (AuthPresenter.createOtpFlowState writes them).
 */
public class EnterOTPForMobileVerificationFor2FAFragment extends BaseOtpFragment<OtpSubmitVM> {
    public static final String retryAfterKey = "retryAfter";
    public static final String remainingAttemptKey = "remainingAttempt";
    public static final String mobileNumberTextKey = "mobileNumberText";

    @Override
    public BasePresenter<OtpSubmitVM> createPresenter() {
        return PresenterFactory.getInstance().createTwoFactorOtpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.resend_otp;
    }

    @Override
    public void bindViewModel(OtpSubmitVM viewModel) {
        // 156 is the view model variable of the resend_otp binding (ResendOtpBinding).
        getBinding().setVariable(156, viewModel);
        getBinding().executePendingBindings();
        setupHeader(viewModel.getOtpSubmitPageHandler(), viewModel.getPageTitle());
        EditText otpInput = getBinding().getRoot().findViewById(R.id.otp_input);
        // One listener serves both triggers, and the text is read at the moment of submit.
        View.OnClickListener submit = v -> viewModel.getOtpSubmitPageHandler().onSubmit(otpInput.getText().toString());
        // Any editor action submits; returning true marks it handled.
        otpInput.setOnEditorActionListener((v, actionId, event) -> {
            submit.onClick(v);
            return true;
        });
        getBinding().getRoot().findViewById(R.id.verify_otp_button).setOnClickListener(submit);
    }
}
