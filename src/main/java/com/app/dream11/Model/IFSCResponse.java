/*
 * Three strings with getters only; any of them is null when never assigned.
 */
package com.app.dream11.Model;

/**
 * The bank branch an IFSC code names.
 */
public class IFSCResponse {
    private String bankName;
    private String branch;
    private String state;

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public String getState() {
        return state;
    }
}
