/*
 * Constants naming how the wallet options query filters the wallets it returns.
 */
package com.app.dream11.Payment;

/**
 * Which wallets the wallet options query asks for.
 */
public enum WalletFilterOptions {
    DEFAULT,
    ID,
    IS_LINKABLE;
}
