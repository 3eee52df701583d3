/*
 * Display row for one team in a contest: the team, its owner, rank, points, win details and
 * presentation flags. Most fields have both a getter and a setter, but a few have only one. No
 * setter notifies, even though the class extends BaseObservable, so this class announces no change
 * made after binding.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

/**
 * A team of a contest as its row shows it.
 */
public class LeagueMemberVM extends BaseObservable {
    private String teamName;
    private int teamId;
    /**
     * rank and point are strings shown as given; the numeric score is kept apart in currentPoints.
     */
    private String rank;
    /**
     * Setting this also changes what getUserId returns.
     */
    private int playerId;
    private int leagueId;
    private String avatarUrl;
    /**
     * amountWonINR, splitWinnerCount, currentPoints and rankFlag have getters but no setter; no
     * shown method assigns them, so on a new object they read 0.
     */
    private double amountWonINR;
    private int splitWinnerCount;
    private String point;
    /**
     * Stored as given, with no bounds; shouldShowRankChange is a separate flag and is not derived
     * from it.
     */
    private int rankChange;
    private boolean currentUser;
    /**
     * winMessage and winMessageType are independent, so setting one does not update the other.
     * winMessageType starts null, not DEFAULT.
     */
    private String winMessage;
    private LeagueMemberVM.WinMessageType winMessageType;
    /**
     * showWinAmount is a separate flag from winAmount, a preformatted string; neither is derived
     * from amountWonINR here.
     */
    private boolean showWinAmount;
    private String winAmount;
    private int index;
    private double currentPoints;
    private int rankFlag;
    private String leagueType;
    /**
     * maxLength, together with leagueType, winner and shouldShowRankChange, has a setter only.
     */
    private int maxLength;
    private boolean winner;
    private boolean shouldShowRankChange;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public double getAmountWonINR() {
        return amountWonINR;
    }

    public int getSplitWinnerCount() {
        return splitWinnerCount;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getRankChange() {
        return rankChange;
    }

    public void setRankChange(int rankChange) {
        this.rankChange = rankChange;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    public String getWinMessage() {
        return winMessage;
    }

    public void setWinMessage(String winMessage) {
        this.winMessage = winMessage;
    }

    public LeagueMemberVM.WinMessageType getWinMessageType() {
        return winMessageType;
    }

    public void setWinMessageType(LeagueMemberVM.WinMessageType winMessageType) {
        this.winMessageType = winMessageType;
    }

    public boolean isShowWinAmount() {
        return showWinAmount;
    }

    public void setShowWinAmount(boolean showWinAmount) {
        this.showWinAmount = showWinAmount;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getCurrentPoints() {
        return currentPoints;
    }

    public int getRankFlag() {
        return rankFlag;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void setShouldShowRankChange(boolean shouldShowRankChange) {
        this.shouldShowRankChange = shouldShowRankChange;
    }

    /**
     * The member's user id, which the mapper stores as the player id.
     */
    public int getUserId() {
        return playerId;
    }

    /**
     * Carries no fields or methods, only the four names.
     */
    public enum WinMessageType {
        NO_MESSAGE,
        SPLIT_MESSAGE,
        SELF_WIN_MESSAGE,
        DEFAULT
    }
}
