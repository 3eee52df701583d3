/*
 * Runs the OTP step for verifying a wallet, on top of the shared OTP base fragment. The layout
 * comes from an SMSTYPE taken from the "type" argument. The presenter comes from the factory and
 * is also kept as viewModelSource. Each bound view model is shown in the layout, and one numeric
 * input is added to the OTP row; that input pushes every change to viewModelSource and submits its
 * text on the keyboard action.
 */
package com.app.dream11.Payment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.dream11.Model.ViewModel.VerifyWalletViewModel;
import com.app.dream11Pro.R;
import com.app.dream11.core.ui.BaseOtpFragment;

import app.databinding.AppUtils;
import app.databinding.BasePresenter;
import app.databinding.PresenterFactory;
import app.databinding.WalletViewModelProvider;

public class VerifyWalletFragment extends BaseOtpFragment {



    WalletViewModelProvider viewModelSource;
    /**
     * Used when the arguments carry no "type" entry.
     */
    SMSTYPE smsType = SMSTYPE.DEFAULT;



    @Override
    public void bindViewModel(Object t) {
        // The presenter created below supplies VerifyWalletViewModel, so the cast matches what the
        // base class passes here.
        VerifyWalletViewModel viewModel = (VerifyWalletViewModel) t;
        showModel(viewModel);
    }

    @Override
    public BasePresenter<VerifyWalletViewModel> createPresenter() {
        // Kept in a field as well as returned, so the OTP input can push text and submit through
        // it.
        viewModelSource = PresenterFactory.getInstance().createWalletViewModelProvider();
        return viewModelSource;
    }

    @Override
    public int getLayoutId() {
        // Also records the SMS type and passes it to setSmsType, so the chosen layout and the base
        // class use the same type.
        if (getArguments() != null && getArguments().containsKey("type")) {
            smsType = (SMSTYPE) getArguments().getSerializable("type");
        }
        setSmsType(smsType);
        return smsType.getLayput();
    }



    public void showModel(VerifyWalletViewModel viewModel) {
        // binds the view model to the layout's wallet variable
        getBinding().setVariable(341, viewModel);
        setupHeader(viewModel.getHandler(), viewModel.getPageTitle());
        // The code is typed into the page's OTP row and sent with the page's action button or the keyboard's done action.
        ViewGroup otpRow = getBinding().getRoot().findViewById(R.id.otp_container);
        // The input is added only while the row is empty, so binding a model again does not add a
        // second input.
        if (otpRow != null && otpRow.getChildCount() == 0) {
            EditText otpInput = new EditText(getContext());
            otpInput.setId(R.id.otp_input);
            otpInput.setHint(R.string.verify_wallet_otp_hint);
            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            otpInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change sends the full current text, not only the edited part.
                    viewModelSource.setOtp(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Any editor action submits the current text, and returning true consumes the action.
            otpInput.setOnEditorActionListener((v, actionId, event) -> {
                viewModelSource.submitOtp(otpInput.getText().toString());
                return true;
            });
            otpRow.addView(otpInput);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses.
        AppUtils.hideKeyboardFromContext(getBaseActivity());
    }
}
