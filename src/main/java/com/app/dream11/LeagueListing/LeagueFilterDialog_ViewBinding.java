/*
 * Connects a LeagueFilterDialog to its close, reset and apply buttons and its recycler view, and
 * undoes those links on unbind. Each button is stored in its field and given a
 * DebouncedClickListener that calls the matching dialog handler. These listeners are how
 * onCloseClick, onResetClick and onApplyClick get invoked.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.DebouncedClickListener;
import app.databinding.PagedRecyclerView;
import butterknife.internal.Utils;

public class LeagueFilterDialog_ViewBinding implements Unbinder {
    private LeagueFilterDialog target;
    /**
     * The three button views are held so unbind can remove their listeners after the dialog's
     * fields are nulled.
     */
    private View view2131230976;
    private View view2131231799;
    private View view2131230881;

    @UiThread
    public LeagueFilterDialog_ViewBinding(final LeagueFilterDialog target, View source) {
        this.target = target;
        // The view is found untyped and cast for the field, and the untyped reference receives the
        // listener. A missing id or wrong class throws with the quoted field name.
        View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onCloseClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        this.view2131230976 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onCloseClick();
            }
        });
        View view2131 = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onResetClick'");
        target.tvReset = Utils.castView(view2131, R.id.tv_reset, "field 'tvReset'", TextView.class);
        this.view2131231799 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onResetClick();
            }
        });
        view2131 = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onApplyClick'");
        target.tvApply = Utils.castView(view2131, R.id.tv_apply, "field 'tvApply'", Button.class);
        this.view2131230881 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onApplyClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PagedRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueFilterDialog target = this.target;
        // Throws on a second unbind, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvClose = null;
        target.tvReset = null;
        target.tvApply = null;
        target.recyclerView = null;

        // Removing the listeners keeps later taps on these views from calling a dialog whose
        // fields are now null.
        view2131230976.setOnClickListener(null);
        view2131230976 = null;
        view2131231799.setOnClickListener(null);
        view2131231799 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;

        this.target = null;
    }
}
