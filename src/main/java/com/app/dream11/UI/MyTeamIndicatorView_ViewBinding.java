/*
 * Binds the count and title views of a MyTeamIndicatorView and releases them on unbind, which may
 * be called only once.
 */
package com.app.dream11.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class MyTeamIndicatorView_ViewBinding implements Unbinder {
    private MyTeamIndicatorView target;

    @UiThread
    public MyTeamIndicatorView_ViewBinding(MyTeamIndicatorView myTeamIndicatorView, View view) {
        target = myTeamIndicatorView;
        // The count view is looked up by a literal id and only has to be a TextView, while the
        // title must be a RelativeTimeTextView; a missing or mismatched view throws during
        // construction.
        myTeamIndicatorView.textNumLeagues = Utils.findRequiredViewAsType(view, 2131232091, "field 'textNumLeagues'", TextView.class);
        myTeamIndicatorView.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", RelativeTimeTextView.class);
    }

    // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MyTeamIndicatorView myTeamIndicatorView = target;
        // A null target means unbind already ran, so the call throws instead of clearing the
        // fields twice.
        if (myTeamIndicatorView != null) {
            target = null;
            myTeamIndicatorView.textNumLeagues = null;
            myTeamIndicatorView.title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
