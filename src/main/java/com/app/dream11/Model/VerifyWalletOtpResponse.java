/*
 * Read-only status flag and message with getters only; a status that is never set reads false.
 */
package com.app.dream11.Model;

/**
 * The answer to a wallet OTP check.
 */
public class VerifyWalletOtpResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
