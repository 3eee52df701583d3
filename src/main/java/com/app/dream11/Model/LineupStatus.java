/*
 * Holds a player's line-up state as one of three Status values, plus the colour and text to show
 * for it; there are setters only, and status stays null until set.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * Whether a player is in the announced line-up, with the text and colour shown for it.
 */
public class LineupStatus implements Serializable {
    private LineupStatus.Status status;
    private String color;
    private String text;

    public void setStatus(LineupStatus.Status status) {
        this.status = status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }

    public enum Status {
        PLAYING,
        NOT_PLAYING,
        BENCHED
    }
}
