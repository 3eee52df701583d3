/*
 * Collects a user's PanNumber, full name, date of birth and state, with the device and event data
 * passed to CommonRequest. All four fields are write-only and start with a capital letter, so
 * field-name serialization keeps that capital.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class PanRequest extends CommonRequest {

    private String DateOfBirth;
    private String UserFullName;
    private String PanNumber;
    private String State;

    public PanRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }

    public void setPanNumber(String panNumber) {
        PanNumber = panNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setState(String state) {
        State = state;
    }
}
