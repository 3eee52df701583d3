/*
 * Lists the user's teams for the match currently held in MatchProvider and turns create, edit,
 * clone, preview and share actions into FlowState objects run by performFlowOperation.
 * onCreateView builds the view once, creates the presenter, starts loading the teams through the
 * callback from createResponseCallback, and wires the per-team action listener. That callback
 * fills teamResponse and gameConfig, which the clone, preview, share and create actions read
 * later. An EventBus "myteam" event reloads the list and posts "league_refresh", and team limits
 * from GameConfig hide a button and block cloning once the limit is reached.
 */
package com.app.dream11.MyTeams;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;

import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import app.databinding.ErrorListener;
import app.databinding.FeatureApiClient;
import app.databinding.AnalyticsHelper;
import app.databinding.ViewCallback;
import app.databinding.FontButton;
import app.databinding.RelativeTimeTextView;
import app.databinding.PagedRecyclerView;
import app.databinding.AppUtils;
import app.databinding.ErrorHandler;
import app.databinding.ErrorCallback;
import app.databinding.MyTeamsListener;
import app.databinding.LeagueTeamPresenter;
import app.databinding.ActivityCallbacks;
import app.databinding.MatchProvider;

public class MyTeamFragment extends BaseFragment implements ErrorListener {

    @BindView(R.id.user_team_list)
    PagedRecyclerView recyclerView;
    @BindView(R.id.progessbar)
    ProgressBar progressBar;
    /**
     * Built once in onCreateView and reused for every preview; clicks inside it go to
     * clickListener.
     */
    PreviewSheetDialog previewDialog;
    View rootView;
    ViewCallback clickListener;
    MyTeamsListener teamActionListener;
    private ActivityCallbacks analyticsTracker;
    private LeagueTeamPresenter presenter;
    /**
     * Null until the first load that returns a non-empty team list; createTeam falls back to team
     * id 1 while it is null.
     */
    private MyTeamResponse teamResponse;
    /**
     * Assigned together with teamResponse in onSuccess; onClone and shareTeamPreview read it, so
     * it must be set before those actions run.
     */
    private GameConfig gameConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view already exists it is returned as is, without binding again or reloading;
        // the presenter, listeners and dialog from the first build stay in use.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(2131427644, container, false);
        ButterKnife.bind(this, rootView);
        setTitle(DreamApplication.getInstance().getString(2131755584));
        presenter = new LeagueTeamPresenter();
        analyticsTracker = new ActivityCallbacks();
        MatchProvider.getInstance().setSelectedIndex(1);
        // A new callback object is created for each load, and teams are loaded with an empty first
        // argument.
        presenter.loadMyTeam("", createResponseCallback());
        // Clicks forwarded from the preview sheet open the edit flow for the team id stored in the
        // clicked view's tag.
        clickListener = view -> {
            onItemClick(view);
        };
        previewDialog = new PreviewSheetDialog(getBaseActivity(), clickListener);
        previewDialog.setShareCallback(this);
        teamActionListener = new MyTeamsListener() {
            @Override
            public void onPreview(MyTeamModel team) {
                int tournmentId = MatchProvider.getInstance().getMatchCentreBean().getTourId();
                int matchId = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
                // Passes the round info from the last loaded response, so a preview needs a team
                // list to have been loaded.
                previewDialog.showMyTeam(team, PreviewShowType.MyTEAM, teamResponse.getRoundInfo(), matchId, tournmentId);
                previewDialog.show();
            }

            @Override
            public void onShare(int team) {
                shareTeamPreview(team);
            }

            @Override
            public void onEdit(MyTeamModel team) {
                int teamId = team.getTeamId();
                AnalyticsHelper.trackTeamEdit(teamId, new FeatureApiClient());
                openEditTeamFlow(teamId);
            }

            @Override
            public void onClone(MyTeamModel team) {
                // check wether clone is allow or not
                if (gameConfig.isMaxTeamLimitExceed(teamResponse.getUserTeams().size())) {
                    // At the limit, cloning is refused and a message built from the maximum number
                    // of teams allowed is shown.
                    showError(rootView, "", getString(2131755207, gameConfig.getMaxTeamsAllowed()));
                } else {
                    int teamId = team.getTeamId();
                    if (MyTeamFragment.this.teamResponse != null) {
                        // The new team takes the next number after the current count: with 3 teams
                        // the clone becomes team 4, and clonedFrom carries the source team id.
                        int nextId = MyTeamFragment.this.teamResponse.getUserTeams().size() + 1;
                        MyTeamFragment.this.openCloneTeamFlow(nextId, teamId);
                    } else {
                        showError(rootView, "", getString(2131755340));

                    }
                }
            }
        };
        return rootView;
    }

    private void updateMaxTeamLimitView(int userTeamCount, GameConfig gameConfig) {
        if (gameConfig.isMaxTeamLimitExceed(userTeamCount)) {
            rootView.findViewById(R.id.fab).setVisibility(View.GONE);
        } else {
            rootView.findViewById(2131231184).setVisibility(View.VISIBLE);

        }
    }

    public void onItemClick(View item) {
        // The item's tag must hold an Integer team id; any other tag type fails at this cast.
        int teamId = (int) item.getTag();
        AnalyticsHelper.trackTeamEdit(teamId, new FeatureApiClient());
        openEditTeamFlow(teamId);
    }

    @OnClick
    public void createTeam(View button) {
        // With no teams loaded the new team is number 1; otherwise it is the team count plus one.
        int nextId = 1;
        if (teamResponse != null) {
            nextId = teamResponse.getUserTeams().size() + 1;
        }
        openEditTeamFlow(nextId);
    }

    private void openCloneTeamFlow(int nextId, int fromId2) {
        int tournmentId = MatchProvider.getInstance().getMatchCentreBean().getTourId();
        int matchId = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
        FeatureApiClient apiClient = new FeatureApiClient();
        // Both the edit and clone flows start from the FlowState for the current tour and round;
        // the extras tell the next screen which team to open and that the request came from
        // "myteam".
        final FlowState flowState = apiClient.getFlowState(tournmentId, matchId);
        flowState.putExtra("teamId", nextId);
        flowState.putExtra("callFrom", "myteam");
        flowState.putExtra("clonedFrom", fromId2);
        performFlowOperation(flowState);
    }

    private void openEditTeamFlow(int teamId) {
        int tournmentId = MatchProvider.getInstance().getMatchCentreBean().getTourId();
        int matchId = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
        FeatureApiClient apiClient = new FeatureApiClient();
        final FlowState flowState = apiClient.getFlowState(tournmentId, matchId);
        flowState.putExtra("teamId", teamId);
        flowState.putExtra("callFrom", "myteam");
        performFlowOperation(flowState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration, because onStart can run many times while
        // unregister only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits until destroy, events are still delivered while the fragment
        // is stopped.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(Object event) {
        // Any posted object whose toString equals "myteam", ignoring case, starts a reload; other
        // events are ignored.
        if ("myteam".equalsIgnoreCase(event.toString())) {
            presenter.loadMyTeam("", createResponseCallback());
            // Posted as soon as the reload starts, before its result arrives.
            EventBus.getDefault().post("league_refresh");
        }
    }

    @NonNull
    private ErrorCallback createResponseCallback() {
        return new ErrorCallback() {
            @Override
            public void onSuccess(Object response) {
                // Only a non-empty team list is kept; a null or empty response leaves the earlier
                // list, teamResponse and gameConfig unchanged, and isAdded stops views being
                // touched after the fragment has been removed.
                if (isAdded() && response != null && AppUtils.isNotEmptyCollection(((MyTeamResponse) response).getUserTeams())) {
                    teamResponse = (MyTeamResponse) response;
                    gameConfig = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository().getActiveGame();
                    if (teamResponse != null && teamResponse.getUserTeams() != null && teamResponse.getUserTeams().size() < 1) {

                        updateMaxTeamLimitView(teamResponse.getUserTeams().size(), gameConfig);
                        showTeamLimitInfo(gameConfig);

                    } else {
                        ((FontButton) rootView.findViewById(R.id.create_btn)).setText(getString(2131755287, "" + (teamResponse.getUserTeams().size() + 1)));
                        // The limit notice is hidden and a new adapter replaces the old one on
                        // every successful load, so a reload redraws the whole list.
                        rootView.findViewById(R.id.team_limit_img).setVisibility(View.GONE);
                        rootView.findViewById(R.id.team_limit_txt).setVisibility(View.GONE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(MyTeamFragment.this.getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(createAdapter(MyTeamFragment.this.getContext(), (MyTeamResponse) response, teamActionListener, gameConfig));
                        // Runs after the adapter is set, so button visibility follows the newly
                        // loaded team count.
                        updateMaxTeamLimitView(teamResponse.getUserTeams().size(), gameConfig);

                    }
                }
            }

            @Override
            public void onStart() {
                // The progress bar is shown when the request starts and hidden in onComplete.
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onComplete() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // Load errors are shown inside the rl_root container rather than the whole root
                // view.
                showError(rootView.findViewById(R.id.rl_root), errorModel);
            }
        };
    }

    private void shareTeamPreview(int teamId) {
        int tournmentId = MatchProvider.getInstance().getMatchCentreBean().getTourId();
        int matchId = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
        // With no scheduler given, fromCallable runs on the calling thread when subscribed, so the
        // analytics event is logged before the share flow starts; gameConfig must already be
        // loaded at this point.
        Observable.fromCallable(() -> {
            NewEvents events = new NewEvents("TeamPreviewShareClicked", EventCategory.$UNKNOWN);
            events.addProperty("tourId", tournmentId);
            events.addProperty("roundId", matchId);
            events.addProperty("sportName", gameConfig.getWLSSlug());
            events.addProperty("roundStatus", MatchProvider.getInstance().getMatchCentreBean().getRoundStatus());
            events.addProperty("source", "My Teams");
            analyticsTracker.logEvent(events);

            return true;

        }).subscribe();
        // The presenter builds the share flow from the team id, then the match id, then the tour
        // id.
        FlowState flowState = presenter.getPostTeamFlowState(teamId, matchId, tournmentId);
        performFlowOperation(flowState);

    }

    private RecyclerView.Adapter createAdapter(Context context, MyTeamResponse response, MyTeamsListener listener, GameConfig gameConfig) {
        // A presenter flag chooses the adapter; the newer adapter also takes the shouldShowFeeds
        // flag from analyticsTracker.
        if (presenter.isContestRedesignEnabled()) {
            return new NewMyTeamsAdapter(context, response, listener, gameConfig, analyticsTracker.shouldShowFeeds());
        }
        return new MyTeamsAdapter(context, response, listener, gameConfig);
    }

    private void showTeamLimitInfo(GameConfig gameConfig) {
        rootView.findViewById(R.id.team_limit_img).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.team_limit_txt).setVisibility(View.VISIBLE);
        ((RelativeTimeTextView) rootView.findViewById(R.id.team_limit_txt)).setText(getString(2131755579, "" + gameConfig.getMaxTeamsAllowed()));
        ((RelativeTimeTextView) rootView.findViewById(R.id.img_team_limit_txt)).setText("" + gameConfig.getMaxTeamsAllowed());
        ((FontButton) rootView.findViewById(R.id.create_btn)).setText(getString(2131755287, "" + (teamResponse.getUserTeams().size() + 1)));
    }

    /**
     * Messages received through ErrorListener are wrapped in an ErrorModel and shown over the root
     * view.
     */
    @Override
    public void onError(String message) {

        ErrorHandler.getInstance().displayError(rootView, new ErrorModel(message), true);
    }
}
