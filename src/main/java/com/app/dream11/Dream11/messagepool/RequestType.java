/*
 * Lists the thirteen kinds of request a message-pool request can name. Several, such as
 * GET_CONFIG_BY_GAME_ID and TRACK_EVENT, have no ResponseType constant of the same name.
 */
package com.app.dream11.Dream11.messagepool;

/**
 * What a message-pool request asks for; a handler registers for each type it answers.
 */
public enum RequestType {
    GET_ACTIVE_GAME,
    GET_CONFIG_BY_GAME_ID,
    GET_GAMES_BY_WLS_SLUG,
    GET_FLOW_STATE,
    GET_CREATE_TEAM_FLOW_STATE,
    SET_DEEPLINKDATA,
    CHECK_IS_ONBOARDING,
    TRACK_EVENT,
    SET_SCREEN_NAME,
    INSTALL_UTM_EVENT,
    GET_FOLLOW_UNFOLLOW,
    PREPARE_TEAM_PREVIEW,
    GET_TEAM_PREVIEW_PLAYER_VM
}
