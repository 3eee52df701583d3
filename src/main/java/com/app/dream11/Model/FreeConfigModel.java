package com.app.dream11.Model;

/**
 * Remote settings of the free contest promotion.
 */
public class FreeConfigModel {
    private boolean showSkip;
    private String freeToPaidPromotion;

    public boolean isShowSkip() {
        return showSkip;
    }

    public String getFreeToPaidPromotion() {
        return freeToPaidPromotion;
    }
}
