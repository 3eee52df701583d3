/*
 * Holds one bank account: verification id, number, branch, IFSC and its Bank. The withdraw page
 * shows the bank's name with the number's last four digits and unlinks by the verification id;
 * branch and IFSC are only set.
 */
package com.app.dream11.Withdraw;

/**
 * A verified bank account to withdraw to.
 */
public class BankAccount {
    private String verificationId;
    private String accountNumber;
    private String branch;
    private String ifsc;
    private Bank bankDetails;

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setBankDetails(Bank bankDetails) {
        this.bankDetails = bankDetails;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Bank getBankDetails() {
        return bankDetails;
    }
}
