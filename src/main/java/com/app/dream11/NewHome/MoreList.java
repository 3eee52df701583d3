/*
 * Lists the More menu entries, each with a position, a display title and a drawable, and marks
 * which entries depend on a named feature flag.
 */
package com.app.dream11.NewHome;

import com.app.dream11Pro.R;

public enum MoreList {

    /**
     * Constant order matches the pos values 1 to 10; a title can differ from the label
     * HomeMoreFragment logs, as with Work_with_Us.
     */
    Invite_Friends(1, "Invite Friends", R.drawable.ic_group_add_24_px),
    Contest_Invite_Code(2, "Contest Invite Code", R.drawable.email),
    /**
     * The only entry built with a feature flag.
     */
    WhatsAppUpdates(3, "WhatsApp Updates", R.drawable.action_whatsapp_setting, true, "whatsapp_setting_enabled"),
    Fantasy_Points_System(4, "Fantasy Points System", R.drawable.ic_poll_24_px),
    HowToPlay(5, "How to Play", R.drawable.file_question_2),
    Helpdesk(6, "Helpdesk", R.drawable.ic_help_24_px),
    Work_with_Us(7, "Jobs", R.drawable.ic_work_24_px),
    About_Us(8, "About Us", R.drawable.ic_info_24_px),
    Legality(9, "Legality", R.drawable.auction),
    TNC(10, "Terms and Conditions", R.drawable.tnc);

    private final int pos;
    private final String title;
    private final int image;

    /**
     * Not final and settable below. Each enum constant is one shared instance, so a change here is
     * seen by every user of that entry for the life of the process.
     */
    private boolean isFeatureFlagged;
    private String featureFlag;

    /**
     * Entries built with this constructor are not feature flagged.
     */
    MoreList(int pos, String title, int image) {
        this(pos, title, image, false, "");
    }

    MoreList(int pos, String title, int image, boolean isFeatureFlagged, String featureFlag) {
        this.pos = pos;
        this.title = title;
        this.image = image;
        this.isFeatureFlagged = isFeatureFlagged;
        this.featureFlag = featureFlag;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public boolean isFeatureFlagged() {
        return isFeatureFlagged;
    }

    public void setFeatureFlagged(boolean featureFlagged) {
        isFeatureFlagged = featureFlagged;
    }

    public String getFeatureFlag() {
        return featureFlag;
    }

    public void setFeatureFlag(String featureFlag) {
        this.featureFlag = featureFlag;
    }
}
