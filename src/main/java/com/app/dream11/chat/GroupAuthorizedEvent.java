/*
 * Channel event of kind GROUP_AUTHORIZED carrying the group channel it concerns, stored as
 * EventFactory.createGroupAuthorizedEvent passes it.
 */
package com.app.dream11.chat;

import com.sendbird.android.GroupChannel;

/**
 * The GROUP_AUTHORIZED channel event.
 */
public class GroupAuthorizedEvent extends ChannelEvent {

    private final GroupChannel groupChannel;

    public GroupAuthorizedEvent(GroupChannel groupChannel) {
        super(Event.GROUP_AUTHORIZED);
        this.groupChannel = groupChannel;
    }

    public GroupChannel getGroupChannel() {
        return groupChannel;
    }
}
