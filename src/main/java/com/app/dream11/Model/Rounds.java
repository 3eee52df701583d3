package com.app.dream11.Model;

/**
 * A round of a leaderboard tour with the points of the user and the leader.
 */
public class Rounds {
    private double gamerPoints;
    private double maxPoints;
    private double selfPoints;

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
