/*
 * One notification entry, holding ids, event and source data, a timestamp, display text, images,
 * links and a read marker. It has only getters, so its values arrive through field-level
 * deserialization.
 */
package com.app.dream11.Model;

import com.google.gson.annotations.SerializedName;

public class NotificationDetail {

    /**
     * Under Gson the JSON key _id maps to id; every other field uses its Java name.
     */
    @SerializedName(value = "_id")
    private String id;
    private String eventName;
    private Integer userId;
    private String source;
    private String eventId;
    private Long timestamp;
    private String topic;
    private String type;
    private String text;
    private String image;
    private String mobImage;
    private String url;
    private String mobUrl;
    /**
     * Boxed like userId and timestamp, so a key missing from the payload leaves null rather than
     * 0; callers must check for null before unboxing.
     */
    private Integer read;


    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getMobImage() {
        return mobImage;
    }

    public String getUrl() {
        return url;
    }

    public String getMobUrl() {
        return mobUrl;
    }

    public Integer getRead() {
        return read;
    }
}
