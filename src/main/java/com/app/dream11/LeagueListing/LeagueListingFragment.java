/*
 * Loads the match's contest sections through LeagueListingViewModel.loadLeagueListing on an IO
 * thread. It hands them to LeagueListAdapter on the main thread, with this fragment as the
 * LeagueEventHandler. The first load does not force a reload; pull to refresh loads with
 * forceReload true. A section tap opens SECTION_DETAILS with its section id, a contest tap opens
 * LEAGUE_DETAILS with its three ids, and checking a contest selects it in the view model.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.R;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import app.databinding.ErrorLayout;
import app.databinding.LeagueEventHandler;
import app.databinding.LeagueListAdapter;
import app.databinding.LeagueListingViewModel;
import app.databinding.PagedRecyclerView;
import app.databinding.TeamLeagueCountView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Legacy contest list of a match: the league sections from the league listing view model, each
 * with its contests; a contest opens its details.
 */
public class LeagueListingFragment extends BaseFragment implements LeagueEventHandler {
    /**
     * Package-private view fields read after ButterKnife.bind in onCreateView; nothing else here
     * assigns them.
     */
    ProgressBar pBar;
    PagedRecyclerView listLeagues;
    RelativeLayout mainRel;
    TeamLeagueCountView teamLeagueCountComponent;
    RelativeLayout onBoarding_step;
    SwipeRefreshLayout pull_refresh;
    ErrorLayout errorHandleLayout;
    private LeagueListingViewModel viewModel;
    private LeagueListAdapter adapter;
    private Disposable loadDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_listing, container, false);
        ButterKnife.bind(this, view);
        viewModel = new LeagueListingViewModel();
        // The section's config id becomes the sectionId extra of SECTION_DETAILS.
        adapter = new LeagueListAdapter(getBaseActivity(), appController, mainRel, leagueType -> {
            FlowState state = new FlowState(FlowStates.SECTION_DETAILS);
            state.putExtra("sectionId", leagueType.getSectionConfig().getId());
            performFlowOperation(state);
        });
        listLeagues.setLayoutManager(new MLinearLayoutManager(getContext()));
        listLeagues.setAdapter(adapter);
        pull_refresh.setOnRefreshListener(() -> loadLeagues(true));
        loadLeagues(false);
        return view;
    }

    private void loadLeagues(boolean forceReload) {
        // A forced reload hides the progress bar, since the swipe layout shows its own indicator;
        // the first load shows it.
        pBar.setVisibility(forceReload ? View.GONE : View.VISIBLE);
        // The subscription is kept in loadDisposable, which onDestroy disposes.
        loadDisposable = viewModel.loadLeagueListing(null, forceReload, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    pBar.setVisibility(View.GONE);
                    pull_refresh.setRefreshing(false);
                    errorHandleLayout.clearError();
                    // The adapter gets this fragment for contest events, the tour id of the view
                    // model's match-centre bean and the "Landing Page" label.
                    adapter.setData(state.getLeagueTypes(), this,
                            viewModel.getMatchCentreBean().getTourId(), "Landing Page");
                }, error -> {
                    // On failure both indicators stop, and appController maps the error for the
                    // error layout.
                    pBar.setVisibility(View.GONE);
                    pull_refresh.setRefreshing(false);
                    errorHandleLayout.setErrorResponse(appController.mapError(error));
                });
    }

    @Override
    public void onLeagueSelected(LeagueInfo leagueInfo) {
        // Uses the same tourID, roundID and leagueId keys that LeagueDetailsFragment.getExtraInt
        // reads.
        FlowState state = new FlowState(FlowStates.LEAGUE_DETAILS);
        state.putExtra("tourID", leagueInfo.getTourId());
        state.putExtra("roundID", leagueInfo.getRoundId());
        state.putExtra("leagueId", leagueInfo.getLeagueId());
        performFlowOperation(state);
    }

    @Override
    public void onLeagueChecked(LeagueInfo leagueInfo, boolean isChecked) {
        // Makes the contest the view model's selected league; isChecked is not read.
        viewModel.selectLeague(leagueInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no load was started.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }
}
