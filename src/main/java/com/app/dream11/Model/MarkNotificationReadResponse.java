/*
 * Holds only a success flag, which reads false when the body omits it.
 */
package com.app.dream11.Model;

/**
 * Whether a notification was marked read.
 */
public class MarkNotificationReadResponse {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
