/*
 * Connects the forgot_password layout to the presenter PresenterFactory supplies. Once a view
 * model arrives, it is bound into the layout and sets the page title.
 */
package com.app.dream11.Login;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.ForgotPasswordVM;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.PresenterFactory;

/**
 * Resetting the password of the e-mail typed on the login page.
 */
public class NewForgotPasswordFragment extends BaseFragmentMVP<ForgotPasswordVM> {

    @Override
    public BasePresenter<ForgotPasswordVM> createPresenter() {
        return PresenterFactory.getInstance().getForgotPasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.forgot_password;
    }

    @Override
    public void bindViewModel(ForgotPasswordVM viewModel) {
        // 84 is the view model variable of the forgot_password binding.
        getBinding().setVariable(84, viewModel);
        // The title comes from the view model, so it is set again each time one is bound.
        setTitle(viewModel.getPageTitle());
    }
}
