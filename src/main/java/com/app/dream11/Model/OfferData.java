/*
 * Holds one offer banner's title, image URL and redirect URL, all read-only.
 */
package com.app.dream11.Model;

/**
 * An offer banner.
 */
public class OfferData {
    private String title;
    private String imgUrl;
    private String redirectUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
