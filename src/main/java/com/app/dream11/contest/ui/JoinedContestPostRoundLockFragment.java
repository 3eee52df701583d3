/*
 * Runs the screen for joined contests after round lock, together with a scorecard. A factory
 * presenter loads the contests and its view model is bound to the layout. The fragment gives the
 * scorecard helper the match status label. A DATA_LOADED event clears errors, then binds and shows
 * the scorecard. Query data updates the activity's timer header only when a match is present. It
 * reloads on each resume and each pull-to-refresh, and releases the scorecard helper on destroy.
 */
package com.app.dream11.contest.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.ScoreCard.ScorecardViewHelper;
import com.app.dream11.UI.TimerHeaderView;
import com.app.dream11.contest.JoinedContestAfterRoundLockPresenter;
import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;

import app.databinding.RelativeTimeTextView;
import app.databinding.RoundLockContestsViewModel;
import app.databinding.ErrorResult;
import app.databinding.MatchCentreMapper;
import app.databinding.TimerHeaderListener;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.ErrorLayout;

public class JoinedContestPostRoundLockFragment extends BaseContestFragment
    implements ScorecardViewHelper.StatusProvider {
  @BindView(R.id.pull_refresh)
  SwipeRefreshLayout pull_refresh;
  @BindView(R.id.empty)
  RelativeTimeTextView empty;
  @BindView(R.id.progress_bar)
  View progressBar;
  @BindView(R.id.error_handle_layout)
  ErrorLayout errorHandleLayout;

  /**
   * Null until initPresenter runs; refresh skips loading while it is null.
   */
  private JoinedContestAfterRoundLockPresenter presenter;
  /**
   * Last model bound; setLoading and getMatchStatus read its data.
   */
  private RoundLockContestsViewModel data;
  /**
   * Created in onViewReady and released in onDestroy; it is null before onViewReady, which is why
   * the checks are needed.
   */
  private ScorecardViewHelper scorecardHelper;

  @Override public BasePresenter getPresenter() {
    return initPresenter();
  }

  /**
   * The cast throws ClassCastException for any object that is not a RoundLockContestsViewModel.
   */
  @Override public void setData(Object data) {
    setRoundLockData((RoundLockContestsViewModel) data);
  }

  public JoinedContestAfterRoundLockPresenter initPresenter() {
    presenter = PresenterFactory.getInstance().createJoinedContestAfterRoundLockPresenter();
    return presenter;
  }

  @Override public int getLayoutId() {
    return 2131427552;
  }

  @Override public void onViewReady(Boolean savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // The helper is given the content view, the activity, and this fragment as its status
    // provider.
    scorecardHelper = new ScorecardViewHelper(getContentView(),getBaseActivity(),this, "Joined Contest");
    setTitle(getString(2131755459).toUpperCase());
    ButterKnife.bind(this, getContentView());
    errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
    scorecardHelper.init();
    pull_refresh.setOnRefreshListener(this::refresh);
    // Requires the presenter to be set already; the model is bound before the first load ends.
    setRoundLockData(presenter.getContestAdapter());
  }

  @Override public void setLoading(Boolean isLoading) {
    if (isLoading) {
      // If data is already present, the swipe spinner is used; otherwise the full progress bar is
      // shown. Passing false hides both.
      if (data != null && data.getData() != null) {
        pull_refresh.setRefreshing(true);
      } else {
        progressBar.setVisibility(View.VISIBLE);
      }
    } else {
      pull_refresh.setRefreshing(false);
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override public void onError(ErrorResult errorResult) {
    // Only the swipe spinner is stopped; the error layout shows the result.
    pull_refresh.setRefreshing(false);
    errorHandleLayout.setErrorResponse(errorResult);
  }

  @Override public void onResume() {
    super.onResume();
    refresh();
  }

  /**
   * Does not load anything while the presenter is still null.
   */
  @Override public void refresh() {
    if (presenter != null) {
      presenter.loadContests();
    }
  }

  public void setRoundLockData(RoundLockContestsViewModel data) {
    this.data = data;
    // 147 is the binding variable id of the view model
    getBinding().setVariable(147, data);
  }

  @Override public void handleResult(Object data) {
    super.handleResult(data);
    // Only DATA_LOADED is handled, and other events pass with no action. On this screen, errors
    // are cleared here rather than when query data arrives.
    if (data instanceof JoinedContestAfterRoundLockPresenter.ViewEvents){
      JoinedContestAfterRoundLockPresenter.ViewEvents event = (JoinedContestAfterRoundLockPresenter.ViewEvents) data;
      switch (event) {
          case DATA_LOADED:
          errorHandleLayout.clearError();
          // The scorecard is bound before it is shown, and both steps are skipped if the helper is
          // null.
          if (scorecardHelper != null) {
            scorecardHelper.bindScorecard();
          scorecardHelper.showScorecard();
          }
        break;
      }

    }
    if (data instanceof ContestsJoinedAfterRoundLockQuery.Data) {
      ContestsJoinedAfterRoundLockQuery.Data homeData =
          (ContestsJoinedAfterRoundLockQuery.Data) data;

      if (getBaseActivity() instanceof TimerHeaderListener) {
        // No timer update is sent when the result has no match.
        ContestsJoinedAfterRoundLockQuery.Match match = homeData.match();
        if(match != null){
          TimerHeaderView.MatchSchedule schedule =
              new TimerHeaderView.MatchSchedule(match.name(), match.startTime(), match.status());
          ((TimerHeaderListener) getBaseActivity()).onTimerUpdate(schedule);
        }
      }
    }
  }

  /**
   * Maps the match status to a label for the scorecard helper, and returns an empty string when
   * the model, its data or the match is null.
   */
  @Override public String getMatchStatus() {
    if (data != null && data.getData() != null && data.getData().match() != null) {
      return MatchCentreMapper.getStatusLabel(data.getData().match().status());
    }
    return "";
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the scorecard helper only if onViewReady created it.
    if(scorecardHelper != null) {
      scorecardHelper.release();
    }
  }
}
