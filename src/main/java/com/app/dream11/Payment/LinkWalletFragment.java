/*
 * Shows a form for linking a wallet by phone number. A presenter from PresenterFactory drives a
 * LinkWalletViewModel that is bound into the layout. The generic bindViewModel casts its argument
 * and delegates to the typed overload, which attaches the text watcher and sets the title. Every
 * edit to the phone field calls presenter.updateProceedState, so createPresenter must have run
 * before the user types.
 */
package com.app.dream11.Payment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.LinkWalletViewModel;

import app.databinding.AppUtils;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.LinkWalletPresenter;

public class LinkWalletFragment extends BaseFragmentMVP {

    LinkWalletPresenter presenter;
    @Override
    public void bindViewModel(Object o) {
        bindViewModel((LinkWalletViewModel) o);
    }

    @Override
    public BasePresenter<LinkWalletViewModel> createPresenter() {
        presenter = PresenterFactory.getInstance().createLinkWalletPresenter();
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_link_wallet;
    }

    /**
     * Kept as a field so the same instance can be removed before it is added again. This way,
     * repeated binding never stacks watchers.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.updateProceedState();
        }
    };
    public void bindViewModel(LinkWalletViewModel viewModel) {
        getBinding().setVariable(BR.viewModel, viewModel);
        EditText editText = (EditText) getBinding().getRoot().findViewById(R.id.edtPhoneNo);
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
        setTitle(viewModel.getWalletType());
        // The keyboard is toggled and the field focused only when the existing mobile number is
        // valid.
        if (AppUtils.isValidMobileNumber(viewModel.getMobileNumber())) {
            AppUtils.toggleKeyboard((Activity) getBaseActivity());
            editText.requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
        // screen.
        AppUtils.hideKeyboardFromContext(getBaseActivity());
    }
}
