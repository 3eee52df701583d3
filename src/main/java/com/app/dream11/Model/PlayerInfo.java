/*
 * A read-only player profile. Its id, names, squad names and player type are values as received.
 * The price and fantasy points are floats, so they carry single-precision rounding, and both read
 * 0 when missing.
 */
package com.app.dream11.Model;

/**
 * A player's profile as /playerInfo/v1 answers it: name, side, role, credits and fantasy points.
 */
public class PlayerInfo {
    /**
     * Reads 0 when the response never assigned it.
     */
    private int playerId;
    private String squadPlayerName;
    private String squadName;
    private String squadShortName;
    private String squadPlayerType;
    private float playerPrice;
    private float fantasyPoints;

    public int getPlayerId() {
        return playerId;
    }

    public String getSquadPlayerName() {
        return squadPlayerName;
    }

    public String getSquadName() {
        return squadName;
    }

    public String getSquadShortName() {
        return squadShortName;
    }

    public String getSquadPlayerType() {
        return squadPlayerType;
    }

    public float getPlayerPrice() {
        return playerPrice;
    }

    public float getFantasyPoints() {
        return fantasyPoints;
    }
}
