package com.app.dream11.Payment;

/**
 * The payment landing screen's names for the ways the add-card screen is opened.
 */
public class PaymentLandingFragment {

    public enum ADDCARDFLOW {
        ADDCARD,
        ADDCARDANDPROCEED
    }
}
