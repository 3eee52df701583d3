/*
 * Mutable, serialisable id and name pair; the id is an int that starts at 0, and the name starts
 * null.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A state of the country.
 */
public class States implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
