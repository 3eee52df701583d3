/*
 * A read-only pairing of a user's Rounds list with the Leaderboard list; either is null when never
 * assigned.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * A user's rounds of a leaderboard tour.
 */
public class RoundsLeaderBoardResponse {
    private List<Rounds> rounds;
    private List<Leaderboard> leaderboard;

    public List<Rounds> getRounds() {
        return rounds;
    }

    public List<Leaderboard> getLeaderboard() {
        return leaderboard;
    }
}
