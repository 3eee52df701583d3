/*
 * A holder for the payment groups, keyed by title, beside the PayGateways group they were built
 * from. Both fields have setters, so the display model is assembled after construction.
 */
package com.app.dream11.Model;

import java.util.LinkedHashMap;

/**
 * The payment groups to show, by title, and the gateway group they came from.
 */
public class PaymentDisplayOption {
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields the groups in the order they
     * were put.
     */
    private LinkedHashMap<String,PaymentOptionList> paymentType;
    private PayGateways paymentResponse;

    public LinkedHashMap<String,PaymentOptionList> getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(LinkedHashMap<String,PaymentOptionList> paymentType) {
        this.paymentType = paymentType;
    }

    public PayGateways getPaymentResponse() {
        return paymentResponse;
    }

    public void setPaymentResponse(PayGateways paymentResponse) {
        this.paymentResponse = paymentResponse;
    }
}
