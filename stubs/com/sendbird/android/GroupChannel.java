// Stand-in for SendBird's GroupChannel: members, read state, typing and push preference kept in memory.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {
    private static final Map<String, GroupChannel> channels = new HashMap<>();

    private final Map<String, Long> lastRead = new HashMap<>();
    private final Map<String, Boolean> pushEnabled = new HashMap<>();
    private final Map<String, User> typing = new LinkedHashMap<>();

    private GroupChannel(String url) {
        super(url);
    }

    /** The app's backend joins the user to the channel, so any URL names a channel here. */
    public static void getChannel(final String channelUrl, final GroupChannelGetHandler handler) {
        if (SendBird.getCurrentUser() == null) {
            SendBird.post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(null, SendBird.notConnected());
                }
            });
            return;
        }
        final GroupChannel channel;
        synchronized (channels) {
            GroupChannel existing = channels.get(channelUrl);
            if (existing == null) {
                existing = new GroupChannel(channelUrl);
                channels.put(channelUrl, existing);
            }
            channel = existing;
        }
        SendBird.post(new Runnable() {
            @Override
            public void run() {
                handler.onResult(channel, null);
            }
        });
    }

    /**
     * The count is worked out from the messages in memory and the time of this user's last
     * markAsRead, whereas SendBird keeps it on the server; with no markAsRead, every message from
     * others counts.
     */
    public synchronized int getUnreadMessageCount() {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            return 0;
        }
        Long readAt = lastRead.get(me.getUserId());
        int count = 0;
        for (UserMessage message : messages) {
            if (!message.getSender().getUserId().equals(me.getUserId()) && (readAt == null || message.getCreatedAt() > readAt)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only the local clock is recorded, and no read receipt goes to other members or to channel
     * handlers.
     */
    public synchronized void markAsRead() {
        User me = SendBird.getCurrentUser();
        if (me != null) {
            lastRead.put(me.getUserId(), System.currentTimeMillis());
        }
    }

    public synchronized boolean isPushEnabled() {
        User me = SendBird.getCurrentUser();
        Boolean enabled = me == null ? null : pushEnabled.get(me.getUserId());
        return enabled == null || enabled;
    }

    public void setPushPreference(boolean enable, final GroupChannelSetPushPreferenceHandler handler) {
        User me = SendBird.getCurrentUser();
        final SendBirdException error = me == null ? SendBird.notConnected() : null;
        if (me != null) {
            synchronized (this) {
                pushEnabled.put(me.getUserId(), enable);
            }
        }
        SendBird.post(new Runnable() {
            @Override
            public void run() {
                handler.onResult(error);
            }
        });
    }

    public void startTyping() {
        setTyping(true);
    }

    public void endTyping() {
        setTyping(false);
    }

    private void setTyping(boolean isTyping) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            return;
        }
        synchronized (this) {
            if (isTyping) {
                typing.put(me.getUserId(), me);
            } else {
                typing.remove(me.getUserId());
            }
        }
        SendBird.typingStatusUpdated(this);
    }

    /** As in SendBird, the current user's own typing is not listed. */
    public synchronized List<Member> getTypingMembers() {
        User me = SendBird.getCurrentUser();
        List<Member> members = new ArrayList<>();
        for (User user : typing.values()) {
            if (me == null || !user.getUserId().equals(me.getUserId())) {
                members.add(new Member(user));
            }
        }
        return members;
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelSetPushPreferenceHandler {
        void onResult(SendBirdException e);
    }
}
