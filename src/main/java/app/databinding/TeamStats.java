/*
 * Plain mutable record of one team's standing in a series: name, code, rank, team count, player
 * list, average and total points, rating, wins and a finalized flag. Setters store values as given
 * with no range checks, and the player list is kept by reference.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;

import java.util.List;

public class TeamStats {
    private String teamName;
    private String code;
    private int seriesId;
    private int rank;
    private int teamCount;
    private List<PlayersBean> players;
    /**
     * averagePoints and totalPoints are independent fields; nothing here derives one from the
     * other or from players.
     */
    private double averagePoints;
    private double rating;
    private int totalPoints;
    private int wins;
    private boolean finalized;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getAveragePoints() {
        return averagePoints;
    }

    public void setAveragePoints(double averagePoints) {
        this.averagePoints = averagePoints;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * seriesId can be set, but this class has no getter, so its value cannot be read through this
     * class.
     */
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public boolean isFinalized() {
        return finalized;
    }

    public void setFinalized(boolean finalized) {
        this.finalized = finalized;
    }
}
