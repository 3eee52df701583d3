/*
 * Device-identified OTP request that adds a mobile number, which stays null until setMobileNum is
 * called.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class GetOtpRequest extends DeviceRequest {
    private String mobileNum;
    public GetOtpRequest(DeviceInfo provider, IEventDataProvider eventProvider) {
        super(provider,eventProvider);
    }

    public void setMobileNum(String mobileNum)
    {
        this.mobileNum=mobileNum;
    }
}
