/*
 * Request to withdraw an amount to a named wallet. It is built with the device and event data of
 * its CommonRequest base, then filled through setters.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Withdraws winnings to a linked wallet.
 */
public class WalletWithdrawRequest extends CommonRequest {
    private Double amount;
    private String wallet;
    /**
     * Boxed, so it stays null unless setPaymentOptionId is called.
     */
    private Integer paymentOptionId;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }

    public WalletWithdrawRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
