/*
 * Receives the notification item the user clicked.
 */
package app.databinding;

import com.app.dream11.Model.NotificationViewItem;

public interface NotificationItemListener {
    void onNotificationClicked(NotificationViewItem notification);
}
