package com.app.dream11.core.service;

/**
 * The answer to the user team summary call.
 */
public class UserTeamResponse {
}
