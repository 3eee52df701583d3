/*
 * Row model for the chat list: either a message with sender, readable time and timestamp, or a
 * date header that reuses timeInMillis. getMessage turns a header's date into text, so the row
 * layout can bind getMessage for both kinds.
 */
package com.app.dream11.chat;

/**
 * A chat message, or a date header, as the chat list shows it.
 */
public class ChatMessageVM {
    private long id;
    private String message;
    private String senderName;
    private String readableTime;
    private long timeInMillis;
    private boolean self;
    private boolean isDateHeader;

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        // For a header the stored message is ignored and timeInMillis is formatted by
        // DateTimeUtils.formatDayMonthYear.
        return isDateHeader ? app.databinding.DateTimeUtils.formatDayMonthYear(new java.util.Date(timeInMillis)) : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReadableTime() {
        return readableTime;
    }

    public void setReadableTime(String readableTime) {
        this.readableTime = readableTime;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setIsDateHeader(boolean isDateHeader) {
        this.isDateHeader = isDateHeader;
    }
}
