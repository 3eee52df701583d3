/*
 * Wraps an unread count; the Long is unboxed, so null throws, and values beyond int range wrap.
 */
package com.app.dream11.Model;

/**
 * The number of unread notifications.
 */
public class NotificationCount {
    private int count;

    public NotificationCount(Long count) {
        this.count = count.intValue();
    }

    public int getCount() {
        return count;
    }
}
