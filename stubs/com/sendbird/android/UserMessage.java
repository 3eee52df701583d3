// Stand-in for SendBird's UserMessage: a text message from a user.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    private final String message;
    private final User sender;

    UserMessage(long messageId, String channelUrl, long createdAt, String message, User sender) {
        super(messageId, channelUrl, createdAt);
        this.message = message;
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public User getSender() {
        return sender;
    }
}
