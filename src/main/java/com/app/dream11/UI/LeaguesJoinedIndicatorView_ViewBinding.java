/*
 * Binds the single count view of a LeaguesJoinedIndicatorView and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.app.dream11.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class LeaguesJoinedIndicatorView_ViewBinding implements Unbinder {
    private LeaguesJoinedIndicatorView target;

    @UiThread
    public LeaguesJoinedIndicatorView_ViewBinding(LeaguesJoinedIndicatorView leaguesJoinedIndicatorView, View view) {
        target = leaguesJoinedIndicatorView;
        // Throws during construction if the layout lacks this id or the view is not a
        // RelativeTimeTextView.
        leaguesJoinedIndicatorView.textNumLeagues = Utils.findRequiredViewAsType(view, R.id.textNumLeagues,
                "field 'textNumLeagues'", RelativeTimeTextView.class);
    }

    // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LeaguesJoinedIndicatorView leaguesJoinedIndicatorView = target;
        // target is cleared before the field, so only the first unbind gets past this check.
        if (leaguesJoinedIndicatorView != null) {
            target = null;
            leaguesJoinedIndicatorView.textNumLeagues = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
