package com.app.dream11.Login.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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

    private EditText otpInput;
    private OtpSubmitVM viewModel;

    @Override
    public BasePresenter<OtpSubmitVM> createPresenter() {
        return PresenterFactory.getInstance().createTwoFactorOtpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.resend_otp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View page = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        otpInput = new EditText(inflater.getContext());
        otpInput.setId(R.id.otp_input);
        otpInput.setHint(R.string.enter_otp_hint);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        otpInput.setOnEditorActionListener((v, actionId, event) -> {
            viewModel.getOtpSubmitPageHandler().onSubmit(otpInput.getText().toString());
            return true;
        });
        root.addView(otpInput);
        root.addView(page);
        return root;
    }

    @Override
    public void bindViewModel(OtpSubmitVM viewModel) {
        this.viewModel = viewModel;
        // 156 is the view model variable of the resend_otp binding (ResendOtpBinding).
        getBinding().setVariable(156, viewModel);
        getBinding().executePendingBindings();
        setupHeader(viewModel.getOtpSubmitPageHandler(), viewModel.getPageTitle());
    }
}
