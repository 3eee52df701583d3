package com.app.dream11.core;

import java.io.Serializable;

import app.databinding.La;

/**
 * Fixed serialVersionUID so serialized instances stay readable while the class changes.
 */
public class FeatureFlags implements Serializable {
    private static final long serialVersionUID = 101010;

    @La(ॱ = "profile_loyalty")
    private boolean shouldShowNewProfile = false;

    public boolean isShouldShowNewProfile() {
        return shouldShowNewProfile;
    }
}
