/*
 * Request that unlinks the wallet named by setWallet; the constructor passes device and event data
 * to CommonRequest, and the wallet stays null if never set.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Unlinks a wallet.
 */
public class WalletDelinkRequest extends CommonRequest {
    private String wallet;

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public WalletDelinkRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
