/*
 * Builds each chat channel event from the chat library's objects, one static method per kind. Each
 * returns the common ChannelEvent type, so handlers emit one type and subscribers tell the events
 * apart by subclass. Every method only calls the matching constructor and passes its arguments
 * through unchanged.
 */
package com.app.dream11.chat;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import java.util.List;

/**
 * Creates the channel events the chat handlers emit.
 */
public final class EventFactory {

    /**
     * Private so the class is used only through its static methods.
     */
    private EventFactory() {
    }

    public static ChannelEvent createMessageReceivedEvent(BaseChannel channel, BaseMessage message) {
        return new MessageReceivedEvent(channel, message);
    }

    public static ChannelEvent createMessageSentEvent(UserMessage message) {
        return new MessageSentEvent(message);
    }

    public static ChannelEvent createMessageHistoryReceivedEvent(List<UserMessage> messages) {
        return new MessageHistoryEvent(messages);
    }

    public static ChannelEvent createGroupAuthorizedEvent(GroupChannel channel) {
        return new GroupAuthorizedEvent(channel);
    }

    public static ChannelEvent createTypingStatusUpdatedEvent(GroupChannel channel) {
        return new TypingStatusUpdatedEvent(channel);
    }

    public static ChannelEvent createErrorEvent(Throwable e) {
        return new ErrorEvent(e);
    }
}
