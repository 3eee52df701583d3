package com.app.dream11.Model;

/**
 * The answer to a wallet OTP check.
 */
public class VerifyWalletOtpResponse {

}
