/*
 * A read-only link row for the account screen. It holds a header, a subheader and an Android
 * Drawable icon; all three are null when never assigned.
 */
package com.app.dream11.Model;

import android.graphics.drawable.Drawable;

/**
 * A link row of the account screen.
 */
public class ProfileLinkViewItem {
    private String linkHeader;
    private String linkSubHeader;
    private Drawable icon;

    public String getLinkHeader() {
        return linkHeader;
    }

    public String getLinkSubHeader() {
        return linkSubHeader;
    }

    public Drawable getIcon() {
        return icon;
    }
}
