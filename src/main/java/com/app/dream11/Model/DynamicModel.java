/*
 * Remote settings: two booleans that are false when absent, and a nested Profile with a background
 * image link.
 */
package com.app.dream11.Model;

/**
 * Remote settings read at start.
 */
public class DynamicModel {
    private boolean expandCashContests;
    private boolean apiCaching;
    /**
     * Null when absent; check it before calling getBgImageUrl.
     */
    private DynamicModel.Profile profile;

    public boolean isExpandCashContests() {
        return expandCashContests;
    }

    public boolean isApiCaching() {
        return apiCaching;
    }

    public DynamicModel.Profile getProfile() {
        return profile;
    }

    public static class Profile {
        private String bgImageUrl;

        public String getBgImageUrl() {
            return bgImageUrl;
        }
    }
}
