/*
 * Immutable title and message for display.
 */
package com.app.dream11.Model;

/**
 * A message to show for an error.
 */
public class ErrorMessage {
    private String title;
    private String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null, not an empty message, when the model or its inner error is missing; otherwise
     * copies MsgTitle and MsgText, which may themselves be null.
     */
    public static ErrorMessage createFromErrorModel(ErrorModel errorModel) {
        if (errorModel == null || errorModel.getError() == null) {
            return null;
        }
        return new ErrorMessage(errorModel.getError().getMsgTitle(), errorModel.getError().getMsgText());
    }
}
