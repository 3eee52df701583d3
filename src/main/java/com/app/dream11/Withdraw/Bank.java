/*
 * Holds a bank's name, image URL and promotion text, set one by one; only the name is read back,
 * for the withdraw page's bank line.
 */
package com.app.dream11.Withdraw;

/**
 * A bank, as the withdraw screen shows it.
 */
public class Bank {
    private String name;
    private String imageUrl;
    private String promotionText;

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public String getName() {
        return name;
    }
}
