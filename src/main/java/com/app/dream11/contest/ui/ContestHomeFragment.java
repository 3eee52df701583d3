/*
 * Runs the contest home screen. A presenter from PresenterFactory loads contests, and its view
 * model is bound into the layout. The base fragment's loading, error and result callbacks drive
 * the spinners, the error layout, the activity's match timer header and a filter bottom sheet.
 * Loading is requested on each resume and each pull-to-refresh, and the team and league counts are
 * refreshed at the same time. The presenter must be set before onViewReady reads its view model.
 * From onCreate to onDestroy the fragment is registered on the default EventBus, so it can show
 * InvCodeMess messages as a snackbar.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Model.InvCodeMess;
import com.app.dream11.UI.TimerHeaderView;
import com.app.dream11.contest.ContestHomePresenter;
import com.app.dream11.core.service.graphql.ContestHomeQuery;

import app.databinding.RelativeTimeTextView;
import app.databinding.ContestHomeViewModel;
import de.greenrobot.event.EventBus;
import app.databinding.ErrorResult;
import app.databinding.FilterBottomSheet;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.ErrorLayout;
import app.databinding.TeamLeagueCountView;
import app.databinding.TimerHeaderListener;

public class ContestHomeFragment extends BaseContestFragment {

  @BindView(R.id.pull_refresh)
  SwipeRefreshLayout pull_refresh;
  @BindView(R.id.empty)
  RelativeTimeTextView empty;
  @BindView(R.id.progress_bar)
  View progressBar;
  @BindView(R.id.error_handle_layout)
  ErrorLayout errorHandleLayout;
  @BindView(R.id.team_league_count_component)
  TeamLeagueCountView teamLeagueCountComponent;
  /**
   * Null until initPresenter runs; refresh skips loading while it is null, but onViewReady uses it
   * directly.
   */
  private ContestHomePresenter presenter;
  /**
   * Last model passed to setHomeData; setLoading checks whether it already holds data to choose
   * which spinner to show.
   */
  private ContestHomeViewModel homeData;
  /**
   * Most recent filter sheet shown, kept so a DISMISS_FILTERS event can close it.
   */
  private FilterBottomSheet filterDialog;

  /**
   * Each call goes through initPresenter, so it replaces the stored presenter with the factory's
   * result.
   */
  @Override public BasePresenter getPresenter() {
    return initPresenter();
  }

  /**
   * The cast throws ClassCastException for any object that is not a ContestHomeViewModel.
   */
  @Override public void setData(Object data) {
    setHomeData((ContestHomeViewModel) data);
  }

  public ContestHomePresenter initPresenter() {
    presenter = PresenterFactory.getInstance().createContestHomePresenter();
    return presenter;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_contest_home;
  }

  @Override public void onViewReady(Boolean savedInstanceState) {
    super.onViewReady(savedInstanceState);
    setTitle("Contests");
    setHasOptionsMenu(true);
    // The view fields stay null until this bind, so it must come before any of them is used.
    ButterKnife.bind(this, getContentView());
    errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
    pull_refresh.setOnRefreshListener(this::refresh);
    teamLeagueCountComponent.setFlowStateListener(getBaseActivity());
    // Binds the presenter's model right away, so the layout has it before the first load returns.
    setHomeData(presenter.getContestView());
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.action_menu_contest_home, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    // Guests get no search action, and the more item is hidden for every user.
    if (appController.isGuestUser()) {
      item.setVisible(false);
    }
    MenuItem more = menu.findItem(R.id.more);
    more.setVisible(false);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public void setLoading(Boolean isLoading) {
    // Example: on the first load homeData has no data, so the full progress bar shows; on a later
    // refresh with data already bound, only the pull-to-refresh spinner runs. Passing false clears
    // both, whichever one was used.
    if (isLoading) {
      if (homeData != null && homeData.getHomeData() != null) {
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
    // Only the swipe spinner is stopped here; the progress bar is hidden only by
    // setLoading(false).
    pull_refresh.setRefreshing(false);
    errorHandleLayout.setErrorResponse(errorResult);
  }

  @Override public void onResume() {
    super.onResume();
    // Reloads every time the fragment returns to the foreground, not only when it is first shown.
    refresh();
  }

  @Override public void refresh() {
    // These null checks let refresh run before the presenter exists or before the views are bound.
    if (presenter != null) {
      presenter.loadContests();
    }
    if (teamLeagueCountComponent != null) {
      teamLeagueCountComponent.refreshCounts();
    }
  }

  public void setHomeData(ContestHomeViewModel model) {
    this.homeData = model;
    // 147 is the binding variable id of the view model
    getBinding().setVariable(147, model);
  }

  @Override public void handleResult(Object data) {
    super.handleResult(data);
    // Query data clears any error on screen. If the host activity implements TimerHeaderListener,
    // it is also sent the match name, start time and status for its timer header.
    if (data instanceof ContestHomeQuery.Data) {
      ContestHomeQuery.Data homeData = (ContestHomeQuery.Data) data;
      errorHandleLayout.clearError();
      if (getBaseActivity() instanceof TimerHeaderListener) {
        ContestHomeQuery.Match match = homeData.site().tour().match();
        TimerHeaderView.MatchSchedule schedule =
            new TimerHeaderView.MatchSchedule(match.name(), match.startTime(), match.status());
        ((TimerHeaderListener) getBaseActivity()).onTimerUpdate(schedule);
      }
    }
    if (data instanceof ContestHomePresenter.ViewEvents) {
      ContestHomePresenter.ViewEvents event = (ContestHomePresenter.ViewEvents) data;
      switch (event) {
        // A new sheet wired to the presenter is made for each request and kept in filterDialog.
        case SHOW_FILTERS:
          filterDialog = new FilterBottomSheet(getBaseActivity(), presenter);
          filterDialog.show();
          break;
        case DISMISS_FILTERS:
          // A dismiss that arrives before any show does nothing.
          if (filterDialog != null) {
            filterDialog.dismiss();
          }
          break;
        default:
          break;
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate.
    EventBus.getDefault().unregister(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The check keeps the same subscriber from being registered twice, which the EventBus rejects
    // with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Receives events posted on the default EventBus. Only InvCodeMess is acted on, by showing its
   * message in a snackbar; every other event is ignored.
   */
  public void onEvent(Object event) {
    if (event instanceof InvCodeMess) {
      String title = "";
      showSnackBar(getContentView(), title, ((InvCodeMess) event).getMess(), true);
    }
  }
}
