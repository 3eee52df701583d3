/*
 * Drives the joined contests screen. A factory presenter loads the contests, its typed view model
 * is bound into the layout, and the loading, error and result callbacks toggle the spinners, clear
 * errors and update the activity's match timer header. It reloads on each resume and each
 * pull-to-refresh. The presenter must exist before onViewReady binds its view model.
 */
package com.app.dream11.contest.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.UI.TimerHeaderView;
import com.app.dream11.core.service.graphql.JoinedContestsQuery;

import app.databinding.RelativeTimeTextView;
import app.databinding.JoinedContestsPresenter;
import app.databinding.JoinedContestsViewModel;
import app.databinding.ErrorResult;
import app.databinding.TimerHeaderListener;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.ErrorLayout;

/**
 * The type argument lets setData take a JoinedContestsViewModel directly, with no cast.
 */
public class JoinedContestFragment extends BaseContestFragment<JoinedContestsViewModel> {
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
  private JoinedContestsPresenter presenter;
  /**
   * Last model given to setData; setLoading checks its data to choose which spinner to use.
   */
  private JoinedContestsViewModel data;

  @Override public BasePresenter getPresenter() {
    return initPresenter();
  }

  public JoinedContestsPresenter initPresenter() {
    presenter = PresenterFactory.getInstance().createJoinedContestsPresenter();
    return presenter;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_joined_contests;
  }

  @Override public void onViewReady(Boolean savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // The title is the string resource converted to upper case using the default locale.
    setTitle(getString(R.string.joined_contests).toUpperCase());
    ButterKnife.bind(this, getContentView());
    errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
    pull_refresh.setOnRefreshListener(this::refresh);
    // Requires the presenter to be set already by initPresenter.
    setData(presenter.getJoinedViewModel());
  }

  @Override public void setLoading(Boolean isLoading) {
    if (isLoading) {
      // Example: with no data yet, the progress bar shows; once data exists, a reload shows only
      // the swipe spinner.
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
    pull_refresh.setRefreshing(false);
    errorHandleLayout.setErrorResponse(errorResult);
  }

  @Override public void onResume() {
    super.onResume();
    refresh();
  }

  @Override public void refresh() {
    // Skips loading if refresh is called before initPresenter.
    if (presenter != null) {
      presenter.loadJoinedContests();
    }
  }

  @Override public void setData(JoinedContestsViewModel model) {
    this.data = model;
    // 147 is the binding variable id of the view model
    getBinding().setVariable(147, model);
  }

  @Override public void handleResult(Object data) {
    super.handleResult(data);
    if (data instanceof JoinedContestsQuery.Data) {
      JoinedContestsQuery.Data homeData = (JoinedContestsQuery.Data) data;
      // The error is cleared for every query result, including one that sends no timer update.
      errorHandleLayout.clearError();
      if (getBaseActivity() instanceof TimerHeaderListener && homeData.site() != null
          && homeData.site().tour() != null && homeData.site().tour().match() != null) {
        // Site, tour and match are checked for null, as on the round-lock screen.
        JoinedContestsQuery.Match match = homeData.site().tour().match();
        TimerHeaderView.MatchSchedule schedule =
            new TimerHeaderView.MatchSchedule(match.name(), match.startTime(), match.status());
        ((TimerHeaderListener) getBaseActivity()).onTimerUpdate(schedule);
      }
    }
  }
}
