/*
 * Holds the chat push payload as Gson fills it from JSON: the "channel" object becomes a Contest
 * with its name and "channel_url", and the sender gives an id and a name, beside the payload's
 * type and message text. Fields are only read here. Any key missing from the payload leaves its
 * field null, so callers check before use.
 */
package com.app.dream11.chat;

import com.google.gson.annotations.SerializedName;

/**
 * The chat service's push payload (the "sendbird" data entry) as the push service reads it.
 */
public class ChatNotificationModel {

    private String type;
    private String message;
    @SerializedName("channel")
    private Contest contest;
    private Sender sender;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Contest getContest() {
        return contest;
    }

    public Sender getSender() {
        return sender;
    }

    public static class Contest {
        private String name;
        @SerializedName("channel_url")
        private String channelUrl;

        public String getName() {
            return name;
        }

        public String getChannelUrl() {
            return channelUrl;
        }
    }

    public static class Sender {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
