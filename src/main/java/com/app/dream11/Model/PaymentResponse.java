/*
 * A read-only response that holds the gateway groups as a list of PayGateways, together with two
 * mode strings for card payments and web payments.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The payment gateways grouped by type, and how cards and web payments are made.
 */
public class PaymentResponse {
    private List<PayGateways> paygateways;
    private String cardPaymentMode;
    private String webPaymentMode;

    public List<PayGateways> getPaygateways() {
        return paygateways;
    }

    public String getCardPaymentMode() {
        return cardPaymentMode;
    }

    public String getWebPaymentMode() {
        return webPaymentMode;
    }
}
