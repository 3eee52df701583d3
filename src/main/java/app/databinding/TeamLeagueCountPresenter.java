/*
 * Drives a view that shows how many teams a user has and how many contests they joined. loadCounts
 * starts two independent requests through the LeagueListingFeature; each reply writes one count
 * into the shared TeamLeagueCountVM and asks the view to show itself. The click handlers read the
 * current tour and round ids from MatchProvider's MatchCentreBean and build FlowState objects from
 * them. Joined-league and my-teams flows go to the view, while the create-team flow, built by the
 * app session, goes to the listener set with setFlowListener.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.ViewModel.TeamLeagueCountHandler;
import com.app.dream11.Model.ViewModel.TeamLeagueCountVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.service.graphql.ContestHomeFooterJoinedCountQuery;
import com.app.dream11.core.service.graphql.ShmeContestHomeFooterTeamQuery;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TeamLeagueCountPresenter extends BasePresenter implements TeamLeagueCountHandler {
    private LeagueListingFeature feature;
    private FlowOperation flowListener;
    /**
     * Session taken from FeatureManager. onCreateTeamClicked casts it to AppSession, so it must be
     * one.
     */
    private BaseViewModel featureHandle;
    /**
     * May be null. Each use is null-checked, so without a view the counts still reach the view
     * model but nothing is shown.
     */
    private final TeamLeagueCountContract view;
    private TeamLeagueCountVM viewModel;

    public TeamLeagueCountPresenter(TeamLeagueCountContract view, LeagueListingFeature leageListingFeature) {
        Intrinsics.checkParameterIsNotNull(leageListingFeature, "leageListingFeature");
        this.view = view;
        this.feature = leageListingFeature;
        // The view model gets this presenter as its TeamLeagueCountHandler. The view is bound to
        // it at once, so the view must be able to bind during construction.
        this.viewModel = new TeamLeagueCountVM(this);
        FeatureManager instance = FeatureManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FeatureFactory.getInstance()");
        this.featureHandle = instance.getAppSession();
        TeamLeagueCountContract teamLeagueCountContract = this.view;
        if (teamLeagueCountContract != null) {
            teamLeagueCountContract.bindViewModel(this.viewModel);
        }
    }

    /**
     * Returns the view contract. The response handlers in loadCounts reach the view through it.
     */
    public final TeamLeagueCountContract onSave() {
        return this.view;
    }

    /**
     * Returns the same view model as getViewModel and getLeagueCountVm.
     */
    @Override
    public Object createValue() {
        return getLeagueCountVm();
    }

    public final void setFlowListener(FlowOperation flowOperation) {
        this.flowListener = flowOperation;
    }

    public final TeamLeagueCountVM getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onMyLeagueClicked() {
        TeamLeagueCountContract teamLeagueCountContract;
        // Only a positive joined count opens the flow. For example, a count of 3 sends a
        // JOINED_LEAGUE FlowState with tourID and roundID extras, while a count of 0 shows the
        // NO_JOINED_CONTESTS text for this feature instead.
        if (this.viewModel.getLeagueCount() > 0) {
            MatchProvider instance = MatchProvider.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "DataHolder.getInstance()");
            MatchCentreBean matchCentreBean = instance.getMatchCentreBean();
            Intrinsics.checkExpressionValueIsNotNull(matchCentreBean, "DataHolder.getInstance().matchCentreBean");
            int tourId = matchCentreBean.getTourId();
            MatchProvider instance2 = MatchProvider.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance2, "DataHolder.getInstance()");
            MatchCentreBean matchCentreBean2 = instance2.getMatchCentreBean();
            Intrinsics.checkExpressionValueIsNotNull(matchCentreBean2, "DataHolder.getInstance().matchCentreBean");
            int roundId = matchCentreBean2.getRoundId();
            FlowState flowState = new FlowState(FlowStates.JOINED_LEAGUE);
            flowState.putExtra("tourID", Integer.valueOf(tourId));
            flowState.putExtra("roundID", Integer.valueOf(roundId));
            TeamLeagueCountContract teamLeagueCountContract2 = this.view;
            if (teamLeagueCountContract2 != null) {
                teamLeagueCountContract2.performFlow(flowState);
            }
        } else if (!(this.view == null || (teamLeagueCountContract = this.view) == null)) {
            String str = Strings.NO_JOINED_CONTESTS.get(this.feature);
            Intrinsics.checkExpressionValueIsNotNull(str, "Strings.NO_JOINED_CONTES\u2026.get(leageListingFeature)");
            teamLeagueCountContract.showError(str);
        }
    }

    @Override
    public void onMyTeamClicked() {
        TeamLeagueCountContract teamLeagueCountContract = this.view;
        if (teamLeagueCountContract != null) {
            teamLeagueCountContract.performFlow(new FlowState(FlowStates.MY_TEAMS));
        }
    }

    @Override
    public void onCreateTeamClicked(View view) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow, so callers see the
        // original exception type.
        try {
            Intrinsics.checkParameterIsNotNull(view, "view");
            MatchProvider instance = MatchProvider.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "DataHolder.getInstance()");
            MatchCentreBean matchCentreBean = instance.getMatchCentreBean();
            Intrinsics.checkExpressionValueIsNotNull(matchCentreBean, "DataHolder.getInstance().matchCentreBean");
            int tourId = matchCentreBean.getTourId();
            MatchProvider instance2 = MatchProvider.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance2, "DataHolder.getInstance()");
            MatchCentreBean matchCentreBean2 = instance2.getMatchCentreBean();
            Intrinsics.checkExpressionValueIsNotNull(matchCentreBean2, "DataHolder.getInstance().matchCentreBean");
            int roundId = matchCentreBean2.getRoundId();
            BaseViewModel handle = this.featureHandle;
            FlowState createTeamFlowState;
            // The session (FeatureManager.getService) builds the create-team flow state
            createTeamFlowState = ((AppSession) handle).getCreateTeamFlowState(tourId, roundId);
            // Records where the create-team request came from in the flow's extras before the flow
            // is handed on.
            createTeamFlowState.putExtra("callFrom", "team_league_component");
            // This flow goes to the listener from setFlowListener, not to the view. With no
            // listener set, the state is built and then dropped.
            FlowOperation flowOperation = this.flowListener;
            if (flowOperation != null) {
                Intrinsics.checkExpressionValueIsNotNull(createTeamFlowState, "createTeamFlowState");
                flowOperation.performFlowOperation(createTeamFlowState);
            }
        } catch (Throwable undeclared) {
            // Throwing the result lets the compiler treat this branch as ending. rethrow itself
            // always throws, so it never returns a value.
            throw rethrow(undeclared);
        }
    }

    public TeamLeagueCountVM getLeagueCountVm() {
        return this.viewModel;
    }

    /**
     * disposeAll is called before subscribing. The team-count and joined-count requests then run
     * independently: neither waits for the other, and each can reveal the view on its own.
     */
    public final void loadCounts() {
        disposeAll();
        // Besides the success handler, this subscription gets SilentErrorConsumer, which ignores
        // what it receives, and an Action that does nothing.
        subscribeAsync(this.feature.fetchContestHomeFooterTeam(), new Consumer() {
            @Override
            public void accept(Object response) {
                handleTeamCountResponse((ApiResponse3) response);
            }

            public final void handleTeamCountResponse(ApiResponse3<ShmeContestHomeFooterTeamQuery.Data> apiResponse3) {
                ShmeContestHomeFooterTeamQuery.Match match;
                ShmeContestHomeFooterTeamQuery.Data data = apiResponse3.getData();
                // Missing data or a missing match leaves the team count as it was. show is still
                // called, so an empty reply still reveals the view.
                if (!(data == null || (match = data.match()) == null)) {
                    TeamLeagueCountPresenter.this.getViewModel().setTeamCount(match.userTeamsCount());
                }
                TeamLeagueCountContract teamLeagueCountContract = TeamLeagueCountPresenter.this.onSave();
                if (teamLeagueCountContract != null) {
                    teamLeagueCountContract.show();
                }
            }
        }, SilentErrorConsumer.INSTANCE, EmptyAction.INSTANCE);
        subscribeAsync(this.feature.fetchContestHomeFooterJoinedCount(), new Consumer() {
            @Override
            public void accept(Object response) {
                handleJoinedCountResponse((ApiResponse3) response);
            }

            public final void handleJoinedCountResponse(ApiResponse3<ContestHomeFooterJoinedCountQuery.Data> apiResponse3) {
                ContestHomeFooterJoinedCountQuery.Match match;
                ContestHomeFooterJoinedCountQuery.Data data = apiResponse3.getData();
                // Follows the same pattern for the joined count, which onMyLeagueClicked later
                // checks to decide between the flow and the error text.
                if (!(data == null || (match = data.match()) == null)) {
                    TeamLeagueCountPresenter.this.getViewModel().setLeagueCount(match.joinedContestsCount());
                }
                TeamLeagueCountContract teamLeagueCountContract = TeamLeagueCountPresenter.this.onSave();
                if (teamLeagueCountContract != null) {
                    teamLeagueCountContract.show();
                }
            }
        }, SilentErrorConsumerRaw.INSTANCE, NoOpAction.INSTANCE);
    }

    /**
     * Sneaky throw: T is inferred as RuntimeException at the call site, and the cast to a type
     * variable is unchecked. Any Throwable therefore leaves as itself, with no wrapping and no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
