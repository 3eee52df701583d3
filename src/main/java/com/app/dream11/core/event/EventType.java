/*
 * Six update kinds: a player pick, a created team, wallet link changes and payment results.
 */
package com.app.dream11.core.event;

/**
 * Kinds of feature updates posted between features and screens.
 */
public enum EventType {
    PLAYER_SELECTED,
    CREATE_TEAM_COMPLETED,
    WALLET_LINKED,
    WALLET_DELINKED,
    WALLET_PAYMENT_SUCCESS,
    WALLET_PAYMENT_FAILED
}
