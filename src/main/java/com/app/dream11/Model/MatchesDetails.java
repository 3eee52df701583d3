/*
 * Holds the two teams of a match, numbered 1 and 2, each with a name, an id and a jersey URL.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * The two teams of a match.
 */
public class MatchesDetails implements Serializable {
    private String teamName1;
    private String teamName2;
    private int teamId1;
    private int teamId2;
    private String teamName1JerseyUrl;
    private String teamName2JerseyUrl;

    /**
     * Needed because declaring the two-name constructor removes Java's default one; it leaves
     * every field null or 0.
     */
    public MatchesDetails() {
    }

    /**
     * Sets only the names; ids stay 0 and jersey URLs stay null until their setters run.
     */
    public MatchesDetails(String teamName1, String teamName2) {
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public void setTeamName1(String teamName1) {
        this.teamName1 = teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public void setTeamName2(String teamName2) {
        this.teamName2 = teamName2;
    }

    public int getTeamId1() {
        return teamId1;
    }

    public void setTeamId1(int teamId1) {
        this.teamId1 = teamId1;
    }

    public int getTeamId2() {
        return teamId2;
    }

    public void setTeamId2(int teamId2) {
        this.teamId2 = teamId2;
    }

    /**
     * The jersey URLs have setters but no getters here.
     */
    public void setTeamName1JerseyUrl(String teamName1JerseyUrl) {
        this.teamName1JerseyUrl = teamName1JerseyUrl;
    }

    public void setTeamName2JerseyUrl(String teamName2JerseyUrl) {
        this.teamName2JerseyUrl = teamName2JerseyUrl;
    }
}
