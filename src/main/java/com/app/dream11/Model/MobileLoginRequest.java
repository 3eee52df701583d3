/*
 * Pairs a mobile number with its OTP, both set once in the constructor; the class has no getters
 * or setters.
 */
package com.app.dream11.Model;

/**
 * Logs a mobile number in with the OTP sent to it.
 */
public class MobileLoginRequest {
    private String mobileNum;
    private String otp;

    public MobileLoginRequest(String mobileNum, String otp) {
        this.mobileNum = mobileNum;
        this.otp = otp;
    }
}
