/*
 * Column sort directions, where NONE means the column is not sorted.
 */
package com.app.dream11.TeamSelection.NewCreateTeam;

/**
 * The direction of a sortable column of the new create team screen.
 */
public enum SortType {
    NONE,
    UP,
    DOWN;
}
