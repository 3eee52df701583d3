/*
 * A mutable model of the user's profile values: name, mobile number, team name, referral code,
 * segment and UTM source and ref. Each field has a setter. The mobile-verified value is stored as
 * a string but is read through a boolean test, isMobileVerified, instead of a getter.
 */
package com.app.dream11.Model;

/**
 * The signed-in user's profile values the app keeps.
 */
public class RegisteredUserInfo {
    private String userFullName;
    private String mobileNum;
    private String teamName;
    private String shortRefCode;
    /**
     * An int, reading 0 when never set.
     */
    private int userSegment;
    private String utmSource;
    private String utmRef;
    private String isMobileVerified;

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getShortRefCode() {
        return shortRefCode;
    }

    public void setShortRefCode(String shortRefCode) {
        this.shortRefCode = shortRefCode;
    }

    public int getUserSegment() {
        return userSegment;
    }

    public void setUserSegment(int userSegment) {
        this.userSegment = userSegment;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmRef() {
        return utmRef;
    }

    public void setUtmRef(String utmRef) {
        this.utmRef = utmRef;
    }

    public void setIsMobileVerified(String isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    /**
     * True only when the stored string is exactly "1". Calling equals on the literal means a null
     * value returns false instead of throwing. For example, "1" gives true, while "0", "true" and
     * null give false.
     */
    public boolean isMobileVerified() {
        return "1".equals(isMobileVerified);
    }
}
