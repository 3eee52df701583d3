/*
 * A mutable pairing of a RegisteredUserInfo with a verification status string. Both have setters,
 * so either can be replaced independently.
 */
package com.app.dream11.Model;

/**
 * The signed-in user's details and verification state.
 */
public class RegisteredUserDetails {
    private RegisteredUserInfo userInfo;
    private String verifiedStatus;

    public RegisteredUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RegisteredUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }
}
