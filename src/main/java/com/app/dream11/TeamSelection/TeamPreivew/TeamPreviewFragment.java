/*
 * Shows a team preview as a full fragment page with a join button. The root view is inflated once
 * and reused, a TeamPreviewWrapper is attached to its placeholder, and the preview data from
 * FeatureApiClient.getMatchList is fetched on an IO thread and bound on the main thread. Tapping
 * join opens league listing with the tour and round ids from MatchProvider. Analytics events are
 * sent on load, join and back, and the screen is tracked on resume.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Model.FlowState;
import com.app.dream11.R;
import com.app.dream11.Utils.FlowStates;

import app.databinding.MatchProvider;
import app.databinding.CreateTeamPresenter;
import app.databinding.FeatureApiClient;
import app.databinding.FontButton;
import app.databinding.PresenterFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamPreviewFragment extends BaseFragment {

  @BindView(R.id.preview_layout)
  ViewGroup placeHolderPreview;
  @BindView(R.id.preview_close)
  View previewClose;
  @BindView(R.id.join)
  FontButton join;

  private CreateTeamPresenter analyticsTracker;
  View rootView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.analyticsTracker = PresenterFactory.getInstance().createCreateTeamPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A cached view skips inflation, binding, the fetch and the load event; only the title is set
    // again.
    if (rootView != null) {
      setTitle(DreamApplication.getInstance().getString(R.string.team_preview));
      return rootView;
    }
    rootView = inflater.inflate(R.layout.fragment_post_create_team, container, false);

    placeHolderPreview = (ViewGroup) rootView.findViewById(R.id.preview_layout);
    TeamPreviewWrapper previewWrapper = new TeamPreviewWrapper(getBaseActivity());
    // After the null check, ButterKnife.bind reassigns placeHolderPreview with the same id.
    if (placeHolderPreview != null) {
      placeHolderPreview.addView(previewWrapper.getView());
    }
    ButterKnife.bind(this, rootView);
    // INVISIBLE keeps the close view's space in the layout while hiding it.
    previewClose.setVisibility(View.INVISIBLE);
    analyticsTracker.saveDraft("Post Create Team Page Loaded", "old");

    setTitle(DreamApplication.getInstance().getString(R.string.team_preview));
    FeatureApiClient featureApiClient = new FeatureApiClient();
    featureApiClient.getMatchList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(previewWrapper::bindPreview, throwable -> { });
    return rootView;
  }

  @OnClick(R.id.join)
  public void onClick() {
    analyticsTracker.onJoinContestsTapped("Team Preview Old");
    FlowState state = new FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING);
    // The flow needs both ids under these exact keys.
    state.putExtra("tourID", MatchProvider.getInstance().getMatchCentreBean().getTourId());
    state.putExtra("roundID", MatchProvider.getInstance().getMatchCentreBean().getRoundId());
    performFlowOperation(state);
  }

  @Override
  public void onResume() {
    super.onResume();
    AppSeeWrapper.getInstance().trackScreen("Team Preview");
  }

  @Override
  public boolean onBackPressed() {
    analyticsTracker.onBackButtonTapped("Team Preview Old");
    return super.onBackPressed();
  }
}
