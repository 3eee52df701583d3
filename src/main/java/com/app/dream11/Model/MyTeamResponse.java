/*
 * Holds either the user's teams for a round or one member's team with its points and name: team
 * models, round info, the round bean, player squads and a self-team flag. Round info, team name
 * and the flag can be replaced after reading.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The user's teams of a round, or one team of a contest member.
 */
public class MyTeamResponse {
    private List<MyTeamModel> userTeams;
    private RoundInfo roundInfo;
    private MatchCentreBean round;
    private List<playerSquads> squads;
    /**
     * Held as a String, so callers must parse it before doing arithmetic.
     */
    private String points;
    private String teamName;
    private boolean selfTeam;

    public List<MyTeamModel> getUserTeams() {
        return userTeams;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }

    public MatchCentreBean getRound() {
        return round;
    }

    public List<playerSquads> getSquads() {
        return squads;
    }

    public String getPoints() {
        return points;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isSelfTeam() {
        return selfTeam;
    }

    public void setSelfTeam(boolean selfTeam) {
        this.selfTeam = selfTeam;
    }
}
