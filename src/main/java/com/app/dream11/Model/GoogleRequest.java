/*
 * Google sign-in payload built on CampaignData. It carries the ID token plus registration source,
 * mobile number, referral code, app-store tag and locale fields, all filled through setters after
 * construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class GoogleRequest extends CampaignData {
    private String id_token;
    private String regSource;
    private String mobileNumber;
    private String shortCode;
    private String utm_appstore;
    private String locale;
    private String localeFull;


    /**
     * isLoggedIn goes straight to CampaignData, and nothing in this class reads it again.
     */
    public GoogleRequest(DeviceInfo provider, IEventDataProvider eventProvider,boolean isLoggedIn) {

        super(provider,eventProvider,isLoggedIn);
    }

    public String getId_token(){
        return this.id_token;
    }

    public void setId_token(String id_token)
    {
        this.id_token=id_token;
    }

    /**
     * Returns the inherited device field as is; setDevice writes that same field and replaces any
     * value it held.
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
     * The referral invite code lives in shortCode, so the accessor names differ from the field
     * name.
     */
    public void setRefInviteCode(String shortCode)
    {
        this.shortCode=shortCode;
    }

    public String getRefInviteCode()
    {
        return shortCode;
    }

    /**
     * locale and localeFull have setters but no getters here, so this class's API can only write
     * them.
     */
    public void setLocale(String locale)
    {this.locale=locale;}

    public void setLocaleFull(String localeFull)
    {this.localeFull=localeFull;}

}
