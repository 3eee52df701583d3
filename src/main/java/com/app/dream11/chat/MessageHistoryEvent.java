/*
 * Channel event of kind MESSAGE_HISTORY_RECEIVED holding a fetched list of user messages; the list
 * is kept by reference, so later changes to it show through the getter.
 */
package com.app.dream11.chat;

import com.sendbird.android.UserMessage;

import java.util.List;

/**
 * The MESSAGE_HISTORY_RECEIVED channel event.
 */
public class MessageHistoryEvent extends ChannelEvent {

    private final List<UserMessage> userMessageList;

    public MessageHistoryEvent(List<UserMessage> userMessageList) {
        super(Event.MESSAGE_HISTORY_RECEIVED);
        this.userMessageList = userMessageList;
    }

    public List<UserMessage> getUserMessageList() {
        return userMessageList;
    }
}
