/*
 * Shows a rewards section inside a data-bound layout and acts as the view for a rewards presenter.
 * onCreateView binds an empty RewardsVM first, then hands the same model and this fragment to a
 * presenter taken from PresenterFactory. From then on the presenter drives the screen through the
 * callbacks: showRewards rebinds the layout, showFlow navigates, and showError reports failures.
 */
package com.app.dream11.myprofile.newprofile;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

import java.util.HashMap;

import app.databinding.ErrorHandler;
import app.databinding.ListUtils;
import app.databinding.PresenterFactory;
import app.databinding.RewardsPresenter;

public final class MyRewardFragment extends BaseFragment implements RewardsPresenter.RewardsView {
  public void clearViewCache() {
    if(viewCache != null) {
      // Empties the lookup map when the view hierarchy is torn down; a null map is skipped.
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  private HashMap viewCache;
  private RewardsPresenter presenter;
  private ViewDataBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), 2131427648, container, false);
    // An empty list gives the layout a model to render before the presenter has delivered any
    // data.
    RewardsVM rewardsVM = new RewardsVM(ListUtils.emptyList(), null);
    binding.setVariable(147, rewardsVM);

    presenter = PresenterFactory.getInstance().createRewardsPresenter();
    presenter.setRewardsVM(rewardsVM);
    presenter.setView(this);
    return binding.getRoot();
  }

  @Override
  public void showRewards(RewardsVM rewardsVM) {
    // Swaps in the presenter's newer model under the same binding variable that onCreateView used,
    // so the layout redraws from it.
    binding.setVariable(147, rewardsVM);
  }

  @Override
  public void showFlow(FlowState flowState) {
    performFlowOperation(flowState);
  }

  @Override
  public void showError(Throwable errorModel) {
    // Converts the raw Throwable into the handler's error model and shows it against this
    // fragment's root view.
    ErrorHandler.getInstance().showError(getView(), ErrorHandler.getInstance().toErrorModel(errorModel));
  }
}
