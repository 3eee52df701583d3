/*
 * A mutable holder for the state of a payment in progress, filled and read through plain getters
 * and setters with no checks. Every field starts as null or 0 until it is set.
 */
package com.app.dream11.Payment;

import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.SaveCardDetails;

import java.util.List;

/**
 * The payment in progress: the option chosen, the amount and what the gateway answered.
 */
public class PaymentHolder {
    private long id;
    private String name;
    private String url;
    /**
     * The amount is kept as a String exactly as given, with no parsing or formatting here.
     */
    private String amt;
    private String orderId;
    private String token;
    private String payOption;
    private String paymentMessage;
    private SaveCardDetails cardValue;
    /**
     * The list is stored by reference, so later changes a caller makes to it show through the
     * getter.
     */
    private List<PaymentOptions> paymentOption;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayOption() {
        return payOption;
    }

    public void setPayOption(String payOption) {
        this.payOption = payOption;
    }

    public String getPaymentMessage() {
        return paymentMessage;
    }

    public void setPaymentMessage(String paymentMessage) {
        this.paymentMessage = paymentMessage;
    }

    public SaveCardDetails getCardValue() {
        return cardValue;
    }

    public void setCardValue(SaveCardDetails cardValue) {
        this.cardValue = cardValue;
    }

    public List<PaymentOptions> getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(List<PaymentOptions> paymentOption) {
        this.paymentOption = paymentOption;
    }
}
