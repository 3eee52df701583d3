/*
 * Runs a contest section details screen, wired the same way as the contest home screen. A factory
 * presenter loads contests and its view model is bound to the layout. The base fragment's
 * callbacks drive the spinners, the error layout, the activity's timer header and a filter bottom
 * sheet. It loads on each resume and each pull-to-refresh, and has no team count view and no
 * EventBus subscription. The presenter must be set through initPresenter before onViewReady. The
 * section model must be set before a SHOW_FILTERS event, because the sheet reads its filter data.
 */
package com.app.dream11.contest.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.UI.TimerHeaderView;
import com.app.dream11.contest.ContestSectionDetailsPresenter;
import com.app.dream11.core.service.graphql.ContestSectionDetailsQuery;

import app.databinding.ContestSectionViewModel;
import app.databinding.ErrorResult;
import app.databinding.FilterBottomSheet;
import app.databinding.PresenterFactory;
import app.databinding.BasePresenter;
import app.databinding.ErrorLayout;
import app.databinding.TimerHeaderListener;

public class ContestSectionDetailsFragment extends BaseContestFragment {
  @BindView(R.id.pull_refresh)
  SwipeRefreshLayout pull_refresh;
  @BindView(R.id.progress_bar)
  View progressBar;
  @BindView(R.id.error_handle_layout)
  ErrorLayout errorHandleLayout;
  /**
   * Null until initPresenter runs; refresh skips loading while it is null.
   */
  private ContestSectionDetailsPresenter presenter;
  /**
   * Set in onViewReady from the presenter, and read by setLoading and by the filter sheet.
   */
  private ContestSectionViewModel sectionData;
  private FilterBottomSheet filterDialog;

  /**
   * Each call replaces the stored presenter with the factory's result.
   */
  @Override public BasePresenter getPresenter() {
    return initPresenter();
  }

  /**
   * The cast throws ClassCastException for any object that is not a ContestSectionViewModel.
   */
  @Override public void setData(Object data) {
    setSectionData((ContestSectionViewModel) data);
  }

  public ContestSectionDetailsPresenter initPresenter() {
    presenter = PresenterFactory.getInstance().createContestSectionDetailsPresenter();
    return presenter;
  }

  @Override public int getLayoutId() {
    return R.layout.contest_section_details_fragment;
  }

  @Override public void onViewReady(Boolean savedInstanceState) {
    super.onViewReady(savedInstanceState);
    setTitle("Contests");
    setHasOptionsMenu(true);
    // The view fields are null until this bind.
    ButterKnife.bind(this, getContentView());
    errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
    pull_refresh.setOnRefreshListener(this::refresh);
    // Binds the presenter's model at once, so the layout has it before the first load returns.
    setSectionData(presenter.getDetailsView());
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.action_menu_contest_home, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    // Search is hidden for guests, and more is hidden for all users.
    if (appController.isGuestUser()) {
      item.setVisible(false);
    }
    MenuItem more = menu.findItem(R.id.more);
    more.setVisible(false);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public void setLoading(Boolean isLoading) {
    if (isLoading) {
      // If data is already shown, the swipe spinner is used; otherwise the full-screen progress
      // bar is shown. Passing false hides both.
      if (sectionData != null && sectionData.getData() != null) {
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
    // Only the swipe spinner is stopped; the error layout displays the result.
    pull_refresh.setRefreshing(false);
    errorHandleLayout.setErrorResponse(errorResult);
  }

  @Override public void onResume() {
    super.onResume();
    refresh();
  }

  @Override public void refresh() {
    // This guard covers a refresh that comes before initPresenter has run.
    if (presenter != null) {
      presenter.loadContests();
    }
  }

  public void setSectionData(ContestSectionViewModel model) {
    this.sectionData = model;
    // 147 is the binding variable id of the view model
    getBinding().setVariable(147, model);
  }

  @Override public void handleResult(Object data) {
    super.handleResult(data);
    if (data instanceof ContestSectionDetailsQuery.Data) {
      ContestSectionDetailsQuery.Data homeData = (ContestSectionDetailsQuery.Data) data;
      // Clears any earlier error once a result arrives.
      errorHandleLayout.clearError();
      if (getBaseActivity() instanceof TimerHeaderListener) {
        // The match is read straight off the result; a result with no match sends no timer
        // update.
        ContestSectionDetailsQuery.Match match = homeData.match();
        if (match != null) {
          TimerHeaderView.MatchSchedule schedule =
              new TimerHeaderView.MatchSchedule(match.name(), match.startTime(), match.status());
          ((TimerHeaderListener) getBaseActivity()).onTimerUpdate(schedule);
        }
      }
    }
    if (data instanceof ContestSectionDetailsPresenter.ViewEvents) {
      ContestSectionDetailsPresenter.ViewEvents event = (ContestSectionDetailsPresenter.ViewEvents) data;
      switch (event) {
        case SHOW_FILTERS:
          // The sheet is given the section's filter data as well as the presenter, and each show
          // replaces the stored sheet with a new one.
          filterDialog = new FilterBottomSheet(getBaseActivity(), presenter, sectionData.getFilterData());
          filterDialog.show();
          break;
        case DISMISS_FILTERS:
          // There is nothing to close if no sheet has been shown yet.
          if (filterDialog != null) {
            filterDialog.dismiss();
          }
          break;
        default:
          break;
      }
    }
  }
}
