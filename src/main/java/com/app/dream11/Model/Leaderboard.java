package com.app.dream11.Model;

/**
 * A leaderboard entry as the server sends it.
 */
public class Leaderboard {
    private int userId;
    private int rank;
    private String rankFlag;

    public int getUserId() {
        return userId;
    }

    public int getRank() {
        return rank;
    }

    public String getRankFlag() {
        return rankFlag;
    }
}
