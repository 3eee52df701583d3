/*
 * Records which of three purposes opened the wallet screens: adding cash, joining a league or
 * managing the wallet.
 */
package com.app.dream11.Utils;

/**
 * Why the wallet screens were opened.
 */
public enum FlowTypes {
    ADD_CASH_FLOW,
    JOIN_LEAGUE,
    MANAGE_WALLET
}
