/*
 * Holds a skip flag and a PaidPromotionModel list; no setters exist, so both are assigned from
 * outside.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * Remote settings of the free contest promotion.
 */
public class FreeConfigModel {
    private boolean showSkip;
    private List<PaidPromotionModel> freeToPaidPromotion;

    public boolean isShowSkip() {
        return showSkip;
    }

    public List<PaidPromotionModel> getFreeToPaidPromotion() {
        return freeToPaidPromotion;
    }
}
