package com.app.dream11.Model;

/**
 * The number of unread notifications.
 */
public class NotificationCount {
    private int count;

    public int getCount() {
        return count;
    }
}
