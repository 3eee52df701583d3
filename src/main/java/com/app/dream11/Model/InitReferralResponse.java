/*
 * Read-only: costBreakup and the background string may be null, and the flag read through
 * showReferralPromotion() is false unless assigned.
 */
package com.app.dream11.Model;

/**
 * The referral page: what a referral earns and the page background.
 */
public class InitReferralResponse {
    private CostBreakup costBreakup;
    private String inviteFriendAppBG;
    private boolean showReferralPromotion;

    public CostBreakup getCostBreakup() {
        return costBreakup;
    }

    public String getInviteFriendAppBG() {
        return inviteFriendAppBG;
    }

    public boolean showReferralPromotion() {
        return showReferralPromotion;
    }
}
