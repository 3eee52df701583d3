/*
 * Shows the user's teams so they can pick some and join or rejoin a contest. A null joined-team id
 * string makes the screen a join screen, and any other value makes it a rejoin screen.
 * LeagueTeamPresenter loads the teams, and the callback from createTeamsCallback fills a
 * MultipleTeamAdapter and sets up the footers. The adapter reports selections through
 * TeamCountListener and opens previews through MyTeamsListener. Create, add and preview taps open
 * TeamSelectionLanding, and EventBus string events trigger a reload of the list.
 */
package com.app.dream11.LeagueListing.MutipalTeam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.TeamSelection.TeamSelectionLanding;

import app.databinding.AnalyticsHelper;
import app.databinding.ErrorCallback;
import app.databinding.ErrorListener;
import app.databinding.ErrorHandler;
import de.greenrobot.event.EventBus;
import app.databinding.FeatureApiClient;
import app.databinding.FontButton;
import app.databinding.LeaderboardCallback;
import app.databinding.LeagueTeamPresenter;
import app.databinding.MyTeamsListener;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import app.databinding.MatchProvider;
import app.databinding.ViewCallback;

/**
 * Implements ErrorListener so the preview dialog, which gets this fragment as its share callback,
 * can report errors back through onError(String).
 */
public class MultipleTeamFragment extends BaseFragment implements ErrorListener {
    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    static String callFromKey = "callfrom";
    static String joinedTeamIdsKey = "JoinedTeamIds";
    /**
     * Replaced on each successful load; createTeam, addTeam and onPreview read the team list and
     * round info from it.
     */
    private MyTeamResponse teamResponse;
    View rootView;
    private LeagueTeamPresenter teamLoader;
    String callFrom;
    String joinedTeamIds;
    ViewCallback clickListener;
    MyTeamsListener previewListener;
    PreviewSheetDialog previewDialog;
    enum SCREEN_TYPE{
        join,
        rejoin
    }

    /**
     * Set by the adapter through TeamCountListener; zero greys out both join buttons and makes
     * joinLeague show an error instead of joining.
     */
    int selectedTeamCount = 0;
    String screenType;
    @BindView(R.id.recycler_view)
    PagedRecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.reJoin_footer)
    LinearLayout reJoin_footer;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.join)
    FontButton join;
    @BindView(R.id.reJoin)
    FontButton reJoin;

    @BindView(R.id.page_title)
    RelativeTimeTextView pageTitle;

    /**
     * Passing null for joinedTeamIds gives a join screen; any non-null value gives a rejoin
     * screen.
     */
    public static MultipleTeamFragment newInstance(String callFrom, String joinedTeamIds) {

        Bundle bundle = new Bundle();
        MultipleTeamFragment fragment = new MultipleTeamFragment();
        bundle.putString(callFromKey, callFrom);
        bundle.putString(joinedTeamIdsKey, joinedTeamIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Returning the cached view keeps the bound views and loaded list when the view is
        // recreated, and avoids starting a second load.
        if (rootView != null){
            return rootView;
        }

        if (getArguments() != null){
            callFrom = getArguments().getString(callFromKey);
            joinedTeamIds = getArguments().getString(joinedTeamIdsKey);
        }
        rootView = inflater.inflate(R.layout.fragment_reentry, container,false);
        ButterKnife.bind(this,rootView);
        // screenType must be set before updatePageTitle, setTitle and the footer methods, since
        // all of them branch on it.
        screenType = getScreenType();
        updatePageTitle();
        setTitle(screenType);
        teamLoader = new LeagueTeamPresenter();
        // Results arrive through the callback from createTeamsCallback, which builds the list and
        // footers.
        teamLoader.loadMyTeam(joinedTeamIds,createTeamsCallback());
        initPreviewDialog();
        previewListener = createPreviewListener();
        return rootView;
    }

    private void updatePageTitle() {
        pageTitle.setVisibility(View.VISIBLE);
        if (SCREEN_TYPE.join.name().equalsIgnoreCase(screenType)) {
            // The screen type is passed upper-cased as the format argument, so the title receives
            // JOIN or REJOIN.
            pageTitle.setText(getString(R.string.multiple_team_join_title, screenType.toUpperCase()));
        }else if (SCREEN_TYPE.rejoin.name().equalsIgnoreCase(screenType)) {
            pageTitle.setText(getString(R.string.multiple_team_join_title, screenType.toUpperCase()));
        }
    }


    @NonNull
    private MyTeamsListener createPreviewListener() {
        // Only taps are handled here; share, edit and clone are ignored by this screen.
        return new MyTeamsListener() {
            @Override
            public void onShare(int teamId) {

            }

            @Override
            public void onEdit(MyTeamModel team) {

            }

            @Override
            public void onClone(MyTeamModel team) {

            }

            @Override
            public void onPreview(MyTeamModel selectedTeam) {

                // Tour and round ids come from the match currently held by MatchProvider, while
                // round info comes from the last loaded teamResponse.
                int tourId = MatchProvider.getInstance().getMatchCentreBean().getTourId();
                int roundId = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
                previewDialog.showMyTeam(selectedTeam, PreviewShowType.MyTEAM, teamResponse.getRoundInfo(), roundId, tourId);
                // Setting this fragment as share callback routes dialog errors to onError(String).
                previewDialog.setShareCallback(MultipleTeamFragment.this);
                previewDialog.show();
            }
        };
    }

    public void onTeamButtonClick(View view) {

        // The tapped view's tag must hold an Integer team id, because the cast unboxes it straight
        // into an int.
        int teamId = (Integer) view.getTag();

        AnalyticsHelper.trackTeamAdd(teamId, new FeatureApiClient());
        openTeamSelection(teamId);
    }

    private void openTeamSelection(int teamId) {

        Intent i = new Intent(getContext(), TeamSelectionLanding.class);
        i.putExtra("teamId", teamId);
        i.putExtra("callFrom","multipal_team");
        // Request code 1; the callFrom text matches the event string that onEvent answers with a
        // reload plus a league_refresh post.
        startActivityForResult(i, 1);
    }

    private void updateFooterVisibility() {

        // INVISIBLE keeps the hidden footer's space in the layout; the join case also relabels the
        // createTeam button to the join-contest text.
        if (screenType.equalsIgnoreCase(SCREEN_TYPE.rejoin.name())){
            reJoin_footer.setVisibility(View.VISIBLE);
            footer.setVisibility(View.INVISIBLE);
            updateButtonColors();
        }else {
            ((FontButton)rootView.findViewById(R.id.createTeam)).setText(getString(R.string.joinContest));
            footer.setVisibility(View.VISIBLE);
            reJoin_footer.setVisibility(View.INVISIBLE);
            updateButtonColors();
        }
    }

    private void updateButtonColors() {

        // Any non-zero selection count colours both buttons as enabled, so the colour does not
        // depend on which footer is showing.
        if (selectedTeamCount != 0){
            reJoin.setBackgroundColor(getContext().getResources().getColor(R.color.selcted_team_color));
            join.setBackgroundColor(getContext().getResources().getColor(R.color.selcted_team_color));
        }else{
            reJoin.setBackgroundColor(getContext().getResources().getColor(R.color.disable_team_color));
            join.setBackgroundColor(getContext().getResources().getColor(R.color.disable_team_color));
        }
    }

    private void initPreviewDialog() {
        // Taps inside the preview dialog go through onTeamButtonClick, so they open team selection
        // for the tapped team.
        clickListener = new ViewCallback() {
            @Override
            public void onViewTapped(View view) {
                onTeamButtonClick(view);
            }
        };
        previewDialog = new PreviewSheetDialog(getBaseActivity(),clickListener);
    }

    // Without already joined team ids this is a first join, otherwise a rejoin
    private String getScreenType() {

        if (joinedTeamIds == null){
            return SCREEN_TYPE.join.name();
        }
            return SCREEN_TYPE.rejoin.name();
    }

    @OnClick(R.id.createTeam)
    public void createTeam(View view) {

        Intent i = new Intent(getContext(), TeamSelectionLanding.class);
        // The new team's id is one past the current team count, e.g. 3 existing teams gives teamId
        // 4; teamResponse is set only after the first successful load, so a click before then
        // does nothing.
        if (teamResponse == null) return;
        i.putExtra("teamId", teamResponse.getUserTeams().size()+1);
        i.putExtra("callFrom","league_rejoin");
        startActivityForResult(i, 1);
    }

    @OnClick(R.id.addTeam)
    public void addTeam(View view) {

        if (teamResponse == null) return;
        Intent i = new Intent(getContext(), TeamSelectionLanding.class);
        // Uses the same count plus one id rule as createTeam, but with the multipal_team callFrom
        // value.
        i.putExtra("teamId", teamResponse.getUserTeams().size()+1);
        i.putExtra("callFrom","multipal_team");
        startActivityForResult(i, 1);
    }

    @OnClick({R.id.join, R.id.reJoin})
    public void joinLeague(){

        // The selected count is handed to the listener fetched from the league listing; if that
        // listener is null, the tap does nothing.
        if (selectedTeamCount != 0){
            LeaderboardCallback.ProgressListener callback = DreamApplication.getInstance().getFeatureManager().getLeagueListing().getSelectedSort();
            if (callback != null){
                callback.onProgress(selectedTeamCount);
            }
        }else{
            // With nothing selected, the error is shown in the container with an empty title.
            showError(rootView.findViewById(R.id.container),"",getString(R.string.error_text_multiple_team));
        }
    }

    private void updateFooterForTeamCount(int teamSize) {
        // At the game's team limit, the heading and footer are hidden. Otherwise, the footer
        // matching the screen type and the heading are shown.
        if (DreamApplication.getInstance().getFeatureManager().getGameConfigRepository().getActiveGame().isMaxTeamLimitExceed(teamSize)){
            rootView.findViewById(R.id.linear_heading).setVisibility(View.GONE);
            rootView.findViewById(R.id.footer).setVisibility(View.GONE);
        }else {
            if (screenType.equalsIgnoreCase(SCREEN_TYPE.join.name())) {
                footer.setVisibility(View.VISIBLE);
            }else{
                reJoin_footer.setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.linear_heading).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, and greenrobot EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps events arriving while the fragment is stopped, for
        // example while TeamSelectionLanding is on top.
        EventBus.getDefault().unregister(this);
    }


    /**
     * This subscriber takes every posted event type and matches on its text. The league_refresh
     * string it posts matches neither branch, so it does not trigger another reload here.
     */
    public void onEvent(Object event) {
        if ("multipal_team".equalsIgnoreCase(event.toString())) {
            teamLoader.loadMyTeam(joinedTeamIds,createTeamsCallback());
            EventBus.getDefault().post("league_refresh");
        }else if ("league_rejoin".equalsIgnoreCase(event.toString())) {
            teamLoader.loadMyTeam(joinedTeamIds,createTeamsCallback());
        }
    }


    @NonNull
    private ErrorCallback createTeamsCallback() {
        return new ErrorCallback() {
            @Override
            public void onSuccess(Object successResult) {
                // The load can finish after the fragment has left its activity; returning early
                // avoids touching views and a null context.
                if (isNotAdded()) return;

                TeamCountListener listner = new TeamCountListener() {
                    @Override
                    public void onTeamCountChanged(int teamCount) {

                        // Each load creates a fresh listener and adapter, so the count reflects
                        // only selections in the current list.
                        selectedTeamCount = teamCount;
                        updateButtonColors();
                    }
                };

                teamResponse = (MyTeamResponse) successResult;
                // A new layout manager and adapter are set on every load, replacing the previous
                // list completely.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                MultipleTeamAdapter adapter = new MultipleTeamAdapter(getContext(), (MyTeamResponse) successResult,previewListener,listner);


                recyclerView.setAdapter(adapter);
                updateFooterVisibility();
                // This must run after updateFooterVisibility: at the team limit it hides the
                // footer that the previous call just made visible.
                updateFooterForTeamCount(teamResponse.getUserTeams().size());
            }

            @Override
            public void onStart() {
                // The progress bar stays visible until onComplete hides it.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // Load errors are shown inside the container view, while the list keeps whatever
                // it last displayed.
                showError(rootView.findViewById(R.id.container), errorModel);
            }
        };
    }

    @Override
    public void onError(String errorMessage) {
        // Wraps the plain message in an ErrorModel so it goes through the same handler as load
        // errors.
        ErrorHandler.getInstance().displayError(rootView, new ErrorModel(errorMessage), true);
    }

    /**
     * Implemented inside createTeamsCallback; the adapter calls it with the number of teams
     * currently selected.
     */
    public interface TeamCountListener{
        void onTeamCountChanged(int count);
    }
}
