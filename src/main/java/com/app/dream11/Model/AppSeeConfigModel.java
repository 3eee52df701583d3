/*
 * Three flags, one per user type (marketing, organic, referral), each false unless filled when
 * parsed; there are only getters, so nothing in the app changes them afterwards.
 */
package com.app.dream11.Model;

/**
 * For which user types screen recording is on.
 */
public class AppSeeConfigModel {
    private boolean marketing;
    private boolean organic;
    private boolean referral;

    public boolean isMarketing() {
        return marketing;
    }

    public boolean isOrganic() {
        return organic;
    }

    public boolean isReferral() {
        return referral;
    }
}
