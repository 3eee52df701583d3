/*
 * Carries a card's number, expiry month, expiry year and name for a save-card call, on top of the
 * common request fields that the CommonRequest parent builds from the DeviceInfo and event
 * provider.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * A new card to save.
 */
public class AddCardRequest extends CommonRequest {
    private String cardNumber;
    private String cardExpMonth;
    private String cardExpYear;
    private String nameOnCard;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpMonth() {
        return cardExpMonth;
    }

    public String getCardExpYear() {
        return cardExpYear;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    /**
     * All four card values are stored as given, as strings, with no checks; month and year stay
     * separate.
     */
    public AddCardRequest(String cardNumber, String cardExpMonth, String cardExpYear, String nameOnCard, DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        // Java runs the parent first, so the common fields exist before the card fields are set.
        super(deviceInfo, eventDataProvider);
        this.cardNumber = cardNumber;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.nameOnCard = nameOnCard;
    }
}
