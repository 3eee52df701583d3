/*
 * Recharge result: a primitive status that defaults to false, and a url that can be null.
 */
package com.app.dream11.Model;

/**
 * The answer to a wallet recharge.
 */
public class WalletRechargeResponse {
    private boolean status;
    private String url;

    public boolean isStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
