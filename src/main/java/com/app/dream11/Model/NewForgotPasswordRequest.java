/*
 * Requests a password reset for the given email, with force set to true in the constructor.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class NewForgotPasswordRequest extends BaseRequest {
    private String email;
    private Boolean force;

    public NewForgotPasswordRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider, String email) {
        super(deviceInfo, dataProvider);
        this.email = email;
        // There is no setter for force, so every instance keeps it true.
        force = true;
    }

    public Boolean getForce() {
        return force;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
