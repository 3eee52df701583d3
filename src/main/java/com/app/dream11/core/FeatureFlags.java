/*
 * Holds feature toggles that Gson fills from JSON; the single flag comes from the key
 * profile_loyalty.
 */
package com.app.dream11.core;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags implements Serializable {
    private static final long serialVersionUID = 101010;

    /**
     * Stays false when the key is absent from the JSON.
     */
    @SerializedName(value = "profile_loyalty")
    private boolean shouldShowNewProfile = false;

    public boolean isShouldShowNewProfile() {
        return shouldShowNewProfile;
    }
}
