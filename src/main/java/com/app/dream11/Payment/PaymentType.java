/*
 * Lists the payment option groups, each with a header string and an icon drawable. The payment
 * landing page compares PaymentManager's result against these constants to pick each group's rows,
 * and shows getHeader as the group title.
 */
package com.app.dream11.Payment;

import com.app.dream11Pro.R;

/**
 * The groups of payment options. The name is the group title the server sends.
 */
public enum PaymentType {
    Wallet("Wallets",
    R.drawable.payment_type_wallet),
    Cards("Cards",
    R.drawable.payment_type_cards),
    NetBanking("Net Banking",
    R.drawable.payment_type_netbanking),
    UPI("UPI",
    R.drawable.payment_type_upi);

    private String header;
    private int icon;

    PaymentType(String header, int icon) {
        this.header = header;
        this.icon = icon;
    }

    public String getHeader() {
        return header;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns the Java constant name, so NetBanking gives "NetBanking", not the header "Net
     * Banking".
     */
    public String getTitle() {
        return name();
    }
}
