/*
 * Plugs the login page into the MVP base. The presenter comes from PresenterFactory and is also
 * kept here, the layout is login_page, and the bound view model supplies the page title.
 */
package com.app.dream11.Login;

import android.content.Intent;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ViewModel.LoginPageVM;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.LoginPresenter;
import app.databinding.PresenterFactory;

/**
 * The login page: e-mail or mobile number, or Facebook / Google.
 */
public class LoginFragment extends BaseFragmentMVP<LoginPageVM> {
    private LoginPresenter loginPresenter;

    @Override
    public BasePresenter<LoginPageVM> createPresenter() {
        // Kept in a field because onActivityResult needs the LoginPresenter type, not just
        // BasePresenter.
        loginPresenter = PresenterFactory.getInstance().createLoginPresenter();
        return loginPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_page;
    }

    @Override
    public void bindViewModel(LoginPageVM viewModel) {
        // 123 is the view model variable of the login_page binding.
        getBinding().setVariable(123, viewModel);
        setTitle(viewModel.getPageTitle());
    }

    /** A sign-in screen's answer (the Google token) goes on to the login. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling and passes the result through the app's FacebookGoogleLogin
        // service, handing its output to the presenter. It depends on createPresenter having run,
        // since loginPresenter is set only there.
        loginPresenter.handleLoginRequest(DreamApplication.getInstance().getServiceProvider().getFacebookGoogleLogin()
                .onActivityResult(requestCode, resultCode, data));
    }
}
