package com.app.dream11.Model;

/**
 * Remote settings read at start.
 */
public class DynamicModel {
    private boolean expandCashContests;
    private boolean apiCaching;
    private AppSeeConfigModel profile;

    public boolean isExpandCashContests() {
        return expandCashContests;
    }

    public boolean isApiCaching() {
        return apiCaching;
    }

    public AppSeeConfigModel getProfile() {
        return profile;
    }
}
