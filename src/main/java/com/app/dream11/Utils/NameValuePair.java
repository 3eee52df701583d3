/*
 * A name and value pair, as for a query parameter; both are fixed in the constructor, and the pair
 * can be serialized, for example into a Bundle.
 */
package com.app.dream11.Utils;

import java.io.Serializable;

/**
 * A query parameter.
 */
public class NameValuePair implements Serializable {
    private String name;
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
