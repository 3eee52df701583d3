/*
 * Holds one notification row: id, text, icon URL, date as text, a today flag, a link, a type and a
 * read state. The read state is one ObservableBoolean created with the item. setRead changes its
 * value instead of replacing it, so views bound through isRead() update. The link and the type
 * have setters only.
 */
package com.app.dream11.Model;

import android.databinding.ObservableBoolean;

/**
 * A notification as the notification list shows it.
 */
public class NotificationViewItem {
    private String id;
    private String notificationText;
    private String iconUrl;
    private String date;
    /**
     * Starts false; keep this the only instance, since a replacement would not reach views already
     * bound to the old one.
     */
    private ObservableBoolean read = new ObservableBoolean();
    private boolean today;
    private String deepLinkingUrl;
    private String notificationType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setDeepLinkingUrl(String deepLinkingUrl) {
        this.deepLinkingUrl = deepLinkingUrl;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public ObservableBoolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read.set(read);
    }
}
