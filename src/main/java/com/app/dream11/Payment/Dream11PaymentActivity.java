package com.app.dream11.Payment;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

/**
 * Hosts adding cash and the payment options, cards and wallets.
 */
public class Dream11PaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }
}
