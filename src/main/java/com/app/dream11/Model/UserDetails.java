package com.app.dream11.Model;

import app.databinding.La;

/**
 * Read-only user profile; each annotated field takes its value from the named key, and the fields
 * without an annotation rely on their own names.
 */
public class UserDetails {
    @La(ॱ = "UserId")
    private String userId;
    @La(ॱ = "EmailId")
    private String emailId;
    @La(ॱ = "TeamName")
    private String teamName;
    @La(ॱ = "VerifiedStatus")
    private String verifiedStatus;
    private String avatarUrl;
    @La(ॱ = "UtmSource")
    private String utmSource;
    private String state;
    /**
     * Held as a String and not a boolean, so callers have to compare the text themselves.
     */
    private String isOldReferralUser;
    @La(ॱ = "UtmRef")
    private String utmRef;

    /**
     * Every getter may return null when the matching key is absent.
     */
    public String getVerifiedStatus() {
        return verifiedStatus;
    }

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
