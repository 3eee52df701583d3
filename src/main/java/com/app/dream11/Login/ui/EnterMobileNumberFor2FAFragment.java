/*
 * Reuses the generic card_input layout and turns its field into a phone-number input. Its done
 * action and its submit button both call sendOtp on LoginPresenter2 with the current value. The
 * presenter is kept in a field so these handlers can reach sendOtp.
 */
package com.app.dream11.Login.ui;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.CardInputBinding;
import app.databinding.LoginPresenter2;
import app.databinding.PresenterFactory;
import app.databinding.TextViewModel;

/**
 * The two-factor login's page for a user with no verified mobile number: the number typed gets the login OTP
 * (LoginPresenter2), whose page comes next.
 */
public class EnterMobileNumberFor2FAFragment extends BaseFragmentMVP<TextViewModel> {
    private LoginPresenter2 loginPresenter;

    @Override
    public BasePresenter<TextViewModel> createPresenter() {
        loginPresenter = PresenterFactory.getInstance().createLoginPresenter2();
        return loginPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_input;
    }

    @Override
    public void bindViewModel(TextViewModel viewModel) {
        // 138 is the view model variable of the card_input binding (CardInputBinding).
        getBinding().setVariable(138, viewModel);
        // Flushed so the binding's views reflect the view model before they are reconfigured
        // below.
        getBinding().executePendingBindings();
        setTitle(getString(R.string.enter_mobile_number));
        CardInputBinding binding = (CardInputBinding) getBinding();
        binding.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Any editor action sends, not only IME_ACTION_DONE, and returning true marks the action
        // as handled.
        binding.inputField.setOnEditorActionListener((v, actionId, event) -> {
            loginPresenter.sendOtp(binding.inputField.getValue());
            return true;
        });
        binding.getRoot().findViewById(R.id.btnSubmitMobileNumber).setOnClickListener(v -> loginPresenter.sendOtp(binding.inputField.getValue()));
    }
}
