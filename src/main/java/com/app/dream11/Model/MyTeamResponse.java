package com.app.dream11.Model;

import java.util.List;

/**
 * The user's teams of a round.
 */
public class MyTeamResponse {
    private List<MyTeamModel> userTeams;
    private RoundInfo roundInfo;
    private List<Squads> squads;
    private double points;
    private String teamName;
    private boolean selfTeam;

    public List<MyTeamModel> getUserTeams() {
        return userTeams;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public List<Squads> getSquads() {
        return squads;
    }

    public double getPoints() {
        return points;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isSelfTeam() {
        return selfTeam;
    }
}
