/*
 * A request that carries a date of birth and a state id on top of CommonRequest. The constructor
 * only forwards device and event data, so dob and stateId stay null until their setters are
 * called.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Saves the user's date of birth and state.
 */
public class QuickCheckRequest extends CommonRequest {
    private String dob;
    private String stateId;

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public QuickCheckRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        // Java requires the super call first, so CommonRequest is set up before any field here is
        // touched.
        super(deviceInfo, eventDataProvider);
    }
}
