/*
 * Builds the query map for GET requests as a HashMap seeded at construction with six device and
 * version values from DeviceInfo; requests add their own keys through put. Each seeded key, for
 * example "model", is present only when DeviceInfo gave a non-null value.
 */
package com.app.dream11.core.service;

import com.app.dream11.Model.IEventDataProvider;

import java.util.HashMap;

import app.databinding.DeviceInfo;

/**
 * Query parameters every GET request carries (the device and app version), plus those a request
 * adds with put().
 */
public class CommonGetProperties extends HashMap<String, Object> {
    public CommonGetProperties(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        put("deviceId", deviceInfo.getDeviceId());
        put("androidId", deviceInfo.getAndroidId());
        put("appVersion", deviceInfo.getVersionName());
        put("device", deviceInfo.getOsName());
        put("osVersion", deviceInfo.getSdkVersion());
        put("model", deviceInfo.getModel());
        // a value the device lacks (no device id) is left out, as its header is
        values().removeIf(value -> value == null);
    }

    /** A value the device doesn't have (no Android id / device id under test) is left out: a query can't carry none. */
    @Override
    public Object put(String key, Object value) {
        // remove returns the previous value, so put("model", null) on a map holding a model drops
        // that key and returns the old model.
        return value == null ? remove(key) : super.put(key, value);
    }
}
