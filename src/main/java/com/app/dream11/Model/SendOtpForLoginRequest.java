/*
 * Request body holding only the mobile number, fixed at construction, with no getter.
 */
package com.app.dream11.Model;

/**
 * Asks for the OTP that logs a mobile number in.
 */
public class SendOtpForLoginRequest {
    private String mobileNum;

    public SendOtpForLoginRequest(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
