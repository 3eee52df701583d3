/*
 * The pick-count states a player type has on the new create team screen.
 */
package com.app.dream11.TeamSelection.NewCreateTeam;

/**
 * How many players of a type are picked against its limits.
 */
public enum PlayerTypeState {
    NO_SELECTED,
    MIN_SELECTED,
    MAX_SELECTED;
}
