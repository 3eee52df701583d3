/*
 * Holds the outcome of marking one notification read, its id and a success flag; the id has a
 * setter but no getter here, and success reads false until set.
 */
package com.app.dream11.Model;

/**
 * The result of marking a notification read.
 */
public class MarkNotificationResponseViewItem {
    private String notificationId;
    private boolean success;

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
