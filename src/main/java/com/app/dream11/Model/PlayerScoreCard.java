/*
 * Holds one player's match points for the points list: the player's name, image, price, total, how
 * often the player was picked, the teams the player is in and a points breakdown. The two item
 * bindings give each list one row layout, whatever the position or item. It is Serializable, so it
 * can travel in a fragment's Bundle arguments.
 */
package com.app.dream11.Model;

import com.app.dream11Pro.R;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.io.Serializable;
import java.util.List;

/**
 * A player's points in a match as the player points list shows them.
 */
public class PlayerScoreCard implements Serializable {
    private String name;
    private String playerImg;
    private double playerPrice;
    private double totalPoint;
    private double selectedByPercent;
    /**
     * The team ids shown through getItemBinding's rows.
     */
    private List<Integer> selectedInTeams;
    /**
     * The breakdown rows shown through getItemBinding2.
     */
    private List<PlayerPointsDetailItem> points;
    private boolean inDreamTeam;
    private boolean playing;
    /**
     * The only field with a setter here.
     */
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

    /**
     * Rows of the teams the player was picked in.
     */
    public OnItemBind<Integer> getItemBinding() {
        // Binds every row to the count layout, whatever its position or value.
        return (itemBinding, position, item) -> itemBinding.set(147, R.layout.count);
    }

    /**
     * Rows of the player's points breakdown.
     */
    public OnItemBind<PlayerPointsDetailItem> getItemBinding2() {
        // Binds every breakdown row to the player_points_detail layout.
        return (itemBinding, position, item) -> itemBinding.set(147, R.layout.player_points_detail);
    }
}
