/*
 * Header values set once by the constructor. getLoyaltyLevel returns level and getImgUrl returns
 * avatarUrl, so the getter names differ from the fields.
 */
package com.app.dream11.Social.Model;

/**
 * The header of the followers screen: team name, level and avatar.
 */
public class HeaderInfo {
    private String teamName;
    private int level;
    private String avatarUrl;

    public HeaderInfo(String teamName, int level, String avatarUrl) {
        this.teamName = teamName;
        this.level = level;
        this.avatarUrl = avatarUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getLoyaltyLevel() {
        return level;
    }

    public String getImgUrl() {
        return avatarUrl;
    }
}
