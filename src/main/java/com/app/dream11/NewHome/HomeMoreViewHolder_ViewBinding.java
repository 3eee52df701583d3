/*
 * Fills HomeMoreViewHolder's title and icon fields from the row view and clears them again in
 * unbind.
 */
package com.app.dream11.NewHome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class HomeMoreViewHolder_ViewBinding implements Unbinder {
    private HomeMoreViewHolder target;

    @UiThread
    public HomeMoreViewHolder_ViewBinding(HomeMoreViewHolder target, View source) {
        this.target = target;

        // Both lookups are optional, so a row layout missing either id leaves that field null and
        // callers must cope.
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", RelativeTimeTextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeMoreViewHolder target = this.target;
        // Unbinding twice throws because the first call nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.icon = null;
    }
}
