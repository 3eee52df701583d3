/*
 * Signup payload built on CampaignData. The constructor takes the name, email, password, mobile
 * number and app-store tag, and sets the referral code and state to empty strings. Registration
 * source and the two locale fields come later through setters and stay null until then.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class RegistrationDetails extends CampaignData {
  private String firstname;

  private String email;

  private String password;

  private String state;
  private String shortCode;
  private String mobileNumber;
  private String regSource;

  /**
   * Set only by the constructor; no accessor reads or changes it.
   */
  private String utm_appstore;
  private String localeFull;
  private String locale;

  public RegistrationDetails(String firstname, String email, String password,
      String mobileNumber, String utmAppstore, DeviceInfo deviceInfo,
      IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
    this.firstname = firstname;
    this.email = email;
    this.password = password;
    // Empty strings rather than null, so both values are present even when no referral code or
    // state is given; setRefInviteCode later overwrites shortCode.
    this.shortCode = "";
    this.state = "";
    this.mobileNumber = mobileNumber;
    this.utm_appstore = utmAppstore;
  }

  //region Setters and Getters

  public String getEmail() {
    return email;
  }

  /**
   * Returns firstname, since the class keeps no separate surname.
   */
  public String getName() {
    return firstname;
  }

  public String getState() {
    return state;
  }

  /**
   * The referral code is stored in shortCode, so this setter and getRefInviteCode read and write
   * the same field under a different name.
   */
  public void setRefInviteCode(final String refCode) {
    this.shortCode = refCode;
  }

  public String getRefInviteCode() {
    return this.shortCode;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public String getRegSource() {
    return regSource;
  }

  public void setRegSource(String regSource) {
    this.regSource = regSource;
  }

  public String getLocale() {
    return locale;
  }

  public String getLocaleFull() {
    return localeFull;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public void setLocaleFull(String localeFull) {
    this.localeFull = localeFull;
  }
}
