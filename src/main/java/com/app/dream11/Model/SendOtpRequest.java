/*
 * Request that adds a mobile number, an OTP, a new-verification flag and an alternate e-mail to
 * the CommonRequest data; callers build it and then set only the fields a step needs.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks for an OTP for a mobile number.
 */
public class SendOtpRequest extends CommonRequest {
    private String mobileNum;
    private String otp;
    /**
     * The flag is a string, not a boolean, so whatever text the caller passes is kept as is.
     */
    private String isNewVerificationReq;
    private String altEmailId;

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setIsNewVerificationReq(String isNewVerificationReq) {
        this.isNewVerificationReq = isNewVerificationReq;
    }

    public void setAltEmailId(String altEmailId) {
        this.altEmailId = altEmailId;
    }

    public SendOtpRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
