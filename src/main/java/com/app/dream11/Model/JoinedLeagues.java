/*
 * Holds one list of LeagueInfo; setLeagues stores the given list itself, so later changes to that
 * list show through.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The contests of a round the user has joined.
 */
public class JoinedLeagues {
    private List<LeagueInfo> leagues;

    public List<LeagueInfo> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<LeagueInfo> leagues) {
        this.leagues = leagues;
    }
}
