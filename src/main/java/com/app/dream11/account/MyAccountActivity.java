/*
 * Hosts MyAccountComponent as a plain view in the activity container, with the fragment back stack
 * deciding whether the card or a page is visible. A back-stack listener, onBackPressed and
 * onRestart work together: the listener reacts to every stack change, Back pops the single stacked
 * page itself, and a restart reloads the balance. Errors from the card are turned into an
 * ErrorModel and shown on the root view.
 */
package com.app.dream11.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

import app.databinding.ErrorHandler;

/**
 * The account screen: balance, winnings and recent transactions.
 */
public class MyAccountActivity extends BaseActivity {
    private MyAccountComponent account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        showBackArrow();
        // The balance card fills the screen; the pages it opens (add cash, recent transactions) take its place until
        // they are closed.
        account = new MyAccountComponent(this);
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
        // Each page sets its own title; the card's comes back with the card.
        CharSequence title = getTitle();
        // The title is read once, before any page can change it, and reused each time the stack
        // empties; while any page is stacked the card is GONE, which also frees its space.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            boolean page = getFragmentHelper().getBackStackCount() > 0;
            account.setVisibility(page ? View.GONE : View.VISIBLE);
            if (!page) {
                setTitle(title);
            }
        });
        account.loadBalance(this, false);
    }

    /** Back from another screen (a payment, a withdrawal) the card shows the balance the server now holds. */
    @Override
    protected void onRestart() {
        super.onRestart();
        account.loadBalance(this, false);
    }

    /** Back from the last page opened over the balance card shows the card again, rather than closing the screen. */
    @Override
    public void onBackPressed() {
        if (getFragmentHelper().getBackStackCount() == 1) {
            // The page may consume Back by returning true; otherwise the pop empties the stack and
            // the listener brings the card back.
            if (!getFragmentHelper().getCurrentFragment().onBackPressed()) {
                getFragmentHelper().popBackStackSafe();
            }
        } else {
            // With no page or more than one page stacked, Back goes to the base handling.
            super.onBackPressed();
        }
    }
}
