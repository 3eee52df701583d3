/*
 * Wraps the next level's rewards; getRewardsToDisplay is the way they are shown, returning every
 * reward in a new list.
 */
package com.app.dream11.myprofile.newprofile.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards of the next level.
 */
public class NextRewardsInfo {
    private List<MyReward> rewards;
    private int level;

    public List<MyReward> getRewards() {
        return rewards;
    }

    public void setRewards(List<MyReward> rewards) {
        this.rewards = rewards;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The rewards marked as next rewards, in list order.
     */
    public List<MyReward> getRewardsToDisplay() {
        // Sets nextReward on each reward object itself, so those same objects elsewhere also
        // select reward_detail in RewardsVM; a null rewards list yields an empty list, never null.
        List<MyReward> display = new ArrayList<>();
        if (rewards != null) {
            for (MyReward reward : rewards) {
                reward.setNextReward(true);
                display.add(reward);
            }
        }
        return display;
    }
}
