/*
 * Holds a notification storage key, read-only; isEmpty is true when the key is null or has zero
 * length.
 */
package com.app.dream11.Model;

/**
 * The key the user's notifications are stored under.
 */
public class NotificationKey {
    private String notificationKey;

    public String getNotificationKey() {
        return notificationKey;
    }

    public boolean isEmpty() {
        return notificationKey == null || notificationKey.isEmpty();
    }
}
