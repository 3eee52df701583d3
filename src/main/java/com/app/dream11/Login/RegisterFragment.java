/*
 * Connects register_page to a RegisterPageController from PresenterFactory. The controller is kept
 * as a field because sign-in results come back through onActivityResult and must reach
 * controller.subscribeResult. The view model binds into the layout and sets the title, and
 * bindLoginLayout positions the login link from it.
 */
package com.app.dream11.Login;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ViewModel.RegisterPageVM;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.PresenterFactory;
import app.databinding.RegisterPageController;

/**
 * The register page: e-mail, mobile number, password and an invite code, or Facebook / Google.
 */
public class RegisterFragment extends BaseFragmentMVP<RegisterPageVM> {
    private RegisterPageController controller;

    @Override
    public BasePresenter<RegisterPageVM> createPresenter() {
        controller = PresenterFactory.getInstance().createRegisterPageController();
        return controller;
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_page;
    }

    @Override
    public void bindViewModel(RegisterPageVM viewModel) {
        // 222 is the view model variable of the register_page binding.
        getBinding().setVariable(222, viewModel);
        setTitle(viewModel.getPageTitle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Depends on createPresenter having run first, since controller is set only there.
        controller.subscribeResult(DreamApplication.getInstance().getServiceProvider().getFacebookGoogleLogin()
                .onActivityResult(requestCode, resultCode, data));
    }

    /** The "already registered? log in" link sits centred or at the start, as the page asks. */
    public static void bindLoginLayout(LinearLayout loginLayout, RegisterPageVM viewModel) {
        // A null view model counts as not centred, so the link falls back to start alignment,
        // centred vertically.
        boolean centre = viewModel != null && viewModel.isShouldLoginLinkAtCenter();
        loginLayout.setGravity(centre ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }
}
