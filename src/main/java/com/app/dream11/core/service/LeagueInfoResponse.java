package com.app.dream11.core.service;

/**
 * The answer to the contest info call.
 */
public class LeagueInfoResponse {
}
