/*
 * Request body for paying with a saved card: the amount and card security code are set through
 * setters after construction, on top of the common fields.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Pays with a saved card.
 */
public class CardPaymentRequest extends CommonRequest {
    /**
     * A string, sent as the caller formats it.
     */
    private String amt;
    private String cardSecurityCode;

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public CardPaymentRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
