/*
 * Holds the texts, image and colours of a section's "see all" entry and where it is placed, all
 * readable through getters and none settable.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * The "see all" footer of a contest section.
 */
public class SeeAllConfig implements Serializable {
    /**
     * The position is a free string; no value is checked here.
     */
    private String displayPosition;
    private String title;
    private String subTitle;
    private String imgURL;
    private String bgColor;
    private String titleColor;
    private String subTitleColor;

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }
}
