/*
 * Request built in one step: the constructor hands the device info and event provider to
 * CommonRequest, then stores the mobile number, OTP, OTP token and wallet. None of these can be
 * changed or read back through this class.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Links a wallet with the OTP the user received.
 */
public class VerifyWalletOtpRequest extends CommonRequest {
    private String mobileNumber;
    private String otp;
    private String otpToken;
    private String wallet;

    public VerifyWalletOtpRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider, String mobileNumber, String otp, String otpToken, String wallet) {
        super(deviceInfo, eventDataProvider);
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.otpToken = otpToken;
        this.wallet = wallet;
    }
}
