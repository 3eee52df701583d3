/*
 * Holds fixed strings for the payment pages and their results, plus an enum of the payment
 * service's flows. Each flow pairs an operation name with a payment method code, and builds its
 * service name from a fixed prefix and its lower-cased constant name.
 */
package com.app.dream11.Payment;

/**
 * Names and markers of the payment pages and the payment service.
 */
public class PaymentConstants {
    public static final String WALLET_RECHARGE_TYPE = "wallet_recharge";
    public static final String CALLBACK_URL = "/payment/callback";
    public static final String PAYMENT_RESPONSE_MARKER = "/payment/response";
    /**
     * Holds the same two paths as CALLBACK_URL and PAYMENT_RESPONSE_MARKER, as an array so a page
     * can be checked against either one.
     */
    public static final String[] END_URLS = {"/payment/callback", "/payment/response"};
    public static final String STATUS_PARAM = "status";
    public static final String MESSAGE_PARAM = "message";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILED = "failed";
    public static final String SUCCESS_STATUS = "success";
    public static final String CANCEL_STATUS = "cancel";
    public static final String MERCHANT_ID = "merchant";
    public static final String CLIENT_ID = "client";

    /**
     * Which flow of the payment service a payment uses.
     */
    public enum DortarixServiceType {
        UPI("upiTxn", "UPI"),
        AMAZONPAY("walletTxn", "AMAZONPAY"),
        OTHER("nbTxn", "NB");

        private final String opName;
        private final String paymentMethod;

        DortarixServiceType(String opName, String paymentMethod) {
            this.opName = opName;
            this.paymentMethod = paymentMethod;
        }

        public String getopName() {
            return opName;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        /**
         * AMAZONPAY gives the prefix followed by "amazonpay". Because name() is the Java constant
         * name, renaming a constant changes the service name.
         */
        public String getServiceName() {
            return "in.dortarix." + name().toLowerCase();
        }
    }
}
