/*
 * Read-only holder for a user's profile as Gson parses it: annotated fields take capitalized JSON
 * keys, and since there are no setters, values arrive only through deserialization or reflection.
 */
package com.app.dream11.Model;

import com.google.gson.annotations.SerializedName;

public class UserDetails {
    @SerializedName(value = "UserId")
    private String userId;
    @SerializedName(value = "EmailId")
    private String emailId;
    @SerializedName(value = "TeamName")
    private String teamName;
    @SerializedName(value = "VerifiedStatus")
    private String verifiedStatus;
    /**
     * Without SerializedName, avatarUrl, state and isOldReferralUser are matched by their field
     * names unless a Gson naming policy changes that.
     */
    private String avatarUrl;
    @SerializedName(value = "UtmSource")
    private String utmSource;
    private String state;
    private String isOldReferralUser;
    @SerializedName(value = "UtmRef")
    private String utmRef;

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    /**
     * The value is held as a String, so callers compare its text rather than test a boolean.
     */
    public String getIsOldReferralUser() {
        return isOldReferralUser;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getState() {
        return state;
    }

    public String getUtmRef() {
        return utmRef;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmailId() {
        return emailId;
    }
}
