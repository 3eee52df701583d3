/*
 * Keeps the last direction set for each column and which column was set last. setSortOrder updates
 * both and notifies every bound property, and the getters derive arrow directions and arrow
 * visibility from these two values. The listener is only stored and handed back by
 * getSortListener.
 */
package com.app.dream11.TeamSelection.CreateTeam;

import app.databinding.BaseObservable;
import app.databinding.SortHeaderListener;

import java.util.EnumMap;
import java.util.Map;

/**
 * The sort header of the player list: which column sorts and in which direction.
 */
public class PlayerSortHeaderVM extends BaseObservable {
    private SortHeaderListener sortListener;
    private PlayerSortHeaderType type;

    public SortHeaderListener getSortListener() {
        return sortListener;
    }

    /**
     * A column never passed to setSortOrder has no entry, so get returns null for it.
     */
    private final Map<PlayerSortHeaderType, PlayerSortType> sortOrders = new EnumMap<>(PlayerSortHeaderType.class);

    public void setListener(SortHeaderListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * The column sorted last.
     */
    public PlayerSortHeaderType getType() {
        return type;
    }

    public PlayerSortType getSortOrder(PlayerSortHeaderType headerType) {
        return sortOrders.get(headerType);
    }

    public void setSortOrder(PlayerSortHeaderType headerType, PlayerSortType sortType) {
        sortOrders.put(headerType, sortType);
        // The column passed most recently becomes the current one, so only its arrow shows.
        type = headerType;
        // notifyChange refreshes all properties, because one call can both move the arrow and
        // change a direction.
        notifyChange();
    }

    private ArrowType arrowType(PlayerSortHeaderType headerType) {
        // Anything other than UP, including a column never sorted, draws DOWN. For example, CREDIT
        // before any setSortOrder reads null and gets DOWN.
        return sortOrders.get(headerType) == PlayerSortType.UP ? ArrowType.UP : ArrowType.DOWN;
    }

    public ArrowType getPointArrowType() {
        return arrowType(PlayerSortHeaderType.POINT);
    }

    /**
     * Reads the POINT column, the same as getPointArrowType.
     */
    public ArrowType getPointsArrowType() {
        return arrowType(PlayerSortHeaderType.POINT);
    }

    public ArrowType getCreditArrowType() {
        return arrowType(PlayerSortHeaderType.CREDIT);
    }

    public ArrowType getTeamArrowType() {
        return arrowType(PlayerSortHeaderType.TEAM);
    }

    /**
     * Each arrow shows only while its column is the current one. Before the first setSortOrder,
     * type is null and no arrow shows.
     */
    public boolean isPointArrowVisible() {
        return type == PlayerSortHeaderType.POINT;
    }

    public boolean isCreditArrowVisible() {
        return type == PlayerSortHeaderType.CREDIT;
    }

    public boolean isPlayerArrowVisible() {
        return type == PlayerSortHeaderType.PLAYER;
    }

    public boolean isTeamArrowVisible() {
        return type == PlayerSortHeaderType.TEAM;
    }

    /**
     * Same test as isTeamArrowVisible.
     */
    public boolean isTeamSelected() {
        return type == PlayerSortHeaderType.TEAM;
    }

    /**
     * These column visibilities always return true.
     */
    public boolean isPointsVisible() {
        return true;
    }

    public boolean isCreditVisible() {
        return true;
    }

    public boolean isPlayerVisible() {
        return true;
    }

    public enum ArrowType {
        UP,
        DOWN
    }
}
