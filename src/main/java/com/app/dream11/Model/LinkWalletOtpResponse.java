/*
 * Holds the answer to a wallet OTP request, a status flag, a message and an OTP token, all
 * read-only; status reads false when absent.
 */
package com.app.dream11.Model;

/**
 * The answer to a wallet OTP request.
 */
public class LinkWalletOtpResponse {
    private boolean status;
    private String message;
    private String otpToken;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOtpToken() {
        return otpToken;
    }
}
