/*
 * Result of an OTP send with getters only. The class sets none of its fields, so any left unset
 * read false, null or 0.
 */
package com.app.dream11.Model;

/**
 * The answer to an OTP request: whether it was sent, the message, and when resend opens.
 */
public class SendOtpResponse {
    private boolean status;
    private String message;
    private int retryAfter;
    private int remainingResendCount;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRetryAfter() {
        return retryAfter;
    }

    public int getRemainingResendCount() {
        return remainingResendCount;
    }
}
