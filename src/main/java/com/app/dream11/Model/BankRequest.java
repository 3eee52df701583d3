/*
 * Request body for bank verification that the constructor leaves empty apart from the common
 * fields; the caller then fills account number, bank name, branch, IFSC code, state, mobile
 * number, OTP, alternate email and two verification flags through setters. Any field never set
 * stays null, or false for the boolean.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Bank details sent for verification.
 */
public class BankRequest extends CommonRequest {
    private String accountNumber;
    private String bankName;
    private String bankBranch;
    /**
     * The field is named IFSCCode in capitals; a serializer that keys on field names sends it
     * exactly so.
     */
    private String IFSCCode;
    private String state;
    /**
     * Primitive boolean, so it is false unless setIsBankApiVerified(true) is called.
     */
    private boolean isBankApiVerified;
    private String mobileNum;
    private String otp;
    /**
     * Unlike isBankApiVerified this flag is a string, so whatever text the caller sets is sent as
     * is.
     */
    private String isNewVerificationReq;
    private String altEmailId;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIsBankApiVerified(boolean isBankApiVerified) {
        this.isBankApiVerified = isBankApiVerified;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setIsNewVerificationReq(String isNewVerificationReq) {
        this.isNewVerificationReq = isNewVerificationReq;
    }

    public void setAltEmailId(String altEmailId) {
        this.altEmailId = altEmailId;
    }

    public BankRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
