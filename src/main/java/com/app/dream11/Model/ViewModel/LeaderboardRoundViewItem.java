/*
 * Mutable row for one round of a user's tour. It holds the same fields as LeaderBoardViewItem but
 * exposes the other half: round, team, match, description, points and rank can be read back, while
 * the flag, colours, winner, avatar, name and guid can only be set.
 */
package com.app.dream11.Model.ViewModel;

/**
 * A round of a user's leaderboard tour.
 */
public class LeaderboardRoundViewItem {
    private int userId;
    /**
     * Both ids start at 0 until a setter runs.
     */
    private int roundId;
    private int teamId;
    private String matchName;
    private String desc;
    /**
     * Points and rank are strings, kept exactly as given.
     */
    private String points;
    private String rank;
    /**
     * From here down only setters exist, so these values cannot be read back through this class.
     */
    private int rankFlag;
    private int bgColor;
    private boolean winner;
    private String avatar;
    private String name;
    private int nameColor;
    private int rankColor;
    private String userGuid;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRankFlag(int rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public void setRankColor(int rankColor) {
        this.rankColor = rankColor;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
