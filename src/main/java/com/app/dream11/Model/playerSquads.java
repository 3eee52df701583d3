/*
 * Read-only squad entry: a primitive id that defaults to 0 and a name that can be null.
 */
package com.app.dream11.Model;

/**
 * A squad of a match's player list.
 */
public class playerSquads {
    private int squadId;
    private String squadName;

    public int getSquadId() {
        return squadId;
    }

    public String getSquadName() {
        return squadName;
    }
}
