/*
 * Carries a notification-list request alongside the device and event data given to CommonRequest.
 * Its pendingNotifications flag is set at construction and can be changed later through its
 * setter.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class NotificationListRequest extends CommonRequest {

    private boolean pendingNotifications;

    public NotificationListRequest(boolean pendingNotifications, DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
        this.pendingNotifications = pendingNotifications;
    }

    public boolean isPendingNotifications() {
        return pendingNotifications;
    }

    public void setPendingNotifications(boolean pendingNotifications) {
        this.pendingNotifications = pendingNotifications;
    }
}
