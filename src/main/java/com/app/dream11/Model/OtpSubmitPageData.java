package com.app.dream11.Model;

/**
 * What the OTP page shows.
 */
public class OtpSubmitPageData {
    private String title;
    private String mobileNumber;
    private int resendButtonActive;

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
