/*
 * Holds a list of per-category versions plus a global version and its key, exposed only through
 * getters; nothing here sets them.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The cache versions of the API categories.
 */
public class APICategoryResponse {
    private List<APICategory> APICategoryList;
    private String globalCategoryVersion;
    private String globalCategoryVersionKey;

    public List<APICategory> getAPICategoryList() {
        return APICategoryList;
    }

    public String getGlobalCategoryVersion() {
        return globalCategoryVersion;
    }

    public String getGlobalCategoryVersionKey() {
        return globalCategoryVersionKey;
    }
}
