/*
 * Holds the display settings of one contest section: its texts, image, order, colours, promotion
 * details and card counts. Every field has a getter and none has a setter, so nothing in this
 * class changes an instance after it is built. Being Serializable, it can be written out whole.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * Title, colours and counts of a contest section.
 */
public class SectionConfig implements Serializable {
    private int id;
    private String type;
    private String title;
    private String subTitle;
    private String imgURL;
    /**
     * The order key among sections; nothing here sorts by it.
     */
    private int sequenceNumber;
    /**
     * Colours are kept as strings; nothing here parses or checks their format.
     */
    private String titleColor;
    private String subTitleColor;
    private String bgStartColor;
    private String bgEndColor;
    private boolean promotionSection;
    private String promotionTag;
    /**
     * These three counts are independent; the class keeps no relation between them, so
     * showCardCount is not capped by totalCardCount here.
     */
    private int totalCardCount;
    private int showCardCount;
    private int moreContestCount;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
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

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getBgStartColor() {
        return bgStartColor;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public boolean isPromotionSection() {
        return promotionSection;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public int getTotalCardCount() {
        return totalCardCount;
    }

    public int getShowCardCount() {
        return showCardCount;
    }

    public int getMoreContestCount() {
        return moreContestCount;
    }
}
