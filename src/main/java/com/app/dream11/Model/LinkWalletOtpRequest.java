/*
 * Carries a request for a wallet-linking OTP: device and event data go to CommonRequest, and the
 * mobile number and wallet are fixed at construction, with getters but no setters.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks for an OTP to link a wallet.
 */
public class LinkWalletOtpRequest extends CommonRequest {
    private String mobileNumber;
    private String wallet;

    public LinkWalletOtpRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider, String mobileNumber, String wallet) {
        super(deviceInfo, eventDataProvider);
        this.mobileNumber = mobileNumber;
        this.wallet = wallet;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getWallet() {
        return wallet;
    }
}
