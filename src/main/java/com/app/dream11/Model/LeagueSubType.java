/*
 * Two contest sub types; declaration order fixes their ordinals, FREEENTRY 0 and GRAND 1.
 */
package com.app.dream11.Model;

/**
 * Contest sub types the list tells apart.
 */
public enum LeagueSubType {
    FREEENTRY,
    GRAND;
}
