/*
 * Builds the save request for personal details: construct it with device and event data for
 * CommonRequest, then call a setter for each field to send. Every field, even the SMS setting and
 * the state id, is a String and stays null if its setter is not called. There are no getters.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Saves the user's personal details.
 */
public class MyProfileRequest extends CommonRequest {
    private String name;
    private String telephoneNum;
    private String dob;
    private String gender;
    private String address;
    private String city;
    private String stateid;
    private String pincode;
    /**
     * The profile response gives this setting as an int, so the caller converts it to text before
     * setting it here.
     */
    private String allowSmsNotification;
    private String payload;

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephoneNum(String telephoneNum) {
        this.telephoneNum = telephoneNum;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setAllowSmsNotification(String allowSmsNotification) {
        this.allowSmsNotification = allowSmsNotification;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public MyProfileRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
