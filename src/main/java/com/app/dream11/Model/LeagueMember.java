/*
 * Holds one contest entry as the server sends it: ids for the user, team, contest, tour and round,
 * plus standing values such as rank, winnings and points. It is Serializable, and every field is a
 * primitive or a String.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A team that joined a contest, with its rank and points.
 */
public class LeagueMember implements Serializable {
    private int userId;
    private int teamId;
    private String teamName;
    private int leagueId;
    /**
     * Tour and round ids are long here but int in MatchCentreBean, so moving an id from a member
     * to a round needs a narrowing cast.
     */
    private long tourId;
    private long roundId;
    /**
     * From rank down the fields have getters only, so only reflection fills them; unfilled numbers
     * read 0 and avatarUrl reads null.
     */
    private int rank;
    private double amountWonINR;
    private int splitWinnerCount;
    private int playerId;
    private double currentPoints;
    private int rankFlag;
    private String avatarUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public long getTourId() {
        return tourId;
    }

    public void setTourId(long tourId) {
        this.tourId = tourId;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public int getRank() {
        return rank;
    }

    public double getAmountWonINR() {
        return amountWonINR;
    }

    public int getSplitWinnerCount() {
        return splitWinnerCount;
    }

    public int getPlayerId() {
        return playerId;
    }

    public double getCurrentPoints() {
        return currentPoints;
    }

    public int getRankFlag() {
        return rankFlag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
