/*
 * A read-only holder for one roundmessage string, null when absent.
 */
package com.app.dream11.Model;

/**
 * The message of a round.
 */
public class RoundMessageResponse {
    private String roundmessage;

    public String getRoundmessage() {
        return roundmessage;
    }
}
