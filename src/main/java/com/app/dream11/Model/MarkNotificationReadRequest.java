/*
 * Carries the id of a notification to mark read, together with the device and event data passed to
 * CommonRequest; the id is fixed at construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Marks a notification read.
 */
public class MarkNotificationReadRequest extends CommonRequest {
    private String notificationId;

    public String getNotificationId() {
        return notificationId;
    }

    public MarkNotificationReadRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider, String notificationId) {
        super(deviceInfo, eventDataProvider);
        this.notificationId = notificationId;
    }
}
