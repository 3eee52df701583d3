/*
 * A textKey paired with its value; both are Strings and have no setters.
 */
package com.app.dream11.Model;

/**
 * A part of a contest's info text.
 */
public class InfoTextModel {
    private String textKey;
    private String value;

    public String getTextKey() {
        return textKey;
    }

    public String getValue() {
        return value;
    }
}
