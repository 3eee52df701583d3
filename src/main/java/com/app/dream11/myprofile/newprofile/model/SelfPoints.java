/*
 * The viewer's team id and points for one match, read-only; UserPoints has the same shape.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The viewer's team and points in a match.
 */
public class SelfPoints {
    private int teamId;
    private double points;

    public int getTeamId() {
        return teamId;
    }

    public double getPoints() {
        return points;
    }
}
