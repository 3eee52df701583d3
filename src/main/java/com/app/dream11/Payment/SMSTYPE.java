/*
 * Maps each constant to the layout resource id the OTP page inflates; getLayput returns that id.
 */
package com.app.dream11.Payment;

import com.app.dream11Pro.R;

/**
 * The OTP page layout used for a wallet.
 */
public enum SMSTYPE {
    DEFAULT(R.layout.fragment_verify_wallet),
    PHONEPE(R.layout.verify_wallet_dialog);

    private int layput;

    SMSTYPE(int layput) {
        this.layput = layput;
    }

    public int getLayput() {
        return layput;
    }
}
