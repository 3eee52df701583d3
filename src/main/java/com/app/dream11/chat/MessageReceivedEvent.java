/*
 * Channel event of kind MESSAGE_RECEIVED pairing an incoming message with the channel it came on,
 * so subscribers can tell which channel it belongs to; both are stored as given.
 */
package com.app.dream11.chat;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;

/**
 * The MESSAGE_RECEIVED channel event.
 */
public class MessageReceivedEvent extends ChannelEvent {

    private final BaseChannel baseChannel;
    private final BaseMessage baseMessage;

    public MessageReceivedEvent(BaseChannel baseChannel, BaseMessage baseMessage) {
        super(Event.MESSAGE_RECEIVED);
        this.baseChannel = baseChannel;
        this.baseMessage = baseMessage;
    }

    public BaseChannel getBaseChannel() {
        return baseChannel;
    }

    public BaseMessage getBaseMessage() {
        return baseMessage;
    }
}
