/*
 * Reads the match, team and tour ids out of a FlowState and uses them for two calls. loadTeam
 * fetches the user's team and maps it to card data, and post shares that team with a caption. The
 * public key getters expose the exact strings getId reads, so other code can store the ids where
 * this class looks for them.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.core.service.graphql.PostTeamFeedMutation;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;

import io.reactivex.Observable;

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

    /** The team to post, as its card shows it. */
    public Observable<TeamCardData> loadTeam() {
        // MyTeamsFeature hands its arguments on as the query's matchId, teamId and tourId.
        return teamsFeature.fetchTeam(getId(MATCH_ID_KEY), getId(TEAM_ID_KEY), getId(TOUR_ID_KEY))
                .map(response -> {
                    // Walks from the data to the match, the user team and its fragment; a null
                    // link anywhere throws inside map and reaches the subscriber as an error.
                    GUserTeam team = response.getData().match().userTeam().fragments().gUserTeam();
                    return new TeamCardData(team, team.name(), true, null);
                });
    }

    /** Shares the team to the followers' feeds; the caption is the post's title. */
    public Observable<ApiResponse3<PostTeamFeedMutation.Data>> post(String caption) {
        // FollowManager hands its arguments on as the mutation's teamId, tourId, matchId, title and description.
        return followManager.postTeamFeed(getId(TEAM_ID_KEY), getId(TOUR_ID_KEY), getId(MATCH_ID_KEY), caption, "");
    }

    private int getId(String key) {
        Object value = flowState.getExtra(key);
        // A missing extra gives 0, so an absent id is sent as 0; a value that is not an Integer
        // throws ClassCastException.
        return value == null ? 0 : (Integer) value;
    }
}
