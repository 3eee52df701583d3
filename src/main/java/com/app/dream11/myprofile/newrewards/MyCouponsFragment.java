/*
 * Shows one coupons list for a given promotion status, built through an OffersPresenter.
 * newInstance stores the status in the fragment arguments. onCreateView reads the status back,
 * attaches the fragment and the status to a new presenter, binds the presenter's CouponsVM to the
 * rewards layout, and then starts loading. Navigation and errors come back through the
 * OffersListener callbacks, and the presenter is detached when the view is destroyed.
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
import com.app.dream11.core.service.graphql.type.PromotionStatus;

import app.databinding.DataBindingUtil;
import app.databinding.OffersPresenter;
import app.databinding.PresenterFactory;
import app.databinding.RewardsBinding;

public class MyCouponsFragment extends BaseFragment implements OffersPresenter.OffersListener {

    private OffersPresenter presenter;
    private RewardsBinding binding;
    private PromotionStatus promotionStatus;
    private CouponsVM viewModel;

    public static MyCouponsFragment newInstance(PromotionStatus promotionStatus) {
        MyCouponsFragment myCouponsFragment = new MyCouponsFragment();
        Bundle bundle = new Bundle();
        // Stored under "promo_status", the key that onCreateView checks.
        bundle.putSerializable("promo_status", promotionStatus);
        myCouponsFragment.setArguments(bundle);
        return myCouponsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RewardsBinding) DataBindingUtil.inflate(inflater, R.layout.rewards, container, false);
        // Falls back to ACTIVE when the key is missing. For example, a fragment given an empty
        // argument bundle shows ACTIVE. getArguments must not be null, so arguments have to be set
        // even when there is no status.
        promotionStatus = getArguments().containsKey("promo_status") ? (PromotionStatus) getArguments().getSerializable("promo_status") : PromotionStatus.ACTIVE;
        presenter = PresenterFactory.getInstance().createOffersPresenter();
        // The order matters: attach comes first, then the view model is fetched and bound, and
        // only then does loadOffers start.
        presenter.attach(this, promotionStatus);
        viewModel = presenter.getCoupons();
        binding.setViewModel(viewModel);
        presenter.loadOffers();
        return binding.getRoot();
    }

    @Override
    public void onNavigate(FlowState flowState) {
        performFlowOperation(flowState);
    }

    @Override
    public void onError(Throwable throwable) {
        showError(binding.getRoot(), throwable);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }
}
