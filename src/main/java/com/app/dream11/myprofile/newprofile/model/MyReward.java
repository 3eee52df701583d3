/*
 * Carries one reward's display text, image and link URLs, level, claim dates and two enum states.
 * RewardsVM.getRewardLayoutId reads nextReward and rewardState to pick a row layout, and
 * NextRewardsInfo.getRewardsToDisplay sets nextReward on every reward it returns. Though it
 * extends BaseObservable, the setters here only assign fields and raise no property-change
 * notification, so a bound row picks up new values when it is rebound.
 */
package com.app.dream11.myprofile.newprofile.model;

import app.databinding.BaseObservable;

import java.util.Date;

/**
 * A reward the user won or can win.
 */
public class MyReward extends BaseObservable {
    private String id;
    private String title;
    private String subTitle;
    private String description;
    private String type;
    private String imageUrl;
    private String descUrl;
    /**
     * Primitive int, so a level that was never set reads as 0.
     */
    private int level;
    /**
     * claimed and isUsed have setters but no getters in this class.
     */
    private boolean claimed;
    private boolean isUsed;
    /**
     * Claim times are Date objects while expiry and redemption are long values; the class does no
     * conversion between them.
     */
    private Date claimExpiry;
    private Date claimedOn;
    private long expiry;
    private long redemption;
    private boolean nextReward;
    /**
     * Null until set; getRewardLayoutId treats null like NOT_CLAIMED, falling through to the plain
     * reward layout.
     */
    private MyReward.RewardState rewardState;
    private MyReward.ClaimStatus claimStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public Date getClaimExpiry() {
        return claimExpiry;
    }

    public void setClaimExpiry(Date claimExpiry) {
        this.claimExpiry = claimExpiry;
    }

    public Date getClaimedOn() {
        return claimedOn;
    }

    public void setClaimedOn(Date claimedOn) {
        this.claimedOn = claimedOn;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setRedemption(long redemption) {
        this.redemption = redemption;
    }

    public boolean isNextReward() {
        return nextReward;
    }

    public void setNextReward(boolean nextReward) {
        this.nextReward = nextReward;
    }

    public MyReward.RewardState getRewardState() {
        return rewardState;
    }

    public void setRewardState(MyReward.RewardState rewardState) {
        this.rewardState = rewardState;
    }

    public MyReward.ClaimStatus getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(MyReward.ClaimStatus claimStatus) {
        this.claimStatus = claimStatus;
    }

    /**
     * CLAIMED and EXPIRED both select reward_item3 in RewardsVM; NOT_CLAIMED selects the reward
     * layout unless the reward is a next reward.
     */
    public enum RewardState {
        NOT_CLAIMED,
        CLAIMED,
        EXPIRED
    }

    /**
     * Progress of a claim request, kept separately from rewardState; nothing in this class keeps
     * the two consistent.
     */
    public enum ClaimStatus {
        NOT_STARTED,
        IN_PROGRESS,
        SUCCESSFULL
    }
}
