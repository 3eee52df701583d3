package com.app.dream11.Model;

/**
 * An avatar the user can pick.
 */
public class AvatarDetails {
    private String avatarTitle;
    private boolean selected;

    public void setAvatarTitle(String avatarTitle) {
        this.avatarTitle = avatarTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
