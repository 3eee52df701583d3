/*
 * Holds a category name and its version string, both exposed only through getters.
 */
package com.app.dream11.Model;

/**
 * An API category and its cache version.
 */
public class APICategory {
    private String category;
    private String categoryVersion;

    public String getCategory() {
        return category;
    }

    public String getCategoryVersion() {
        return categoryVersion;
    }
}
