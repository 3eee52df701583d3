/*
 * Lists the kinds of response a message-pool request can come back with.
 */
package com.app.dream11.Dream11.messagepool;

/**
 * What a message-pool response carries; NOT_FOUND when no handler took the request.
 */
public enum ResponseType {
    /**
     * Declared first, so its ordinal() is 0.
     */
    NOT_FOUND,
    GET_ACTIVE_GAME,
    GET_CONFIG_BY_ID,
    GET_FLOW_STATE,
    DEEPLINKING_SET,
    CHECK_IS_ONBOARDING,
    EVENT_TRACKED,
    GET_FOLLOW_UNFOLLOW,
    PREPARE_TEAM_PREVIEW,
    TEAM_PREVIEW_PLAYER_VM
}
