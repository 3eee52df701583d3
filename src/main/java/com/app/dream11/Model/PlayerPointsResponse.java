/*
 * A read-only pairing of the players' PlayerScoreCard list with the RoundInfo of their match.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The players of a match with their points.
 */
public class PlayerPointsResponse {
    private List<PlayerScoreCard> players;
    private RoundInfo roundInfo;

    public List<PlayerScoreCard> getPlayers() {
        return players;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }
}
