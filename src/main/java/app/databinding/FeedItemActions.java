/*
 * Three callbacks. A team-card tap passes the FeedItemViewModel subclass, a profile open takes any
 * FeedItem, and selection takes any object.
 */
package app.databinding;

/**
 * What a feed post's views call back into: a tap on the team card, a tap on the poster's name or
 * avatar, and the selection of a post.
 */
public interface FeedItemActions {
    void onFeedItemInteracted(FeedItemViewModel feedItem);

    void openProfile(FeedItem feedItem);

    void onItemSelected(Object object);
}
