/*
 * Holds what the OTP page shows: the title, the mobile number and the resend state, all fixed at
 * construction with no setters. The resend state is an int, not a boolean, so callers compare its
 * number.
 */
package com.app.dream11.Model;

/**
 * What the OTP page shows.
 */
public class OtpSubmitPageData {
    private String title;
    private String mobileNumber;
    private int resendButtonActive;

    public OtpSubmitPageData(String title, String mobileNumber, int resendButtonActive) {
        this.title = title;
        this.mobileNumber = mobileNumber;
        this.resendButtonActive = resendButtonActive;
    }

    public String getTitle() {
        return title;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getResendButtonActive() {
        return resendButtonActive;
    }
}
