/*
 * Shows the password entry screen: PresenterFactory supplies the presenter, the view model is
 * bound to the layout under variable id 160 and provides the page title, and the keyboard is asked
 * to hide whenever the fragment pauses.
 */
package com.app.dream11.Login;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.EnterPasswordVM;
import com.app.dream11.R;

import app.databinding.AppUtils;
import app.databinding.BasePresenter;
import app.databinding.EnterPasswordPresenter;
import app.databinding.PresenterFactory;

public class EnterPasswordFragment extends BaseFragmentMVP<EnterPasswordVM> {

    EnterPasswordPresenter presenter;
    @Override
    public BasePresenter<EnterPasswordVM> createPresenter() {
        presenter=PresenterFactory.getInstance().getEnterPasswordPresenter();
        return presenter;

    }

    @Override
    public int getLayoutId() {
        return R.layout.enter_password;
    }

    @Override
    public void bindViewModel(EnterPasswordVM viewModel) {
        getBinding().setVariable(160,viewModel);
        // The title is taken from the view model on each bind, not from a fixed string resource.
        setTitle(viewModel.getPageTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this.getContext(),getBinding().getRoot().findViewById(R.id.btn_sign_in));
    }
}
