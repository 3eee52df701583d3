// Stand-in for CleverTap's CleverTapAPI: profiles kept in memory, nothing sent; notification channels and CleverTap pushes are handled locally.
package com.clevertap.android.sdk;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CleverTapAPI {
    private static final String TAG = "CleverTap";
    private static CleverTapAPI instance;
    private static String accountId;

    public final ProfileHandler profile = new ProfileHandler();
    /**
     * A new id each time the process starts, unlike CleverTap, which keeps its id across launches.
     */
    private final String cleverTapId = "__" + UUID.randomUUID().toString().replace("-", "");

    /**
     * Never throws and ignores the context, unlike CleverTap, which reads the account from the
     * manifest and throws when that metadata is missing.
     */
    public static synchronized CleverTapAPI getInstance(Context context) throws CleverTapMetaDataNotFoundException, CleverTapPermissionsNotSatisfied {
        if (instance == null) {
            instance = new CleverTapAPI();
        }
        return instance;
    }

    /**
     * Only the account id is kept; the token is dropped.
     */
    public static synchronized void changeCredentials(String accountID, String token) {
        accountId = accountID;
    }

    public String getCleverTapID() {
        return cleverTapId;
    }

    public void onUserLogin(Map<String, Object> profile) {
        this.profile.values.clear();
        this.profile.push(profile);
    }

    public static void createNotificationChannelGroup(Context context, String groupId, CharSequence groupName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager(context).createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
        }
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName, String channelDescription, int importance, String groupId, boolean showBadge) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            channel.setGroup(groupId);
            channel.setShowBadge(showBadge);
            notificationManager(context).createNotificationChannel(channel);
        }
    }

    /** A CleverTap push carries the "wzrk_pn" key. */
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = extras != null && extras.containsKey("wzrk_pn");
        return new NotificationInfo(fromCleverTap, fromCleverTap && extras.containsKey("nm"));
    }

    /** Shows a CleverTap push: title "nt", message "nm", channel "wzrk_cid". */
    public static void createNotification(Context context, Bundle extras) {
        if (!getNotificationInfo(extras).shouldRender) {
            return;
        }
        String channelId = extras.getString("wzrk_cid", "others");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(extras.getString("nt", ""))
                .setContentText(extras.getString("nm"))
                .setAutoCancel(true);
        notificationManager(context).notify((int) System.currentTimeMillis(), builder.build());
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static final class NotificationInfo {
        public final boolean fromCleverTap;
        public final boolean shouldRender;

        NotificationInfo(boolean fromCleverTap, boolean shouldRender) {
            this.fromCleverTap = fromCleverTap;
            this.shouldRender = shouldRender;
        }
    }

    public static final class ProfileHandler {
        final Map<String, Object> values = new HashMap<>();

        /**
         * Profile values stay in this map and are only logged; CleverTap uploads them to the
         * user's profile.
         */
        public void push(Map<String, Object> profile) {
            values.putAll(profile);
            Log.d(TAG, "profile push " + profile.keySet() + " for account " + accountId);
        }
    }
}
