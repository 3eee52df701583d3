package com.app.dream11.Model;

/**
 * A link row of the account screen.
 */
public class ProfileLinkViewItem {
    private String linkHeader;
    private String linkSubHeader;
    private int icon;

    public String getLinkHeader() {
        return linkHeader;
    }

    public String getLinkSubHeader() {
        return linkSubHeader;
    }

    public int getIcon() {
        return icon;
    }
}
