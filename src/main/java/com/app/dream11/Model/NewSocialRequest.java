/*
 * Carries a social sign-in or sign-up on top of BaseCampaignRequest, built from an access token
 * and email. It has the same attribution, registration source, mobile, referral code and locale
 * fields as NewGoogleRequest.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class NewSocialRequest extends BaseCampaignRequest {


    private String utm_appstore;
    private String regSource;
    private String mobileNumber;
    private String email;
    private String access_token;
    private String locale;
    private String localeFull;

    public NewSocialRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
    }

    /**
     * Reads the inherited device field, which setDevice writes in place.
     */
    @Override
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * utm_appstore, locale and localeFull have setters only; this class never reads them back.
     */
    public void setUtm_appstore(String utm_appstore) {
        this.utm_appstore = utm_appstore;
    }

    /**
     * Backing field for the RefInviteCode accessors; its own name, shortCode, is the one that
     * field-based serialization would use.
     */
    private String shortCode;


    public void setRefInviteCode(String shortCode) {
        this.shortCode=shortCode;
    }

    public String getRefInviteCode() {
        return shortCode;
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
