/*
 * Base for chat channel events, each carrying one Event kind fixed at construction, so a receiver
 * can switch on it.
 */
package com.app.dream11.chat;

/**
 * Something that happened on a chat channel; getEvent tells which subclass it is.
 */
public class ChannelEvent {

    public enum Event {
        MESSAGE_RECEIVED,
        MESSAGE_SENT,
        MESSAGE_HISTORY_RECEIVED,
        GROUP_AUTHORIZED,
        TYPING_STATUS_UPDATED,
        ERROR
    }

    private final Event event;

    public ChannelEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
