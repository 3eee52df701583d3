/*
 * Immutable pair of display text and numeric id, both fixed by the constructor and never changed
 * afterwards.
 */
package com.app.dream11.Model;

/**
 * A self-exclusion period the user can choose.
 */
public class SelfExclusionPeriod {
    private String text;
    private int id;

    public SelfExclusionPeriod(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
