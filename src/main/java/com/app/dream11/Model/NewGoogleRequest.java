/*
 * Carries a Google sign-in or sign-up on top of BaseCampaignRequest: the ID token plus optional
 * store attribution, registration source, mobile number, referral code and locale. Several of
 * these fields have setters only.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class NewGoogleRequest extends BaseCampaignRequest {

    private String id_token;
    private String utm_appstore;
    private String regSource;
    private String mobileNumber;
    private String locale;
    private String localeFull;

    public NewGoogleRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    /**
     * Returns the inherited device field that setDevice below writes, so both work on the same
     * value.
     */
    @Override
    public String getDevice() {
        return device;
    }

    public void setUtm_appstore(String utm_appstore) {
        this.utm_appstore = utm_appstore;
    }

    public void setDevice(String device) {
        this.device = device;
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

    /**
     * The referral code is stored under the name shortCode, so field-name serialization emits it
     * as shortCode even though its accessors say RefInviteCode.
     */
    private String shortCode;
    public void setRefInviteCode(String shortCode) {
        this.shortCode=shortCode;
    }

    public String getRefInviteCode() {
        return shortCode;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLocaleFull(String localeFull) {
        this.localeFull = localeFull;
    }
}
