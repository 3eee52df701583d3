/*
 * One flag from the server; false when the field is absent.
 */
package com.app.dream11.Model;

/**
 * Whether the invite code was found.
 */
public class CheckReferralCodeVerifiedResponse {
    private boolean isVerified;

    public boolean isVerified() {
        return isVerified;
    }
}
