/*
 * Base for OTP screens. It keeps the SMS type the code is expected in, which is DEFAULT until
 * setSmsType changes it, and lets a screen hook the activity's toolbar back arrow. setupHeader
 * shows the arrow and sends navigation taps to the handler's onViewTapped; onDestroyView is the
 * matching teardown.
 */
package com.app.dream11.core.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Payment.SMSTYPE;
import com.app.dream11Pro.R;

import app.databinding.ViewCallback;

/**
 * An OTP entry screen: the header's back arrow goes to the screen's handler, and the kind of SMS
 * the code arrives in is kept.
 */
public abstract class BaseOtpFragment<T> extends BaseFragmentMVP<T> {
    private SMSTYPE smsType = SMSTYPE.DEFAULT;

    public void setSmsType(SMSTYPE smsType) {
        this.smsType = smsType;
    }

    public SMSTYPE getSmsType() {
        return smsType;
    }

    public void setupHeader(ViewCallback handler, String title) {
        setTitle(title);
        // The title is always set first, but the toolbar work stops here when the fragment is not
        // added or the activity has no root view, because the toolbar is looked up from that root.
        if (isNotAdded() || getBaseActivity().getRootView() == null) {
            return;
        }
        getBaseActivity().showBackArrow();
        Toolbar toolbar = (Toolbar) getBaseActivity().getRootView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(handler::onViewTapped);
        }
    }

    /** Leaving, the page takes its arrow and its handler off the screen's toolbar: the pages after it show none. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        View root = getBaseActivity().getRootView();
        // The root may already be gone at teardown, so the lookup is guarded instead of being
        // called on null.
        Toolbar toolbar = root == null ? null : (Toolbar) root.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null);
        }
    }
}
