/*
 * Read-only body with a type string and a message, read through getType and getMess; either can be
 * null.
 */
package com.app.dream11.Model;

/**
 * Posted when a withdrawal changed the balance: its type and a message to show.
 */
public class WithDrawUpdateModel {
    private String type;
    private String mess;

    public String getType() {
        return type;
    }

    public String getMess() {
        return mess;
    }
}
