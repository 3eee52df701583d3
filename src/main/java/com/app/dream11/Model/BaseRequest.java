/*
 * Base request body that copies the device id, Android id, app version name, OS name, SDK version
 * and model from DeviceInfo once, at construction, so later changes to DeviceInfo are not seen.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Body fields every HTTP request carries: the device, app version and sport site.
 */
public class BaseRequest {
    /**
     * Defaults to 1; protected, so subclasses can set another site.
     */
    protected int siteId = 1;
    protected String device;
    private String deviceId;
    private String androidId;
    private String appVersion;
    private String osVersion;
    private String model;

    /**
     * deviceInfo must not be null, since every getter is called on it at once.
     */
    public BaseRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        deviceId = deviceInfo.getDeviceId();
        androidId = deviceInfo.getAndroidId();
        appVersion = deviceInfo.getVersionName();
        device = deviceInfo.getOsName();
        osVersion = deviceInfo.getSdkVersion();
        model = deviceInfo.getModel();
    }

    public int getSiteId() {
        return siteId;
    }

    public String getDevice() {
        return device;
    }
}
