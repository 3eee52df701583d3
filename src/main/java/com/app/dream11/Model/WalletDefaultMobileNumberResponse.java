/*
 * Read-only response with a wallet's default mobile number and whether it may be edited; both are
 * boxed, so either can be null.
 */
package com.app.dream11.Model;

/**
 * The number a wallet would be linked with.
 */
public class WalletDefaultMobileNumberResponse {
    private String mobileNumber;
    private Boolean mobileNumberEditable;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Boolean getMobileNumberEditable() {
        return mobileNumberEditable;
    }
}
