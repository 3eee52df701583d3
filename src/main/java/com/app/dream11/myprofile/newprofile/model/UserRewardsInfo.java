/*
 * Pairs the user's own rewards with the NextRewardsInfo of the next level; only nextRewards can be
 * set here, while myRewards has a getter alone.
 */
package com.app.dream11.myprofile.newprofile.model;

import java.util.List;

/**
 * The user's rewards and the next ones to win.
 */
public class UserRewardsInfo {
    private NextRewardsInfo nextRewards;
    private List<MyReward> myRewards;

    public NextRewardsInfo getNextRewards() {
        return nextRewards;
    }

    public void setNextRewards(NextRewardsInfo nextRewards) {
        this.nextRewards = nextRewards;
    }

    public List<MyReward> getMyRewards() {
        return myRewards;
    }
}
