/*
 * Lists the leagues the user has joined, loading them through the view model into a sectioned list
 * that may start with a referral header. onCreateView builds the view and adapters once and starts
 * the first load, and pull-to-refresh reloads. Each result goes to onLeaguesLoaded, which switches
 * between list and empty view, hides errors, posts any round info on the event bus and hands the
 * leagues to the adapter. Reload requests also travel over the bus as the string
 * "joined_league_refresh". Checking a league posts that string and reloads right away, while
 * onEvent only flags needsRefresh, so the reload happens on the next onResume. The fragment
 * registers on the bus in onStart and unregisters in onDestroy.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MyLeaguesResponse;
import com.app.dream11.contest.ui.LeagueActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import de.greenrobot.event.EventBus;
import io.reactivex.disposables.Disposable;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import app.databinding.LeagueHeaderAdapter;
import app.databinding.LeagueEventHandler;
import app.databinding.LeagueListingAdapter;
import app.databinding.LeagueListingViewModel;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import app.databinding.ReferralManager;
import io.reactivex.schedulers.Schedulers;
import app.databinding.SectionAdapter;
import app.databinding.SectionedAdapter;

public class JoinedLeaguesFragment extends BaseFragment {
  @BindView(R.id.list) PagedRecyclerView list;
  @BindView(R.id.pull_refresh) SwipeRefreshLayout pull_refresh;
  @BindView(R.id.empty) RelativeTimeTextView empty;
  @BindView(R.id.errorHandleLayout) ErrorLayout errorHandleLayout;
  LeagueListingViewModel repository;
  View rootView;
  SectionAdapter adapter;
  Disposable loadDisposable;
  /**
   * Read from the arguments set by newInstance.
   */
  String callFrom;
  LeagueListingAdapter leagueListAdapter;
  /**
   * Set by onEvent and consumed once by onResume.
   */
  private boolean needsRefresh = false;

  /**
   * Stores callFrom in the arguments bundle, so it is restored when the fragment is recreated.
   */
  public static JoinedLeaguesFragment newInstance(String callFrom) {
    Bundle args = new Bundle();
    args.putString("callFrom", callFrom);
    JoinedLeaguesFragment fragment = new JoinedLeaguesFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // On later calls the stored view is returned as it is; only the title is set again.
    if (rootView != null) {
      setTitle(getString(R.string.joined_contests).toUpperCase());
      return rootView;
    }
    rootView = inflater.inflate(R.layout.fragment_joined_leagues, container, false);
    ButterKnife.bind(this, rootView);
    errorHandleLayout.setRootViewForSnackbar(rootView);
    setTitle(getString(R.string.joined_contests).toUpperCase());
    // Hosted in LeagueActivity, the adapter gets that activity's content view; otherwise it gets
    // the root view from this layout.
    View contentView = getContext() instanceof LeagueActivity ?
        ((LeagueActivity) getBaseActivity()).getContentView() :
        rootView.findViewById(R.id.root);
    if (getArguments() != null) callFrom = getArguments().getString("callFrom");

    repository = new LeagueListingViewModel();
    LeagueEventHandler listener = createLeagueListener();
    // leagueListAdapter is assigned inside createAdapter, so the adapter has to exist before
    // refreshLeagues delivers results to it.
    list.setAdapter(createAdapter(contentView, listener));
    refreshLeagues(false);

    pull_refresh.setOnRefreshListener(() -> refreshLeagues(true));
    return rootView;
  }

  /**
   * Shows the swipe spinner or the progress bar when the subscription starts and hides the same
   * one on completion. On an error, completion does not fire, so onLoadError hides both.
   */
  public void refreshLeagues(boolean isRefresh) {
    loadDisposable = repository.getMyLeagues(isRefresh)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          if (isRefresh) {
            pull_refresh.setRefreshing(true);
          } else {
            rootView.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
          }
        })
        .doOnComplete(() -> {
          if (isRefresh) {
            pull_refresh.setRefreshing(false);
          } else {
            rootView.findViewById(R.id.progress_layout).setVisibility(View.GONE);
          }
        })
        .subscribe(response -> {
              onLeaguesLoaded(response);
            }, error -> {
              onLoadError(error);
            }

        );
  }

  private void onLoadError(Throwable error) {
    pull_refresh.setRefreshing(false);
    rootView.findViewById(R.id.progress_layout).setVisibility(View.GONE);
    // Errors here are mapped by the repository and shown in the bound error layout.
    ErrorResult errorResult = repository.mapErrorToResponse(error);
    errorHandleLayout.setErrorResponse(errorResult);
  }

  /**
   * The leagues list must be non-null, since updateEmptyState reads its size.
   */
  private void onLeaguesLoaded(MyLeaguesResponse response) {
    updateEmptyState(response.getLeagues());
    errorHandleLayout.hide();
    // The round info is posted only when it is present.
    if (response.getRoundInfo() != null) {
      EventBus.getDefault().post(response.getRoundInfo());
    }
    leagueListAdapter.setLeagues(response.getLeagues());
  }

  /**
   * Wraps the league adapter in a SectionAdapter, which also holds the optional header, and then
   * in a SectionedAdapter that the list uses.
   */
  @NonNull private SectionedAdapter createAdapter(View contentView,
      LeagueEventHandler listener) {
    LinearLayoutManager lManager = new LinearLayoutManager(getContext());
    list.setLayoutManager(lManager);
    leagueListAdapter =
        new LeagueListingAdapter(getBaseActivity(), listener, contentView, appController);
    adapter = new SectionAdapter(leagueListAdapter);
    SectionedAdapter finalAdapter = new SectionedAdapter(adapter);
    if (new ReferralManager().isReferralEligible()) {
      adapter.addSection(new LeagueHeaderAdapter(getBaseActivity(), R.layout.cleague_category_header,
          "Joined Leagues"));
    }
    return finalAdapter;
  }

  /**
   * With zero leagues the empty view replaces the list; otherwise the list is shown.
   */
  private void updateEmptyState(List<LeagueInfo> leagues) {
    if (leagues.size() < 1) {
      empty.setVisibility(View.VISIBLE);
      list.setVisibility(View.GONE);
    } else {
      empty.setVisibility(View.GONE);
      list.setVisibility(View.VISIBLE);
    }
  }

  @NonNull private LeagueEventHandler createLeagueListener() {
    return new LeagueEventHandler() {
      @Override public void onLeagueChecked(LeagueInfo leagueInfo, boolean shouldExecuteLeague) {
        // Every registered subscriber sees this string, including this fragment's onEvent, which
        // flags another reload for its next resume.
        EventBus.getDefault().post("joined_league_refresh");
        refreshLeagues(true);
      }

      @Override public void onLeagueSelected(LeagueInfo leagueInfo) {
        FlowState finalFlowState = new FlowState(com.app.dream11.Utils.FlowStates.LEAGUE_DETAILS);
        finalFlowState.putExtra("tourID", leagueInfo.getTourId());
        finalFlowState.putExtra("roundID", leagueInfo.getRoundId());
        finalFlowState.putExtra("leagueId", leagueInfo.getLeagueId());
        performFlowOperation(finalFlowState);
      }
    };
  }

  /**
   * Clears any spinner left from before the pause, then runs a single pending reload if onEvent
   * requested one.
   */
  @Override public void onResume() {
    super.onResume();
    if (pull_refresh != null) {
      pull_refresh.setRefreshing(false);
      pull_refresh.destroyDrawingCache();
      pull_refresh.clearAnimation();
    }
    if (needsRefresh) {
      needsRefresh = false;
      refreshLeagues(true);
    }
  }

  /**
   * The Object parameter receives every event posted on the bus; only events whose string form
   * matches the refresh key, ignoring case, set the flag.
   */
  public void onEvent(Object obj) {

    if ("joined_league_refresh".equalsIgnoreCase(obj.toString())) {
      needsRefresh = true;
      Log.d("onEvent", "JOINED_LEAGUE_REFRESH: ");
    }
  }


  @Override public void onStart() {
    super.onStart();
    // Register once so onEvent receives refresh requests from the bus
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Unregistering here rather than in onStop keeps refresh requests arriving while the fragment is
   * stopped, so onResume can act on them.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (loadDisposable != null && !loadDisposable.isDisposed()) {
      loadDisposable.dispose();
    }
  }
}
