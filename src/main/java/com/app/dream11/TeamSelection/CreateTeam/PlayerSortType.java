/*
 * The two directions a player list column can be sorted in.
 */
package com.app.dream11.TeamSelection.CreateTeam;

/**
 * The direction a player list is sorted in.
 */
public enum PlayerSortType {
    UP,
    DOWN;
}
