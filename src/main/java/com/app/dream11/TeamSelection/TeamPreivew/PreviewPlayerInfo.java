/*
 * Holds what the team preview needs to draw one player: id, title and subtitle texts, the
 * highlighted role, fantasy points, home-team and dream-team flags, image details and the lineup
 * status. It is a plain bean filled through setters and read through getters. Because it is
 * Serializable, it can be put in a Bundle or Intent extra, provided its PlayerRole and
 * LineupStatus values are serializable too.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import com.app.dream11.Model.LineupStatus;
import com.app.dream11.Model.PlayerRole;

import java.io.Serializable;

/**
 * A player as the team preview shows it.
 */
public class PreviewPlayerInfo implements Serializable {
    private int playerId;
    private String title;
    private String subTitle;
    /**
     * The role drawn as a highlight on the player and read back through getHighlight; it stays
     * null until set.
     */
    private PlayerRole highlight;
    private double fantasyPoints;
    private boolean gettyImageAvailable;
    private boolean homeTeam;
    private String squadPlayerImage;
    private boolean dreamTeamPlayer;
    /**
     * Only a flag: the subtitle text itself stays in subTitle whether or not this is set.
     */
    private boolean shouldShowSubtitle;
    /**
     * Null means there is no status to show, which is the only thing shouldShowLineupStatus
     * checks.
     */
    private LineupStatus lineupStatus;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public PlayerRole getHighlight() {
        return highlight;
    }

    public void setHighlight(PlayerRole highlight) {
        this.highlight = highlight;
    }

    public double getFantasyPoints() {
        return fantasyPoints;
    }

    public void setFantasyPoints(double fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public void setGettyImageAvailable(boolean gettyImageAvailable) {
        this.gettyImageAvailable = gettyImageAvailable;
    }

    public boolean isHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setSquadPlayerImage(String squadPlayerImage) {
        this.squadPlayerImage = squadPlayerImage;
    }

    public boolean isDreamTeamPlayer() {
        return dreamTeamPlayer;
    }

    public void setDreamTeamPlayer(boolean dreamTeamPlayer) {
        this.dreamTeamPlayer = dreamTeamPlayer;
    }

    public boolean isShouldShowSubtitle() {
        return shouldShowSubtitle;
    }

    public void setShouldShowSubtitle(boolean shouldShowSubtitle) {
        this.shouldShowSubtitle = shouldShowSubtitle;
    }

    public void setLineupStatus(LineupStatus lineupStatus) {
        this.lineupStatus = lineupStatus;
    }

    /**
     * True for any status once setLineupStatus has been given a non-null value, whichever status
     * it is; setting null hides it again.
     */
    public boolean shouldShowLineupStatus() {
        return lineupStatus != null;
    }
}
