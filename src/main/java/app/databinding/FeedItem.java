/*
 * Name, action and round are fixed strings given at construction. The user, avatar and date are
 * read again on each call from the feed-team fragment.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.fragment.GFeedUserTeam;
import com.app.dream11.core.service.graphql.fragment.GUser;

import java.util.Date;

/**
 * One post of a feed: who posted it (shown as name and avatar), what was done and in which round.
 */
public class FeedItem extends BaseObservable {
    private final String name;
    private final String action;
    private final String round;
    /**
     * Protected so FeedItemViewModel can read the title and team from the same fragment.
     */
    protected final GFeedUserTeam feedUserTeam;
    private final FeedItemActions actions;

    public FeedItem(String name, String action, String round, GFeedUserTeam feedUserTeam, FeedItemActions actions) {
        this.name = name;
        this.action = action;
        this.round = round;
        this.feedUserTeam = feedUserTeam;
        this.actions = actions;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public String getRound() {
        return round;
    }

    public GUser getUser() {
        // Walks user, fragments and gUser on every call; nothing is cached.
        return feedUserTeam.user().fragments().gUser();
    }

    public String getImageUrl() {
        GUser user = getUser();
        // Only the first artwork is used. When AppUtils reports the artwork list empty, the avatar
        // is null.
        return AppUtils.isNotEmptyCollection(user.artwork()) ? user.artwork().get(0).src() : null;
    }

    public Date getDate() {
        return feedUserTeam.date();
    }

    public FeedItemActions getActions() {
        return actions;
    }
}
