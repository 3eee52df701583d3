/*
 * Wallet state built in one of two shapes. The first constructor fills the wallet type and default
 * number; the second fills success, type and balance. Fields the chosen constructor skips stay
 * null until a setter fills them.
 */
package com.app.dream11.Model;

/**
 * What the app knows about a wallet: its linked number or its balance.
 */
public class WalletInfoFeatureResponse {
    private Boolean success;
    private String walletType;
    /**
     * Null when built with the first constructor, unless setBalance is called.
     */
    private Double balance;
    /**
     * Null when built with the second constructor, unless setDefaultMobileNumber is called.
     */
    private DefaultMobileNumber defaultMobileNumber;

    public WalletInfoFeatureResponse(String walletType, DefaultMobileNumber defaultMobileNumber) {
        this.walletType = walletType;
        this.defaultMobileNumber = defaultMobileNumber;
    }

    public WalletInfoFeatureResponse(Boolean success, String walletType, Double balance) {
        this.success = success;
        this.walletType = walletType;
        this.balance = balance;
    }

    public String getWalletType() {
        return walletType;
    }

    public DefaultMobileNumber getDefaultMobileNumber() {
        return defaultMobileNumber;
    }

    public void setDefaultMobileNumber(DefaultMobileNumber defaultMobileNumber) {
        this.defaultMobileNumber = defaultMobileNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
