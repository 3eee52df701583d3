package com.app.dream11.Social.Model;

/**
 * A team shared in the feed.
 */
public class FeedUserTeamVM {

}
