/*
 * The sortable columns of the player list header.
 */
package com.app.dream11.TeamSelection.CreateTeam;

/**
 * The columns a player list can be sorted by.
 */
public enum PlayerSortHeaderType {
    PLAYER,
    TEAM,
    POINT,
    CREDIT;
}
