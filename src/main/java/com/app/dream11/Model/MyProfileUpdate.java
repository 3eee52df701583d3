/*
 * Holds a profile-change notice, its type and the message to show, both read-only.
 */
package com.app.dream11.Model;

/**
 * Posted when the profile changed: its type and a message to show.
 */
public class MyProfileUpdate {
    private String type;
    private String mess;

    public String getType() {
        return type;
    }

    public String getMess() {
        return mess;
    }
}
