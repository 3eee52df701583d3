package com.app.dream11.Model;

/**
 * The responsible play reminder interval.
 */
public class ResponsiblePlayMessageResponse {
    private long time;

    public long getTime() {
        return time;
    }
}
