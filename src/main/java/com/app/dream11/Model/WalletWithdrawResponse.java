/*
 * Withdrawal result; status is primitive, so it reads false unless set.
 */
package com.app.dream11.Model;

/**
 * Whether a withdrawal to a wallet went through.
 */
public class WalletWithdrawResponse {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
