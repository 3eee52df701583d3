/*
 * One avatar choice: an id and image link read from the server, a title that can be set, and a
 * selected flag that marks the current choice.
 */
package com.app.dream11.Model;

/**
 * An avatar the user can pick.
 */
public class AvatarDetails {
    private int avatarId;
    private String avatarUrl;
    private String avatarTitle;
    /**
     * Starts false; setSelected changes it, so a list of these can mark one entry as chosen.
     */
    private boolean selected;

    public int getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarTitle(String avatarTitle) {
        this.avatarTitle = avatarTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
