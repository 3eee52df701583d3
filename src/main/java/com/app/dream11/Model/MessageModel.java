/*
 * Holds one message text from a server reply, read-only.
 */
package com.app.dream11.Model;

/**
 * A message the server answers with.
 */
public class MessageModel {
    private String msgText;

    public String getMsgText() {
        return msgText;
    }
}
