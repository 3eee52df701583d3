/*
 * A read-only holder for one promotion's display values: tag, title, description, image, link,
 * button text and background colour, plus a flag for a cancel control. It has no setters, so once
 * an instance is filled nothing outside the class can change it.
 */
package com.app.dream11.Model;

/**
 * A promotion of paid contests.
 */
public class PaidPromotionModel {
    private String tag;
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private String buttonTitle;
    private String bgColor;
    /**
     * A primitive, so it reads false whenever it is never assigned.
     */
    private boolean showCancel;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public boolean isShowCancel() {
        return showCancel;
    }
}
