/*
 * Wraps the single league object of the contest info answer and exposes it read-only.
 */
package com.app.dream11.core.service;

import com.app.dream11.Model.LeagueInfo;

/**
 * The answer to the contest info call.
 */
public class LeagueInfoResponse {
    private LeagueInfo league;

    public LeagueInfo getLeague() {
        return league;
    }
}
