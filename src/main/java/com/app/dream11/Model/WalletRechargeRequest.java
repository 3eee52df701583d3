/*
 * Request to add an amount from a named wallet. It is built with the device and event data
 * CommonRequest takes, then amount and wallet are set; both stay null if their setters are
 * skipped.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Adds money to the account from a linked wallet.
 */
public class WalletRechargeRequest extends CommonRequest {
    private Double amount;
    private String wallet;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public WalletRechargeRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
