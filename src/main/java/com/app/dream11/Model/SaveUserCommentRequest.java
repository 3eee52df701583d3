/*
 * Request body that adds a comment and its type to what CommonRequest takes from the device info
 * and event provider; this class only writes the two fields.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * A comment of the user (feedback, rating).
 */
public class SaveUserCommentRequest extends CommonRequest {
    private String comment;
    private String type;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SaveUserCommentRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
