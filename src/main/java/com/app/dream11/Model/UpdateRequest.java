/*
 * Request that adds one string field, dow, to the common device and user data; dow is set after
 * construction and read back through its accessors.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class UpdateRequest extends CommonRequest {

    private String dow;

    public UpdateRequest(DeviceInfo deviceInfo, IEventDataProvider mUserWrapper) {
        super(deviceInfo, mUserWrapper);
    }

    public String getDow() {
        return dow;
    }

    public void setDow(String dow) {
        this.dow = dow;
    }
}
