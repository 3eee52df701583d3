/*
 * Matches a mode string against a constant name, ignoring case, so "native" and "NATIVE" both
 * count as NATIVE; a null mode gives false.
 */
package com.app.dream11.Payment;

/**
 * How a payment is taken, as the server names it in cardPaymentMode and webPaymentMode: in the
 * app's own card form, in a web page, or in the payment service's browser.
 */
public enum PaymentInitigrationType {
    NATIVE,
    WEB,
    DORTARIX_BROWSER;

    public static boolean isDortaRixBrowserEnabled(String mode) {
        return DORTARIX_BROWSER.name().equalsIgnoreCase(mode);
    }

    public static boolean isNativeCardEnable(String mode) {
        return NATIVE.name().equalsIgnoreCase(mode);
    }
}
