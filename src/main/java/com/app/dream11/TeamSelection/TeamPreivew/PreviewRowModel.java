/*
 * Groups the preview players that share one player type into a row; both values are set once in
 * the constructor.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import com.app.dream11.Model.SportPlayerType;

import java.util.List;

/**
 * One row of the team preview: the players of one player type.
 */
public class PreviewRowModel {
    /**
     * The list is kept as passed, not copied, so changes to the caller's list show in the row; the
     * field is also public, so it can be replaced from outside.
     */
    public List<PreviewPlayerInfo> players;
    private SportPlayerType playerType;

    public PreviewRowModel(List<PreviewPlayerInfo> players, SportPlayerType playerType) {
        this.players = players;
        this.playerType = playerType;
    }

    public List<PreviewPlayerInfo> getPlayers() {
        return players;
    }

    public SportPlayerType getPlayerType() {
        return playerType;
    }
}
