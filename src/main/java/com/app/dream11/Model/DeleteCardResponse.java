/*
 * Holds one message string from the server, null if absent.
 */
package com.app.dream11.Model;

/**
 * The answer to deleting a saved card.
 */
public class DeleteCardResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
