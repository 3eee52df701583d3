/*
 * Pairs the list of promotion banners from MyPromotionsQuery with the listener that handles a tap
 * on a banner. MyPromotionView hands instances of it to OfferPagerAdapter.
 */
package com.app.dream11.MatchCentre.Offer;

import com.app.dream11.core.service.graphql.MyPromotionsQuery;

import java.io.Serializable;
import java.util.List;

public class OfferVm implements Serializable{

    List<MyPromotionsQuery.PromotionFeedBanner> response;
    OfferVm.BannerClickListener handler;

    public List<MyPromotionsQuery.PromotionFeedBanner> getResponse() {
        return response;
    }

    public void setResponse(List<MyPromotionsQuery.PromotionFeedBanner> response) {
        this.response = response;
    }

    public OfferVm.BannerClickListener getHandler() {
        return handler;
    }

    public void setHandler(OfferVm.BannerClickListener handler) {
        this.handler = handler;
    }

    /**
     * Whoever handles banner taps implements this; each call receives the tapped banner and an int
     * position.
     */
    public interface BannerClickListener {
        void onBannerClick(MyPromotionsQuery.PromotionFeedBanner offer, int position);

    }
}
