/*
 * A friend's user id, team name and avatar URL, readable through getters only. Nothing here sets
 * them, so a new instance holds 0 and nulls.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * A friend of the user.
 */
public class Friend {
    private int userId;
    private String teamName;
    private String avatarUrl;

    public int getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
