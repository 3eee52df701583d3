package com.app.dream11.account;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

/**
 * The account screen: balance, winnings and recent transactions.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }
}
