/*
 * Shows a coupons list in a fragment through a presenter. onCreateView inflates the coupons
 * layout, attaches itself to a new CouponsTabPresenter as listener, binds that presenter's
 * CouponsVM to the layout, and only then starts loading. The presenter reports back through
 * onNavigate and onError, and it is detached in onDestroyView.
 */
package com.app.dream11.myprofile.newrewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.R;

import app.databinding.CouponsBinding;
import app.databinding.CouponsTabPresenter;
import app.databinding.DataBindingUtil;
import app.databinding.PresenterFactory;

public class ClaimCouponsFragment extends BaseFragment implements CouponsTabPresenter.CouponsListener {

    private CouponsBinding binding;
    private CouponsTabPresenter presenter;
    private CouponsVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (CouponsBinding) DataBindingUtil.inflate(inflater, R.layout.coupons, container, false);
        presenter = PresenterFactory.getInstance().createCouponsTabPresenter();
        presenter.attach(this);
        viewModel = presenter.getCoupons();
        binding.setViewModel(viewModel);
        presenter.loadCoupons();
        return binding.getRoot();
    }


    @Override
    public void onNavigate(FlowState flowState) {
        performFlowOperation(flowState);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are shown against the root of the current binding, so this relies on onCreateView
        // having already run.
        showError(binding.getRoot(), throwable);
    }

    @Override
    public void onDestroyView() {
        // Detaching happens before the superclass teardown and pairs with the attach in
        // onCreateView.
        presenter.detach();
        super.onDestroyView();
    }
}
