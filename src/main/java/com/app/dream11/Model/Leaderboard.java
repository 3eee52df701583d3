/*
 * One user's row: ids, team name, avatar link, points and rank, all read-only. rank and rankFlag
 * are Strings, so sorting by rank needs parsing first: compared as strings, "10" sorts before "9".
 */
package com.app.dream11.Model;

/**
 * A leaderboard entry as the server sends it.
 */
public class Leaderboard {
    private String userId;
    private String userGuid;
    private String teamName;
    private String avatarUrl;
    private double points;
    private String rank;
    private String rankFlag;

    public String getUserId() {
        return userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public double getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public String getRankFlag() {
        return rankFlag;
    }
}
