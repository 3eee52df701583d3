/*
 * The point multipliers a special player can carry: none, one and a half, or double.
 */
package com.app.dream11.TeamSelection.CreateTeam;

/**
 * How much a special player's points are multiplied by.
 */
public enum PointMultiplyType {
    NONE,
    MULTIPY_ONE_AND_HALF,
    MULTIPY_DOUBLE;
}
