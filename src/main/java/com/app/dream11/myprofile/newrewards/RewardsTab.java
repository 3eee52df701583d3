/*
 * Two tabs, each with a fixed index that doesn't depend on declaration order.
 */
package com.app.dream11.myprofile.newrewards;

/**
 * The tabs of the rewards screen.
 */
public enum RewardsTab {
    MY_REWARDS(0),
    CLAIM_COUPONS(1);

    private int index;

    RewardsTab(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
