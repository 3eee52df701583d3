/*
 * Four int counters for the profile's stats block, each with a plain getter and setter and no
 * checks.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The user's totals: matches, series and contests.
 */
public class TotalStats {
    /**
     * Primitive ints default to 0, so a count that was never set reads as 0, the same as a true
     * zero; negative values are stored as given.
     */
    private int matchesPlayed;
    private int seriesPlayed;
    /**
     * totalLeagueWon isn't checked against totalLeaguesPlayed, so a won count above the played
     * count is kept as is.
     */
    private int totalLeaguesPlayed;
    private int totalLeagueWon;

    public int getMatchesPlayed() {
        return matchesPlayed;
    }

    public void setMatchesPlayed(int matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public int getSeriesPlayed() {
        return seriesPlayed;
    }

    public void setSeriesPlayed(int seriesPlayed) {
        this.seriesPlayed = seriesPlayed;
    }

    public int getTotalLeaguesPlayed() {
        return totalLeaguesPlayed;
    }

    public void setTotalLeaguesPlayed(int totalLeaguesPlayed) {
        this.totalLeaguesPlayed = totalLeaguesPlayed;
    }

    public int getTotalLeagueWon() {
        return totalLeagueWon;
    }

    public void setTotalLeagueWon(int totalLeagueWon) {
        this.totalLeagueWon = totalLeagueWon;
    }
}
