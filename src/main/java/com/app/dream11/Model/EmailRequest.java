/*
 * Request holding an alternate email and a verification-request marker, both stored as strings and
 * null until their setters run.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class EmailRequest extends CommonRequest {
    private String AltEmailId;
    private String isNewVerificationReq;

    public EmailRequest(DeviceInfo provider, IEventDataProvider eventProvider) {
        super(provider, eventProvider);
    }

    public void setIsNewVerificationReq(String isNewVerificationReq) {
        this.isNewVerificationReq=isNewVerificationReq;
    }

    public void setAltEmailId(String altEmailId) {
        AltEmailId=altEmailId;
    }
}
