/*
 * Extends a post with the shared team. The card data is built once, in the constructor, from the
 * fragment's team, the poster's team name and the avatar.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.fragment.GFeedUserTeam;

/**
 * A feed post that shares a team: the poster's caption and the shared team's card.
 */
public class FeedItemViewModel extends FeedItem {
    private final TeamCardData teamData;

    public FeedItemViewModel(String name, String action, String round, GFeedUserTeam feedUserTeam, FeedItemActions actions) {
        super(name, action, round, feedUserTeam, actions);
        // The card is marked as the viewer's own only when the name equals "You" exactly. getUser
        // and getImageUrl work here because super has already stored the fragment.
        this.teamData = new TeamCardData(feedUserTeam.team().fragments().gUserTeam(), getUser().teamName(), "You".equals(name), getImageUrl());
    }

    public String getTitle() {
        return feedUserTeam.title();
    }

    public TeamCardData getTeamData() {
        return teamData;
    }
}
