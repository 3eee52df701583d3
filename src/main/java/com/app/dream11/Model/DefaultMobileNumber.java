/*
 * Immutable pair of a mobile number and an editable flag, both fixed in the constructor.
 */
package com.app.dream11.Model;

/**
 * The mobile number a wallet is linked with, and whether the user may change it.
 */
public class DefaultMobileNumber {
    private String mobileNumber;
    /**
     * Boxed Boolean, so it can be null; check before using it in a condition, where unboxing null
     * throws.
     */
    private Boolean mobileNumberEditable;

    public DefaultMobileNumber(String mobileNumber, Boolean mobileNumberEditable) {
        this.mobileNumber = mobileNumber;
        this.mobileNumberEditable = mobileNumberEditable;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Boolean getMobileNumberEditable() {
        return mobileNumberEditable;
    }
}
