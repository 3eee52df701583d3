/*
 * Keeps every chat line received since the last reset in a static list and shows them all in one
 * inbox-style notification under a fixed id, so each new message replaces the previous
 * notification. Tapping it opens SplashActivity with the latest channel URL; resetNotifications
 * empties the list and cancels the notification. Both methods are synchronized on the class, which
 * guards the shared list.
 */
package com.app.dream11.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One notification for all unread chat messages; opening the app from it clears them.
 */
public class ChatNotificationHelper {
    private static final String CHANNEL_ID = "chat";
    private static final int NOTIFICATION_ID = 1101;
    /**
     * Grows with each message until resetNotifications runs; nothing here caps it.
     */
    private static final List<String> unreadLines = new ArrayList<>();

    public static synchronized void makeChatNotification(Context context, String sender, String message,
                                                         String contestName, String channelUrl) {
        unreadLines.add(sender + ": " + message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again with the same values changes nothing, so this can
            // run on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("channelUrl", channelUrl);
        // The same request code with FLAG_UPDATE_CURRENT keeps one PendingIntent whose channelUrl
        // extra is the latest message's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for (String line : unreadLines) {
            style.addLine(line);
        }
        // Example: after three messages the inbox shows three lines, the number is 3, and the
        // collapsed text is the third message.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(contestName)
                .setContentText(sender + ": " + message)
                .setNumber(unreadLines.size())
                .setStyle(style)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static synchronized void resetNotifications() {
        unreadLines.clear();
        NotificationManager manager = (NotificationManager) DreamApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
