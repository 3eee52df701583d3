/*
 * Builds one leaderboard list from a summary adapter, a PDF row and a members adapter, and fills
 * all three from viewModel.getLeagueMembers(1) on open and on pull to refresh. The contest comes
 * from the view model's selected league or, when that names another contest, from the flow extras;
 * each load's response then becomes the new selection. A row tap fetches the member's team for a
 * preview sheet, and an avatar tap opens the profile. Every subscription is kept in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11.R;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;
import com.app.dream11.presenter.share.PrivateContestShareDialog;

import java.io.Serializable;

import app.databinding.AdapterGroup;
import app.databinding.ContestConfig;
import app.databinding.ErrorLayout;
import app.databinding.FontButton;
import app.databinding.LeagueListingViewModel;
import app.databinding.LeagueSummaryAdapter;
import app.databinding.LeagueMembersAdapter;
import app.databinding.LeaguePdfItem;
import app.databinding.LoadingDialog;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Legacy contest details: the contest's leaderboard of joined teams (flow extras tourID, roundID,
 * leagueId) under the contest's summary (join, or switch the joined teams) and the row that downloads the teams PDF; a row opens that team's preview, its
 * avatar the member's profile; the footer joins again or invites.
 */
public class LeagueDetailsFragment extends BaseFragment {

    /** Actions of a leaderboard row. */
    public interface LeaderboardInteractionHandler {
        void onMemberClick(LeagueMemberVM member);

        void onProfileClick(LeagueMemberVM member);
    }

    /** Tags of the join buttons: make a team, or switch a joined team. */
    public enum ONCLICK {
        CREATE_TEAM, SWITCH_TEAM
    }

    /**
     * Package-private view fields read after ButterKnife.bind in onCreateView; nothing else here
     * assigns them.
     */
    RelativeLayout inviteFooterLayout;
    RelativeLayout rootFooterLayout;
    ViewGroup shareAndDreamTeamLayout;
    ViewGroup dreamTeamLayout;
    LinearLayout createAndJoinFooterLayout;
    View reJoin;
    RelativeTimeTextView share;
    FontButton createTeam;
    ProgressBar progressBar;
    PagedRecyclerView rvLeaderBoard;
    FrameLayout mainRel;
    SwipeRefreshLayout pull_refresh;
    ErrorLayout errorHandleLayout;
    ImageView ivChatUnreadIndicator;

    private View rootView;
    private LeagueListingViewModel viewModel;
    private LeagueMembersAdapter membersAdapter;
    private LeagueSummaryAdapter summaryAdapter;
    private LeaguePdfItem pdfItem;
    /**
     * Latest leaderboard response, null until the first load succeeds; onInviteClick reads its
     * contest.
     */
    private LeagueMemberResponseVM members;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_league_details, container, false);
        ButterKnife.bind(this, rootView);
        viewModel = new LeagueListingViewModel();
        // the listings open this screen with the contest's ids only: the contest it names is the selected one
        LeagueInfo selected = viewModel.getSelectedLeague();
        // A selection for another contest is replaced. With a selected leagueId of 42 and an extra
        // of 57, a bare LeagueInfo with leagueId 57 and the extra round and tour ids is selected.
        // Missing extras give 0.
        if (selected == null || selected.getLeagueId() != getExtraInt("leagueId")) {
            selected = new LeagueInfo();
            selected.setLeagueId(getExtraInt("leagueId"));
            selected.setRoundId(getExtraInt("roundID"));
            selected.setTourId(getExtraInt("tourID"));
            viewModel.selectLeague(selected);
        }
        membersAdapter = new LeagueMembersAdapter(viewModel, createInteractionHandler(), "",
                getResources().getDisplayMetrics().widthPixels);
        pdfItem = new LeaguePdfItem(getBaseActivity(), rootView, provider);
        summaryAdapter = new LeagueSummaryAdapter(getBaseActivity(), createJoinCallback(), new LoadingDialog(getContext()));
        // The three parts are added in the order summary, PDF row, members, and the list shows
        // only this combined adapter.
        AdapterGroup leaderboard = new AdapterGroup();
        leaderboard.add(summaryAdapter);
        leaderboard.add(pdfItem);
        leaderboard.add(membersAdapter);
        rvLeaderBoard.setLayoutManager(new MLinearLayoutManager(getContext()));
        rvLeaderBoard.setAdapter(leaderboard);
        errorHandleLayout.setRootViewForSnackbar(rootView);
        // Pull to refresh reuses loadMembers, so a refresh replaces the whole leaderboard with
        // page 1 again.
        pull_refresh.setOnRefreshListener(this::loadMembers);
        loadMembers();
        return rootView;
    }

    private void loadMembers() {
        // The spinner shows on pull to refresh too, unlike LeagueListingFragment, which hides it
        // on forced reloads.
        progressBar.setVisibility(View.VISIBLE);
        // Only page 1 is requested. Each call adds its subscription to disposables, which holds
        // them until onDestroy.
        disposables.add(viewModel.getLeagueMembers(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    members = response;
                    progressBar.setVisibility(View.GONE);
                    pull_refresh.setRefreshing(false);
                    errorHandleLayout.clearError();
                    // A response without league info keeps the earlier selection, though the
                    // summary still receives the null.
                    if (response.getLeagueInfo() != null) {
                        viewModel.selectLeague(response.getLeagueInfo());
                    }
                    summaryAdapter.setData(response.getLeagueInfo(), response);
                    pdfItem.setViewModel(response);
                    pdfItem.setHeaderVisible(true);
                    // the rows show rank and winnings by the match's status
                    membersAdapter.updateMembers(response.getLeagueMembers(), response.getMatchStatus());
                }, error -> {
                    // Both spinners stop on failure as on success, and appController maps the
                    // error for the error layout.
                    progressBar.setVisibility(View.GONE);
                    pull_refresh.setRefreshing(false);
                    errorHandleLayout.setErrorResponse(appController.mapError(error));
                }));
    }

    private LeaderboardInteractionHandler createInteractionHandler() {
        return new LeaderboardInteractionHandler() {
            @Override
            public void onMemberClick(LeagueMemberVM member) {
                // The team preview shows the first entry of userTeams, with the member's team name
                // and the tourID extra. The sheet's click listener does nothing.
                disposables.add(viewModel.getMemberTeam(member)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            PreviewSheetDialog preview = new PreviewSheetDialog(getBaseActivity(), view -> {
                            });
                            preview.showTeam(response.getUserTeams().get(0), PreviewShowType.LeaderBoard,
                                    response.getRoundInfo(), member.getTeamName(), response.getPoints(),
                                    getExtraInt("tourID"));
                            preview.show();
                        }, error -> showError(rootView, error)));
            }

            @Override
            public void onProfileClick(LeagueMemberVM member) {
                // Opens the member's profile through a MY_PROFILE flow state carrying their
                // userId.
                FlowState flow = new FlowState(FlowStates.MY_PROFILE);
                flow.putExtra("userId", member.getUserId());
                performFlowOperation(flow);
            }
        };
    }

    /** The summary row's join ends by loading the leaderboard again. */
    private LeagueSummaryViewHolder.JoinCallback createJoinCallback() {
        // Only two callbacks act: onJoinDone reloads the leaderboard and onError shows the error.
        // The other callbacks are empty.
        return new LeagueSummaryViewHolder.JoinCallback() {
            @Override
            public void onJoinDone() {
                loadMembers();
            }

            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                showError(rootView, error);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /** Joins the contest again with another team, through the join handler. */
    public void onReJoinClick(View view) {
        // Asks LeagueJoinHandler for the contest by the leagueId and roundID extras with a new
        // loading dialog. The leaderboard reloads when its callback runs, whatever isChecked is.
        // The "contest details page" label is passed as given.
        new LeagueJoinHandler(getBaseActivity(), rootView, appController).fetchLeagueInfo(
                getExtraInt("leagueId"), getExtraInt("roundID"), new LoadingDialog(getContext()),
                (leagueInfo, isChecked) -> loadMembers(), "contest details page");
    }

    /** Opens the share sheet with the contest's invite code. */
    public void onInviteClick() {
        // Nothing opens before the first successful load, or when the response carried no league
        // info.
        LeagueInfo leagueInfo = members != null ? members.getLeagueInfo() : null;
        if (leagueInfo != null) {
            // ContestConfig takes the round, league, then tour id, in that order.
            new PrivateContestShareDialog(getBaseActivity(), new ContestConfig(leagueInfo.getRoundId(),
                    leagueInfo.getLeagueId(), leagueInfo.getTourId())).show();
        }
    }

    /**
     * Returns 0 when there is no flow state, no value for the key, or a non-number value. For
     * example, a Long 57 gives 57, while a String "57" gives 0.
     */
    private int getExtraInt(String key) {
        Serializable value = getFlowState() != null ? getFlowState().getExtra(key) : null;
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending load and team fetch but leaves the container usable,
        // unlike dispose().
        disposables.clear();
    }
}
