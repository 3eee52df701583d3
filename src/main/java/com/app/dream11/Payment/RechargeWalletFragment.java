/*
 * Shows the wallet recharge screen as a data-bound MVP fragment whose logic lives in a
 * RechargeWalletPresenter from the presenter factory. createPresenter keeps that presenter in a
 * field used by the text watcher and by back handling, so it must run before either. Each new view
 * model is bound into the layout, the amount field's watcher is reattached, and every edit asks
 * the presenter to refresh.
 */
package com.app.dream11.Payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.RechargeWalletViewModel;

import app.databinding.AppUtils;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.RechargeWalletPresenter;

public class RechargeWalletFragment extends BaseFragmentMVP {

    RechargeWalletPresenter presenter;

    /**
     * Only afterTextChanged acts, so refresh runs once per edit with the text already updated.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.refresh();
        }
    };

    @Override

    public void bindViewModel(Object data) {
        bindViewModel((RechargeWalletViewModel) data);
    }

    @Override
    public BasePresenter<RechargeWalletViewModel> createPresenter() {
        presenter = PresenterFactory.getInstance().createRechargeWalletPresenter();
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout._frag_recharge_wallet;
    }

    public void bindViewModel(RechargeWalletViewModel viewModel) {
        getBinding().setVariable(217, viewModel);
        EditText editText = getBinding().getRoot().findViewById(R.id._payment_recharge_amount);
        // Removing before adding keeps exactly one watcher when a view model is bound more than
        // once; otherwise each rebinding would add another refresh per keystroke.
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
        setTitle(viewModel.getTitle());
    }

    @Override
    public boolean onBackPressed() {
        // Back navigation is left to the presenter, and the event is always consumed.
        presenter.navigateBack();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard the amount field may have opened once the screen leaves the
        // foreground.
        AppUtils.hideKeyboardFromContext(getBaseActivity());
    }
}
