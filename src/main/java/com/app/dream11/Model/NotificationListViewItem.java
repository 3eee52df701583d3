/*
 * Splits notifications into today's list and an older list, each set and read as a whole; both
 * lists are null until set.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The notifications of today and the older ones.
 */
public class NotificationListViewItem {
    private List<NotificationViewItem> today;
    private List<NotificationViewItem> older;

    public List<NotificationViewItem> getToday() {
        return today;
    }

    public List<NotificationViewItem> getOlder() {
        return older;
    }

    public void setToday(List<NotificationViewItem> today) {
        this.today = today;
    }

    public void setOlder(List<NotificationViewItem> older) {
        this.older = older;
    }
}
