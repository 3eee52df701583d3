/*
 * Thin facade over the app-wide AppSession. The constructor fetches the session once from the
 * application instance, and every method forwards to it. Reactive calls return the session's
 * Observables unchanged, so subscription, threading and errors are whatever the session provides.
 * Event reporting is the one place that adds behavior, because it drops any failure.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayerInfo;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.core.event.EventType;
import io.reactivex.Observable;

public class FeatureApiClient {

    private AppSession service;

    /**
     * BaseApplication must be set up before this runs. The session reference is captured here and
     * never reassigned afterwards.
     */
    public FeatureApiClient() {
        service = BaseApplication.getInstance().getManager()
                       .getAppSession();
    }

    public AppSession getService() {
        return service;
    }


    public Observable<PlayerInfo> getPlayerInfo(PlayersBean player) {
        return service.getPlayerInfo(player);
    }


    public int getPlayerCount() {
        return service.getSelectedPlayerCount();
    }


    public  Observable<FeatureUpdate> observeFeatureUpdates() {
        return service.subscribeFeatureUpdate();
    }


    public Observable<PlayerSelectionState> getFlowResult(int roundId, String accessToken, FlowStates state) {
        return service.togglePlayer(roundId, accessToken, state);
    }

    /**
     * Builds a FeatureUpdate tagged CREATE_TEAM_COMPLETED and posts it through the session;
     * nothing is returned to the caller.
     */
    public void sendCreateTeamCompleted () {
        FeatureUpdate featureUpdate = new FeatureUpdate(EventType.CREATE_TEAM_COMPLETED);
        service.postFeatureUpdate(featureUpdate);
    }

    public boolean canAddPlayer (PlayersBean player) {
       return service.canAddPlayer(player);

    }

    public Observable<FeatureResponse<String>> fetchFeatureResponse(String token,int seriesId) {

        return service.fetchPlayers(token,seriesId);

    }

    public  FlowState getFlowState( int position ,int round) {

        return service.getCreateTeamFlowState(position,round);

    }

    /**
     * Tracks with an empty tracker array. Any exception is caught and ignored, so callers get no
     * signal that reporting failed.
     */
    public void reportEvent(NewEvents events) {
        try {
            service.trackEvent(events, new EventTracker[0]);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the session's round id, widened to long.
     */
    public long getTimerValue () {
        return service.getRoundId();
    }

    public long getRefreshInterval () {
        return service.getTourId();
    }

    /**
     * Forwards all four arguments, in order, to the session's saveTeam and returns its Observable.
     */
    public Observable<CreateTeamResponseModel> fetchRankings (int myRank, int roundId, int start, boolean showWaiting) {
        return service.saveTeam(myRank, roundId, start, showWaiting);
    }

    public Observable<PreviewData> getMatchList() {
        return service.getTeamPreview();
    }

}
