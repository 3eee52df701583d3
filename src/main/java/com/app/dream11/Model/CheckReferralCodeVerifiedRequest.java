/*
 * Request body with one short invite code, fixed at construction.
 */
package com.app.dream11.Model;

/**
 * Asks whether an invite code belongs to a user.
 */
public class CheckReferralCodeVerifiedRequest {
    private String shortRefCode;

    public CheckReferralCodeVerifiedRequest(String shortRefCode) {
        this.shortRefCode = shortRefCode;
    }
}
