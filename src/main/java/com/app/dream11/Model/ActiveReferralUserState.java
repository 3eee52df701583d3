/*
 * Holds one referred friend's display name, picture link, two amounts kept as strings and an int
 * bonus flag. With no constructor or setters, its fields keep their defaults unless something
 * fills them by reflection, as a JSON parser does.
 */
package com.app.dream11.Model;

/**
 * A referred friend who is still earning the referrer a bonus.
 */
public class ActiveReferralUserState {
    private String displayName;
    private String imageUrl;
    /**
     * Both amounts are kept as strings, not numbers, so any sum or comparison needs parsing first.
     */
    private String earningFromUser;
    private String totalRefferalAmount;
    /**
     * An int, not a boolean; the getter returns it unchanged and 0 when absent.
     */
    private int isBlockedCashBonus;

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEarningFromUser() {
        return earningFromUser;
    }

    public String getTotalRefferalAmount() {
        return totalRefferalAmount;
    }

    public int getIsBlockedCashBonus() {
        return isBlockedCashBonus;
    }
}
