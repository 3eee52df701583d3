/*
 * Response body with a wallet's balance as a boxed Double, null until set.
 */
package com.app.dream11.Model;

/**
 * A linked wallet's balance.
 */
public class WalletBalanceResponse {
    private Double balance;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
