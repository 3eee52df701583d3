/*
 * Looks up each annotated view of the card-list fragment by id in the inflated layout, assigns it
 * to the matching field, and clears those fields again on unbind.
 */
package com.app.dream11.Payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class SaveCardListFragment_ViewBinding implements Unbinder {
    private SaveCardListFragment target;

    @UiThread
    public SaveCardListFragment_ViewBinding(SaveCardListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.list = Utils.findRequiredViewAsType(source, R.id.cardlist, "field 'list'", PagedRecyclerView.class);
        target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'desc'", RelativeTimeTextView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.saveCardLayout, "field 'mainView'", RelativeLayout.class);
        target.noSaveCard = Utils.findRequiredViewAsType(source, R.id.no_saved_card, "field 'noSaveCard'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SaveCardListFragment target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the binding itself no
        // longer holds the fragment.
        this.target = null;

        target.list = null;
        target.pBar = null;
        target.refreshLayout = null;
        target.desc = null;
        target.mainView = null;
        target.noSaveCard = null;
    }
}
