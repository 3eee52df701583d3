/*
 * Callbacks the chat presenter drives: the group's authorization, snackbar and error display,
 * adding the newest message or a batch of earlier ones, and showing a push notification.
 */
package com.app.dream11.chat;

import com.app.dream11.Model.ErrorModel;

import java.util.List;

/**
 * What the chat presenter asks of the chat screen.
 */
public interface IChatView {

    void onGroupAuthorized();

    void showSnackbar(String message, boolean clearAllErrors);

    void showError(ErrorModel errorModel);

    void addMessageAsLatest(ChatMessageVM message);

    void addMessagesAsPrevious(List<ChatMessageVM> messages);

    void showNotification(String sender, String message, String contestName, String channelUrl);
}
