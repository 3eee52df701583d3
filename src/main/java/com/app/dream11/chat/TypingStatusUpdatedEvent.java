/*
 * Channel event of kind TYPING_STATUS_UPDATED carrying the group channel the update concerns,
 * stored as given.
 */
package com.app.dream11.chat;

import com.sendbird.android.GroupChannel;

/**
 * The TYPING_STATUS_UPDATED channel event.
 */
public class TypingStatusUpdatedEvent extends ChannelEvent {

    private final GroupChannel groupChannel;

    public TypingStatusUpdatedEvent(GroupChannel groupChannel) {
        super(Event.TYPING_STATUS_UPDATED);
        this.groupChannel = groupChannel;
    }

    public GroupChannel getGroupChannel() {
        return groupChannel;
    }
}
