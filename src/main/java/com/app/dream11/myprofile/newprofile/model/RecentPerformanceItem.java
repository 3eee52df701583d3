/*
 * Read-only view of one match on the profile: round name and start time as strings, squads, the
 * profile user's UserPoints, the viewer's SelfPoints and the scorecard status. Only userName has a
 * setter; every other field keeps what it was filled with, and may be null.
 */
package com.app.dream11.myprofile.newprofile.model;

import java.util.List;

/**
 * A recent match of the user, with their points and the viewer's.
 */
public class RecentPerformanceItem {
    private String roundName;
    private String roundStartTime;
    private String userName;
    private String compareMessage;
    private List<Squad> squads;
    private UserPoints userPoints;
    private SelfPoints selfPoints;
    private Scorecard scorecard;

    public String getRoundName() {
        return roundName;
    }

    public String getRoundStartTime() {
        return roundStartTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompareMessage() {
        return compareMessage;
    }

    public List<Squad> getSquads() {
        return squads;
    }

    public UserPoints getUserPoints() {
        return userPoints;
    }

    public SelfPoints getSelfPoints() {
        return selfPoints;
    }

    public Scorecard getScorecard() {
        return scorecard;
    }
}
