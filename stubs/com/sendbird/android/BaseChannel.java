// Stand-in for SendBird's BaseChannel: a channel's messages, kept in memory by the SendBird stand-in.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseChannel {
    final String url;
    String name;
    final List<UserMessage> messages = new ArrayList<>();

    BaseChannel(String url) {
        this.url = url;
        // The name starts as the URL and nothing here changes it, whereas SendBird reads a
        // channel's name from the server.
        this.name = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public UserMessage sendUserMessage(String message, final SendUserMessageHandler handler) {
        final User sender = SendBird.getCurrentUser();
        if (sender == null) {
            SendBird.post(new Runnable() {
                @Override
                public void run() {
                    handler.onSent(null, SendBird.notConnected());
                }
            });
            return null;
        }
        final UserMessage sent;
        synchronized (this) {
            sent = new UserMessage(SendBird.nextMessageId(), url, System.currentTimeMillis(), message, sender);
            messages.add(sent);
        }
        SendBird.post(new Runnable() {
            @Override
            public void run() {
                handler.onSent(sent, null);
            }
        });
        return sent;
    }

    /**
     * The message type, custom type, sender and meta-array arguments are ignored, so every stored
     * message matches, whereas SendBird filters by them.
     */
    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int prevResultSize, boolean reverse, MessageTypeFilter messageType,
                                               String customType, List<String> senderUserIds, boolean includeMetaArray, GetMessagesHandler handler) {
        List<BaseMessage> result = new ArrayList<>();
        synchronized (this) {
            for (UserMessage message : messages) {
                if (message.getCreatedAt() < ts || (isInclusive && message.getCreatedAt() == ts)) {
                    result.add(message);
                }
            }
        }
        result = new ArrayList<>(result.subList(Math.max(0, result.size() - prevResultSize), result.size()));
        deliver(result, reverse, handler);
    }

    public void getNextMessagesByTimestamp(long ts, boolean isInclusive, int nextResultSize, boolean reverse, MessageTypeFilter messageType,
                                           String customType, List<String> senderUserIds, boolean includeMetaArray, GetMessagesHandler handler) {
        List<BaseMessage> result = new ArrayList<>();
        synchronized (this) {
            for (UserMessage message : messages) {
                if (message.getCreatedAt() > ts || (isInclusive && message.getCreatedAt() == ts)) {
                    result.add(message);
                }
            }
        }
        result = new ArrayList<>(result.subList(0, Math.min(nextResultSize, result.size())));
        deliver(result, reverse, handler);
    }

    private void deliver(final List<BaseMessage> result, boolean reverse, final GetMessagesHandler handler) {
        if (reverse) {
            Collections.reverse(result);
        }
        SendBird.post(new Runnable() {
            @Override
            public void run() {
                handler.onResult(result, null);
            }
        });
    }

    public enum MessageTypeFilter {
        ALL, USER, FILE, ADMIN
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }
}
