/*
 * Shows a screen where the user types a mobile number, checks it locally and hands it to a
 * presenter for submission. createPresenter gets the presenter from PresenterFactory and
 * bindViewModel supplies the view model; both are kept in fields that the submit click listener
 * reads through the static getters. Views are found once and memoised by id in viewCache, which
 * onDestroyView empties so a recreated view is never served widgets from the old one. Back presses
 * are routed to the presenter's login redirect.
 */
package com.app.dream11.Login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.EnterMobileNumberVM;
import com.app.dream11.R;

import java.util.HashMap;

import app.databinding.AppUtils;
import app.databinding.BasePresenter;
import app.databinding.EnterMobileNumberViewModel;
import app.databinding.PrefixEditText;
import app.databinding.PresenterFactory;
import app.databinding.RelativeTimeTextView;

/***************************************************************
 * <h1>EnterMobileNumberFragment</h1>
 * <p>
 * Display template to enter a mobile number.
 * </p>
 ***************************************************************/
public final class EnterMobileNumberFragment extends
        BaseFragmentMVP<EnterMobileNumberVM> {

    private EnterMobileNumberViewModel presenter;
    private EnterMobileNumberVM viewModel;
    /**
     * Raw map from autoboxed Integer view ids to View objects, filled lazily by
     * findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * The only instance of Factory, since its constructor is private to this class.
     */
    public static final Factory factory = new Factory();

    public final static class Factory {
        private Factory() {
        }

        public final EnterMobileNumberFragment newInstance() {
            return new EnterMobileNumberFragment();
        }
    }

    @Override
    public BasePresenter<EnterMobileNumberVM> createPresenter() {
        presenter = PresenterFactory.getInstance().getEnterMobileNumberPresenter();
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.enter_mobile_number;
    }

    @Override
    public void bindViewModel(EnterMobileNumberVM viewModel) {
        // Publishes the view model to the layout binding under variable id 138, and keeps a
        // reference so the click handler can write the typed number into it.
        getBinding().setVariable(138, viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public boolean onBackPressed() {
        presenter.handleLoginRedirect();
        return false;
    }

    /**
     * Runs from onResume, so the title and the hidden back arrow are reapplied each time the
     * fragment returns to the foreground.
     */
    private final void updateTitle() {
        getBaseActivity().setTitleTxt(getString(R.string.enter_mobile_number), true);
        hideBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BaseActivity baseActivity = getBaseActivity();
        baseActivity.getWindow().setSoftInputMode(16);
        PrefixEditText etInputRegisterMobile = (PrefixEditText) findCachedViewById(R.id.et_input_register_mobile);
        etInputRegisterMobile.requestFocus();

        AppUtils.hideKeyboard(getBaseActivity(), getView());
        RelativeTimeTextView btnSubmitMobileNumber = (RelativeTimeTextView) findCachedViewById(R.id.btnSubmitMobileNumber);

        btnSubmitMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Read at click time; if bindViewModel has not run yet this is null and the click
                // does nothing.
                EnterMobileNumberVM vm = getViewModel(EnterMobileNumberFragment.this);
                if(null != vm) {
                    PrefixEditText mobileInput = (PrefixEditText) findCachedViewById(R.id.et_input_register_mobile);
                    // The typed value is copied into the view model before validation, so the
                    // check and the presenter both see the same number.
                    String mobileNumber = mobileInput.getValue();
                    vm.setMobileNumber(mobileNumber);
                    // Only a number that passes AppUtils.isValidMobileNumber reaches the
                    // presenter; otherwise the view model receives the localized error text and
                    // nothing is submitted.
                    if (AppUtils.isValidMobileNumber(vm.getMobileNumber())) {
                        getPresenter(EnterMobileNumberFragment.this).submitMobileNumber();
                        AppUtils.hideKeyboard(getContext(), (PrefixEditText)findCachedViewById(R.id.et_input_register_mobile));
                    } else {
                        String error = EnterMobileNumberFragment.this.getResources().getString(R.string.enter_valid_mobile_number);
                        vm.setError(error);
                    }
                }

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Looks up a view under the fragment's root only on its first request and caches it. With no
     * root view it returns null and caches nothing. A null from findViewById is stored, but get
     * returns null for it, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so the next lookup refills it from the current view.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static accessors that let the anonymous click listener reach the private fields through an
     * explicit fragment argument.
     */
    public static final EnterMobileNumberVM getViewModel(EnterMobileNumberFragment fragment) {
        return fragment.viewModel;
    }

    public static final EnterMobileNumberViewModel getPresenter(EnterMobileNumberFragment fragment) {
        return fragment.presenter;
    }

}
