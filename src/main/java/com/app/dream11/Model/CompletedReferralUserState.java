/*
 * Name and picture link of a referred friend; unlike the active state it carries no amounts.
 */
package com.app.dream11.Model;

/**
 * A referred friend whose bonus is fully earned.
 */
public class CompletedReferralUserState {
    private String displayName;
    private String imageUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
