/*
 * A Serializable player model for team and preview screens. It holds the ids, squad and
 * player-type names, the image, price and points, and the lineup status. It also holds selection
 * state (showStar, captain, vice-captain and special role), which the app sets through setters.
 * Prices and fantasy points are floats, while user and total points are doubles. Java
 * serialization of an instance also serializes lineupStatus, so a non-null LineupStatus must
 * itself be Serializable or writing fails with NotSerializableException.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A player of a match as team and preview screens use it.
 */
public class PlayersBean implements Serializable {
    private int playerId;
    private int specialRoleId;
    /**
     * A boxed Integer, unlike the other ids, so it can be null; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer squadId;
    private String squadName;
    private String squadShortName;
    private String squadPlayerName;
    private String squadPlayerTypeName;
    private int squadPlayerTypeId;
    private String squadPlayerType;
    private String squadPlayerImage;
    private float playerPrice;
    /**
     * Has a setter but no getter here, so a value set with setFantasyPoints can't be read back
     * through this class.
     */
    private float fantasyPoints;
    private double userPlayerPoints;
    /**
     * Has no setter, so it keeps the value it was filled with; userPlayerPoints, by contrast, can
     * be overwritten.
     */
    private double totalPoints;
    private String jerseyColor;
    private boolean playerEligibleForSelection;
    private LineupStatus lineupStatus;
    private boolean showStar;
    /**
     * An int behind isCaptain, so it reads 0 until setCaptain is called.
     */
    private int captain;
    private String specialRoleName;
    private int isviceCaptain;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getSpecialRoleId() {
        return specialRoleId;
    }

    public Integer getSquadId() {
        return squadId;
    }

    public String getSquadName() {
        return squadName;
    }

    public void setSquadName(String squadName) {
        this.squadName = squadName;
    }

    public String getSquadShortName() {
        return squadShortName;
    }

    public void setSquadShortName(String squadShortName) {
        this.squadShortName = squadShortName;
    }

    public String getSquadPlayerName() {
        return squadPlayerName;
    }

    public void setSquadPlayerName(String squadPlayerName) {
        this.squadPlayerName = squadPlayerName;
    }

    public String getSquadPlayerTypeName() {
        return squadPlayerTypeName;
    }

    public void setSquadPlayerTypeName(String squadPlayerTypeName) {
        this.squadPlayerTypeName = squadPlayerTypeName;
    }

    public int getSquadPlayerTypeId() {
        return squadPlayerTypeId;
    }

    public void setSquadPlayerTypeId(int squadPlayerTypeId) {
        this.squadPlayerTypeId = squadPlayerTypeId;
    }

    public String getSquadPlayerType() {
        return squadPlayerType;
    }

    public String getSquadPlayerImage() {
        return squadPlayerImage;
    }

    public void setSquadPlayerImage(String squadPlayerImage) {
        this.squadPlayerImage = squadPlayerImage;
    }

    public float getPlayerPrice() {
        return playerPrice;
    }

    public void setPlayerPrice(float playerPrice) {
        this.playerPrice = playerPrice;
    }

    public void setFantasyPoints(float fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public double getUserPlayerPoints() {
        return userPlayerPoints;
    }

    public void setUserPlayerPoints(double userPlayerPoints) {
        this.userPlayerPoints = userPlayerPoints;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    /**
     * The getter name keeps its lowercase j, and it is the only accessor for jerseyColor.
     */
    public String getjerseyColor() {
        return jerseyColor;
    }

    public boolean isPlayerEligibleForSelection() {
        return playerEligibleForSelection;
    }

    public LineupStatus getLineupStatus() {
        return lineupStatus;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }

    public void setCaptain(int captain) {
        this.captain = captain;
    }

    /**
     * Sets the role id and its display name together, so the two can't be set one without the
     * other through this class.
     */
    public void setSpecialRoleId(int specialRoleId, String specialRoleName) {
        this.specialRoleId = specialRoleId;
        this.specialRoleName = specialRoleName;
    }

    /**
     * Returns the stored int as is, not a boolean, despite the is prefix.
     */
    public int isCaptain() {
        return captain;
    }

    /**
     * Like isCaptain, returns the raw int; it reads 0 until setIsviceCaptain is called.
     */
    public int isviceCaptain() {
        return isviceCaptain;
    }

    public void setIsviceCaptain(int isviceCaptain) {
        this.isviceCaptain = isviceCaptain;
    }
}
