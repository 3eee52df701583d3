package app.databinding;

import com.app.dream11.Model.FlowState;

/**
 * Presenter of the post-a-team screen; its flow state carries the match, team and tour under these keys.
 */
public class PostTeamPresenter {
    private static final String MATCH_ID_KEY = "matchId";
    private static final String TEAM_ID_KEY = "teamId";
    private static final String TOUR_ID_KEY = "tourId";

    private final MyTeamsFeature teamsFeature;
    private final FollowManager followManager;
    private final FlowState flowState;

    public PostTeamPresenter(MyTeamsFeature teamsFeature, FollowManager followManager, FlowState flowState) {
        this.teamsFeature = teamsFeature;
        this.followManager = followManager;
        this.flowState = flowState;
    }

    public static String getMatchIdKey() {
        return MATCH_ID_KEY;
    }

    public static String getTeamIdKey() {
        return TEAM_ID_KEY;
    }

    public static String getTourIdKey() {
        return TOUR_ID_KEY;
    }
}
