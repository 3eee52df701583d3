/*
 * Holds the profile user's names, contact details, avatar and background URLs, team-name
 * permission and the nested UserLevelInfo and UserRewardsInfo. Views read it through its getters;
 * the profile test fills it with setUserFullName, setEmailId and setSelfProfile before wrapping it
 * in ProfileRewardsVM.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The profile's user: names, avatar, level and rewards.
 */
public class UserDetails {
    private String teamName;
    private String userFullName;
    private String emailId;
    private String phoneNumber;
    private String avatarUrl;
    private String bgUrl;
    private boolean allowTeamNameChange;
    private String playingSince;
    private UserLevelInfo userLevelInfo;
    private UserRewardsInfo userRewardsInfo;
    /**
     * Boxed, so it is null until setSelfProfile runs; the setter takes a primitive boolean, so
     * once set it is never null again, and unboxing it before then throws NullPointerException.
     */
    private Boolean isSelfProfile;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * bgUrl and playingSince have getters only.
     */
    public String getBgUrl() {
        return bgUrl;
    }

    /**
     * Primitive, so it defaults to false when never set.
     */
    public boolean getAllowTeamNameChange() {
        return allowTeamNameChange;
    }

    public void setAllowTeamNameChange(boolean allowTeamNameChange) {
        this.allowTeamNameChange = allowTeamNameChange;
    }

    public String getPlayingSince() {
        return playingSince;
    }

    public UserLevelInfo getUserLevelInfo() {
        return userLevelInfo;
    }

    public void setUserLevelInfo(UserLevelInfo userLevelInfo) {
        this.userLevelInfo = userLevelInfo;
    }

    public UserRewardsInfo getUserRewardsInfo() {
        return userRewardsInfo;
    }

    public void setUserRewardsInfo(UserRewardsInfo userRewardsInfo) {
        this.userRewardsInfo = userRewardsInfo;
    }

    public Boolean getIsSelfProfile() {
        return isSelfProfile;
    }

    public void setSelfProfile(boolean selfProfile) {
        isSelfProfile = selfProfile;
    }
}
