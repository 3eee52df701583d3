/*
 * Receives push traffic from Firebase Cloud Messaging. A new token is passed to the chat feature's
 * registerPushToken, and failures are logged. An incoming data payload with a "sendbird" key is
 * parsed from JSON and, if it passes shouldShowNotification, shown as a chat notification.
 * Otherwise a payload that CleverTap recognizes is handed to CleverTap, and any other payload is
 * ignored.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.Dream11.DreamApplication;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;
import java.util.Set;

import app.databinding.AppLogger;

public class D11PushNotificationService extends FirebaseMessagingService {

    private static final String SENDBIRD_KEY = "sendbird";
    private static final String MESSAGE_TYPE_USER = "MESG";

    @Override
    public void onNewToken(String token) {
        AppLogger logger = new AppLogger(this);
        DreamApplication application = DreamApplication.getInstance();
        ChatFeature chatFeature = application.getFeatureManager()
                .getChat();
        // Without a chat feature the new token is not registered anywhere.
        if (chatFeature == null) {
            return;
        }
        // Subscribed on the calling thread with no scheduler and no kept disposable. A false
        // result and an error are both logged.
        chatFeature.registerPushToken(token)
                .subscribe(ok -> {
                    if (!ok) {
                        logger.error("Error while refreshing push token");
                    }
                }, error -> {
                    logger.logError("Error while refreshing push token", error);
                });
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> payload = message.getData();
        if (payload == null) {
            return;
        }
        // The chat check comes first, so a payload with the "sendbird" key is never passed to
        // CleverTap.
        if (isFromSendbird(payload)) {
            sendChatNotification(payload);
        } else if (isFromCleverTap(payload)) {
            sendCleverTapNotification(payload);
        }
    }

    private boolean isFromSendbird(Map<String, String> payload) {
        return payload.containsKey(SENDBIRD_KEY);
    }

    private void sendChatNotification(Map<String, String> payload) {
        // The parse never returns null. Malformed or empty JSON yields an empty model, which
        // shouldShowNotification rejects.
        ChatNotificationModel notificationModel = parseChatNotification(payload.get(SENDBIRD_KEY));
        if (shouldShowNotification(notificationModel)) {
            ChatNotificationHelper.makeChatNotification(this,
                    notificationModel.getSender()
                            .getName(),
                    notificationModel.getMessage(),
                    notificationModel.getContest()
                            .getName(),
                    notificationModel.getContest()
                            .getChannelUrl());
        }
    }

    private boolean isFromCleverTap(Map<String, String> payload) {
        try {
            // Any exception from the CleverTap check counts as not from CleverTap.
            return CleverTapAPI.getNotificationInfo(getExtrasFromMap(payload)).fromCleverTap;
        } catch (Exception e) {
            return false;
        }
    }

    private Bundle getExtrasFromMap(Map<String, String> payload) {
        Set<Map.Entry<String, String>> entries = payload.entrySet();
        Bundle extras = new Bundle();
        // Each entry is copied as a string, because CleverTap's API takes a Bundle, not a Map.
        for (Map.Entry<String, String> entry : entries) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        return extras;
    }

    private void sendCleverTapNotification(Map<String, String> payload) {
        Bundle extras = getExtrasFromMap(payload);
        CleverTapAPI.createNotification(getApplicationContext(), extras);

    }

    ChatNotificationModel parseChatNotification(String notification) {
        Gson parser = new Gson();
        try {
            ChatNotificationModel notificationModel = parser.fromJson(notification,
                    ChatNotificationModel.class);
            // Gson returns null for empty input, so null also maps to an empty model.
            if (notificationModel == null) {
                return new ChatNotificationModel();
            } else {
                return notificationModel;
            }
        } catch (JsonSyntaxException e) {
            return new ChatNotificationModel();
        }

    }

    boolean shouldShowNotification(ChatNotificationModel notification) {
        // Every condition must hold: the type is "MESG", the message is non-empty, the contest has
        // a non-empty channel URL, and the sender has a non-empty id and name.
        return notification.getType() != null && MESSAGE_TYPE_USER.equals(notification.getType()) && notification.getMessage() != null && !notification.getMessage()
                .isEmpty() && notification.getContest() != null && notification.getContest()
                .getChannelUrl() != null && !notification.getContest()
                .getChannelUrl()
                .isEmpty() && notification.getSender() != null && notification.getSender()
                .getId() != null && !notification.getSender()
                .getId()
                .isEmpty() && notification.getSender()
                .getName() != null && !notification.getSender()
                .getName()
                .isEmpty();
    }
}
