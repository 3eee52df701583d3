package com.app.dream11.Login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11.core.ui.BaseOtpFragment;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.OtpSubmitPageBinding;
import app.databinding.PresenterFactory;

/**
 * The OTP page of a mobile login: the code typed is submitted, resend opens when the countdown ends.
 */
public class OtpSubmitFragment extends BaseOtpFragment<OtpSubmitPageVM> {
    private EditText otpInput;

    @Override
    public BasePresenter<OtpSubmitPageVM> createPresenter() {
        return PresenterFactory.getInstance().createOtpSubmitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.enter_otp;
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
        root.addView(otpInput);
        root.addView(page);
        return root;
    }

    @Override
    public void bindViewModel(OtpSubmitPageVM viewModel) {
        // 156 is the view model variable of the enter_otp binding (OtpSubmitPageBinding).
        getBinding().setVariable(156, viewModel);
        getBinding().executePendingBindings();
        setupHeader(viewModel.getHandler(), viewModel.getPageTitle());
        OtpSubmitPageBinding binding = (OtpSubmitPageBinding) getBinding();
        binding.submitButton.setOnClickListener(v -> viewModel.getHandler().onSubmit(otpInput.getText().toString()));
        binding.resendButton.setOnClickListener(v -> viewModel.getHandler().onResend());
    }
}
