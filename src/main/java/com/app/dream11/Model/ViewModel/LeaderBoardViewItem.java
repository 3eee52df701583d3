/*
 * Mutable, serialisable row of a tour leaderboard: who the user is, the rank and points shown, the
 * colours to draw them in, and whether the row is a winner. Rank and points are strings, so they
 * are shown as given and never compared as numbers here. Colours are ints, unlike the colour
 * strings of SectionConfig.
 */
package com.app.dream11.Model.ViewModel;

import java.io.Serializable;

/**
 * A row of a tour leaderboard.
 */
public class LeaderBoardViewItem implements Serializable {
    /**
     * userId and userGuid are two separate identifiers, set independently; the class does not keep
     * them consistent.
     */
    private int userId;
    private String userGuid;
    private String name;
    private String avatar;
    private String rank;
    private String points;
    /**
     * A plain int; this class gives its values no meaning.
     */
    private int rankFlag;
    /**
     * These colours are held as ints and passed through unchanged; nothing here resolves or checks
     * them.
     */
    private int bgColor;
    private int nameColor;
    private int rankColor;
    private boolean winner;
    /**
     * matchName, desc, roundId and teamId can only be set here. LeaderboardRoundViewItem holds the
     * same fields and exposes getters for most of them.
     */
    private String matchName;
    private String desc;
    private int roundId;
    private int teamId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getRankFlag() {
        return rankFlag;
    }

    public void setRankFlag(int rankFlag) {
        this.rankFlag = rankFlag;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public int getRankColor() {
        return rankColor;
    }

    public void setRankColor(int rankColor) {
        this.rankColor = rankColor;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
