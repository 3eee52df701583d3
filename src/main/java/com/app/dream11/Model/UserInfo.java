/*
 * Read-only set of the user's personal and contact details, every one a string with a getter and
 * no setter. Even the date of birth, verification status and zip code are kept as text, so nothing
 * here parses or checks them.
 */
package com.app.dream11.Model;

/**
 * The user's personal details.
 */
public class UserInfo {
    private String shortRefCode;
    private String state;
    private String verifiedStatus;
    private String userFullName;
    private String teamName;
    private String emailId;
    /**
     * The mobile number is kept as given, with no format check.
     */
    private String commMobNum;
    /**
     * Stored as text; this class fixes no date format and does no age check.
     */
    private String dateOfBirth;
    private String gender;
    private String address;
    private String city;
    private String zipcode;
    private String country;

    public String getShortRefCode() {
        return shortRefCode;
    }

    public String getState() {
        return state;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getCommMobNum() {
        return commMobNum;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }
}
