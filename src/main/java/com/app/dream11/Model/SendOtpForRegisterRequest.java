/*
 * Same shape as the login OTP request: one mobile number, set by the constructor and never read
 * here.
 */
package com.app.dream11.Model;

/**
 * Asks for the OTP that confirms the mobile number of a new account.
 */
public class SendOtpForRegisterRequest {
    private String mobileNum;

    public SendOtpForRegisterRequest(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
