/*
 * Holds the current offer and a show flag; the flag has a setter but no getter here, and the offer
 * is null when absent.
 */
package com.app.dream11.Model;

/**
 * The current offer, if any.
 */
public class OfferResponse {
    private OfferData offer;
    private boolean shouldShowOffer;

    public OfferData getOffer() {
        return offer;
    }

    public void setShouldShowOffer(boolean shouldShowOffer) {
        this.shouldShowOffer = shouldShowOffer;
    }
}
