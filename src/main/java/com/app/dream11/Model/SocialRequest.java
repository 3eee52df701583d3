/*
 * Social login payload built on CampaignData. It holds an email and access token, plus referral
 * code, registration source, mobile number, locale and app-store tag, all set through setters
 * after construction. It also overrides getDevice and adds setDevice, and both work on the device
 * field it inherits.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class SocialRequest extends CampaignData {
  private String email;
  private String access_token;
  private String localeFull;
  private String locale;
  private String shortCode;
  private String regSource;
  private String mobileNumber;
  private String utm_appstore;

  public SocialRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }

  @Override
  public String getDevice() {
    return device;
  }

  /**
   * Writes the inherited device field, replacing any value it already holds, so getDevice returns
   * this id afterwards.
   */
  public void setDevice(final String deviceId) {
    this.device = deviceId;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(final String email) {
    this.email = email;
  }

  public String getAccess_token() {
    return access_token;
  }

  public void setAccess_token(final String access_token) {
    this.access_token = access_token;
  }

  /**
   * utm_appstore, locale and localeFull have setters only; nothing in this class reads them back.
   */
  public void setUtm_appstore(String utmAppstore) {
    utm_appstore = utmAppstore;
  }

  /**
   * As in RegistrationDetails, the referral code lives in shortCode behind the RefInviteCode
   * accessor names.
   */
  public void setRefInviteCode(final String refCode) {
    this.shortCode = refCode;
  }

  public String getRefInviteCode() {
    return this.shortCode;
  }

  public String getRegSource() {
    return regSource;
  }

  public void setRegSource(String regSource) {
    this.regSource = regSource;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public void setLocaleFull(String localeFull) {
    this.localeFull = localeFull;
  }
}
