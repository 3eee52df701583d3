/*
 * Read-only description of a player type, made of an id, a short name and a full name, with no
 * setters.
 */
package com.app.dream11.Model;

import android.util.Log;

import java.io.Serializable;

/**
 * A player type of a sport (for cricket: wicket-keeper, batsman, ...).
 */
public class SportPlayerType implements Serializable {
    private String gamePlayerTypeId;
    private String gamePlayerType;
    private String gamePlayerFullType;

    public String getGamePlayerTypeId() {
        return gamePlayerTypeId;
    }

    public String getGamePlayerType() {
        return gamePlayerType;
    }

    public String getGamePlayerFullType() {
        return gamePlayerFullType;
    }

    /**
     * Writes all three fields on one debug log line under the tag SportPlayerType; a null field
     * prints as "null".
     */
    public void dump() {
        Log.d("SportPlayerType", gamePlayerTypeId + ", " + gamePlayerType + ", " + gamePlayerFullType);
    }
}
