/*
 * Identifies which list a feed screen presenter loads and shows.
 */
package com.app.dream11.Social.presenter;

/**
 * The lists of the feed screen.
 */
public enum FeedListType {
    MY_FEED,
    MY_ACTIVITIES,
    USER_ACTIVITIES;
}
