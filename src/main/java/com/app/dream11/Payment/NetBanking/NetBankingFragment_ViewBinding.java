/*
 * Fills NetBankingFragment's three bound view fields from the inflated layout by id and clears
 * them on unbind. The constructor throws if any required view is missing or has the wrong type. A
 * second unbind call throws IllegalStateException, because the first call clears the target.
 */
package com.app.dream11.Payment.NetBanking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public final class NetBankingFragment_ViewBinding implements Unbinder {
    private NetBankingFragment target;

    @UiThread
    public NetBankingFragment_ViewBinding(NetBankingFragment target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, 2131231460, "field 'listView'", PagedRecyclerView.class);
        target.amtView = Utils.findRequiredViewAsType(source, 2131230815, "field 'amtView'", RelativeTimeTextView.class);
        target.search = Utils.findRequiredViewAsType(source, 2131231879, "field 'search'", EditText.class);
    }

    @Override
    public void unbind() {
        NetBankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.amtView = null;
        target.search = null;
    }
}
