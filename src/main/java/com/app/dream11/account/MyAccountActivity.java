package com.app.dream11.account;

import android.os.Bundle;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

import app.databinding.ErrorHandler;

/**
 * The account screen: balance, winnings and recent transactions.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        // The balance card fills the screen; the pages it opens (recent transactions) come over it.
        MyAccountComponent account = new MyAccountComponent(this);
        account.setOnClick(new MyAccountComponent.AccountViewListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onError(Throwable throwable) {
                showError(getRootView(), ErrorHandler.getInstance().toErrorModel(throwable));
            }
        });
        ((ViewGroup) findViewById(R.id.activity_container)).addView(account);
        account.loadBalance(this, false);
    }
}
