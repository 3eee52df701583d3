/*
 * A request built in one step with card number, expiry month and year, name, amount and security
 * code, all as strings, on top of CommonRequest's device and event data.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Saves a new card and pays with it.
 */
public class SaveAndMakePayment extends CommonRequest {
    private String cardNumber;
    private String cardExpMonth;
    private String cardExpYear;
    private String nameOnCard;
    /**
     * The amount is a string too, so no numeric parsing or rounding happens here.
     */
    private String amt;
    private String cardSecurityCode;

    public SaveAndMakePayment(String cardNumber, String cardExpMonth, String cardExpYear, String nameOnCard, String amt, String cardSecurityCode, DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        // The super call must come first, so the card fields are assigned only after CommonRequest
        // is set up.
        super(deviceInfo, eventDataProvider);
        this.cardNumber = cardNumber;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.nameOnCard = nameOnCard;
        this.amt = amt;
        this.cardSecurityCode = cardSecurityCode;
    }
}
