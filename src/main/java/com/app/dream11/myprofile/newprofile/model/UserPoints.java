/*
 * The profile user's team id and points for one match; same shape as SelfPoints, which holds the
 * viewer's.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The profile user's team and points in a match.
 */
public class UserPoints {
    private int teamId;
    private double points;

    public int getTeamId() {
        return teamId;
    }

    public double getPoints() {
        return points;
    }
}
