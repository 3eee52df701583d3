/*
 * A read-only record of one round: its id, name, matches string, team and user ids, and four
 * separate point values. These are points, gamerPoints, maxPoints and selfPoints. Each is a double
 * that reads 0.0 when never assigned.
 */
package com.app.dream11.Model;

/**
 * A round of a leaderboard tour with the points of the user and the leader.
 */
public class Rounds {
    private int roundId;
    private String roundName;
    /**
     * A string, not a list, kept as received.
     */
    private String matches;
    private int teamId;
    private int userId;
    private double points;
    private double gamerPoints;
    private double maxPoints;
    private double selfPoints;

    public int getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getMatches() {
        return matches;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getUserId() {
        return userId;
    }

    public double getPoints() {
        return points;
    }

    public double getGamerPoints() {
        return gamerPoints;
    }

    public double getMaxPoints() {
        return maxPoints;
    }

    public double getSelfPoints() {
        return selfPoints;
    }
}
