/*
 * Holds the contests the user joined in a round, with the match status and round info; only
 * refresh can be changed after reading, through its setter.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The contests the user joined in a round.
 */
public class MyLeaguesResponse {
    private List<LeagueInfo> leagues;
    private String matchStatus;
    private RoundInfo roundInfo;
    private boolean refresh;

    public List<LeagueInfo> getLeagues() {
        return leagues;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
