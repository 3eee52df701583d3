/*
 * A read-only holder for the interval, kept as an unparsed string in time.
 */
package com.app.dream11.Model;

/**
 * The responsible play reminder interval.
 */
public class ResponsiblePlayMessageResponse {
    private String time;

    public String getTime() {
        return time;
    }
}
