/*
 * Sort orders whose direction and key come from the constant names: SELECTED_BY_DESC, for example,
 * is both isDesc and isSelectedBySort. Renaming a constant changes what these checks return.
 */
package com.app.dream11.playerpoints;

/**
 * The sort orders of the player points list.
 */
public enum PlayerPointsSortType {
    POINTS_DESC,
    POINTS_ASC,
    PLAYER_ASC,
    PLAYER_DESC,
    SELECTED_BY_DESC,
    SELECTED_BY_ASC;

    public boolean isDesc() {
        return name().endsWith("_DESC");
    }

    public boolean isPointsSort() {
        return name().startsWith("POINTS");
    }

    public boolean isPlayerSort() {
        return name().startsWith("PLAYER");
    }

    public boolean isSelectedBySort() {
        return name().startsWith("SELECTED_BY");
    }
}
