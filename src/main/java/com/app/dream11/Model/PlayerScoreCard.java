package com.app.dream11.Model;

import java.util.List;

/**
 * A player's points in a match as the player points list shows them.
 */
public class PlayerScoreCard {
    private String name;
    private String playerImg;
    private double playerPrice;
    private double totalPoint;
    private double selectedByPercent;
    private List<Integer> selectedInTeams;
    private List<PlayerPointsDetailItem> points;
    private boolean inDreamTeam;
    private boolean playing;
    private boolean dreamTeamEnabled;

    public String getName() {
        return name;
    }

    public String getPlayerImg() {
        return playerImg;
    }

    public double getPlayerPrice() {
        return playerPrice;
    }

    public double getTotalPoint() {
        return totalPoint;
    }

    public double getSelectedByPercent() {
        return selectedByPercent;
    }

    public List<Integer> getSelectedInTeams() {
        return selectedInTeams;
    }

    public List<PlayerPointsDetailItem> getPoints() {
        return points;
    }

    public boolean isInDreamTeam() {
        return inDreamTeam;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isDreamTeamEnabled() {
        return dreamTeamEnabled;
    }

    public void setDreamTeamEnabled(boolean dreamTeamEnabled) {
        this.dreamTeamEnabled = dreamTeamEnabled;
    }
}
