/*
 * Channel event of kind MESSAGE_SENT carrying the sent user message, stored as given.
 */
package com.app.dream11.chat;

import com.sendbird.android.UserMessage;

/**
 * The MESSAGE_SENT channel event.
 */
public class MessageSentEvent extends ChannelEvent {

    private final UserMessage sentMessage;

    public MessageSentEvent(UserMessage sentMessage) {
        super(Event.MESSAGE_SENT);
        this.sentMessage = sentMessage;
    }

    public UserMessage getSentMessage() {
        return sentMessage;
    }
}
