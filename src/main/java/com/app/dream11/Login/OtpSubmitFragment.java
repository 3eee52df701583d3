/*
 * Links the enter_otp layout to the OTP submit presenter, binds each view model, sets the header
 * from its handler and wires resend to that handler. It also listens for presenter events and
 * opens OtpLimitDialog when the OTP_LIMIT event arrives.
 */
package com.app.dream11.Login;

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11.core.ui.BaseOtpFragment;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.OtpSubmitPageBinding;
import app.databinding.OtpSubmitPresenter;
import app.databinding.PresenterFactory;
import app.databinding.PresenterViewEvent;

/**
 * The OTP page of a mobile login: the code typed is submitted, resend opens when the countdown ends.
 */
public class OtpSubmitFragment extends BaseOtpFragment<OtpSubmitPageVM> {
    @Override
    public BasePresenter<OtpSubmitPageVM> createPresenter() {
        return PresenterFactory.getInstance().createOtpSubmitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.enter_otp;
    }

    @Override
    public void bindViewModel(OtpSubmitPageVM viewModel) {
        // 156 is the view model variable of the enter_otp binding (OtpSubmitPageBinding).
        getBinding().setVariable(156, viewModel);
        // Bindings are flushed before the binding's views are used below.
        getBinding().executePendingBindings();
        setupHeader(viewModel.getHandler(), viewModel.getPageTitle());
        OtpSubmitPageBinding binding = (OtpSubmitPageBinding) getBinding();
        // Set on every bind, so a new view model replaces the handler that resend calls.
        binding.resendButton.setOnClickListener(v -> viewModel.getHandler().onResend());
    }

    @Override
    public void onEvent(Object event) {
        // Any other event is ignored.
        if (event instanceof PresenterViewEvent && ((PresenterViewEvent) event).getId() == OtpSubmitPresenter.OTP_LIMIT) {
            new OtpLimitDialog(getBaseActivity()).show();
        }
    }
}
