/*
 * A mutable row model pairing a group title with its gateway options and its saved cards. These
 * are kept as two separate lists that may each be null when never set.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The options of one payment group as the options screen lists them.
 */
public class PaymentOptionList {
    private String title;
    private List<PaymentOptions> gatwayNames;
    private List<SaveCardDetails> saveCardLists;
    /**
     * The only field with a setter and no getter; it reads false until setFootarVisible(true) is
     * called.
     */
    private boolean footarVisible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PaymentOptions> getGatwayNames() {
        return gatwayNames;
    }

    public void setGatwayNames(List<PaymentOptions> gatwayNames) {
        this.gatwayNames = gatwayNames;
    }

    public List<SaveCardDetails> getSaveCardLists() {
        return saveCardLists;
    }

    public void setSaveCardLists(List<SaveCardDetails> saveCardLists) {
        this.saveCardLists = saveCardLists;
    }

    public void setFootarVisible(boolean footarVisible) {
        this.footarVisible = footarVisible;
    }
}
