/*
 * A request whose four values are fixed by the constructor. It has no getters or setters, so
 * nothing in this class changes them afterward.
 */
package com.app.dream11.Model;

/**
 * A new account: e-mail, password, mobile number and the invite code it came with, if any.
 */
public class RegisterRequest {
    private String email;
    private String password;
    private String mobileNum;
    private String refInviteCode;

    /**
     * Stores the arguments exactly as given, with no checks; null or empty values pass through
     * unchanged.
     */
    public RegisterRequest(String email, String password,
                           String mobileNum, String refInviteCode) {
        this.email = email;
        this.password = password;
        this.mobileNum = mobileNum;
        this.refInviteCode = refInviteCode;
    }
}
