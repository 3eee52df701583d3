package com.app.dream11.Payment;

import com.app.dream11.Model.ViewModel.VerifyWalletViewModel;
import com.app.dream11.core.ui.BaseOtpFragment;

import app.databinding.AppUtils;
import app.databinding.BasePresenter;
import app.databinding.PresenterFactory;
import app.databinding.WalletViewModelProvider;

/**
 * OTP screen for wallet verification; the SMS type argument chooses the layout.
 */
public class VerifyWalletFragment extends BaseOtpFragment {



    WalletViewModelProvider viewModelSource;
    SMSTYPE smsType = SMSTYPE.DEFAULT;



    @Override
    public void bindViewModel(Object t) {
        VerifyWalletViewModel viewModel = (VerifyWalletViewModel) t;
        showModel(viewModel);
    }

    @Override
    public BasePresenter<VerifyWalletViewModel> createPresenter() {
        viewModelSource = PresenterFactory.getInstance().createWalletViewModelProvider();
        return viewModelSource;
    }

    @Override
    public int getLayoutId() {
        // Runs when the layout is requested, so smsType is read from arguments before the layout
        // id is returned; it stays DEFAULT if the argument is missing.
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
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboardFromContext(getBaseActivity());
    }
}
