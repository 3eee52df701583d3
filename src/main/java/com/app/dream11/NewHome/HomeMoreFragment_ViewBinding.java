/*
 * Does the view lookups for HomeMoreFragment's @BindView fields and routes taps on the chat view
 * to onHaptikClick; unbind undoes all of it.
 */
package com.app.dream11.NewHome;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.DebouncedClickListener;
import app.databinding.PagedRecyclerView;
import butterknife.internal.Utils;

public class HomeMoreFragment_ViewBinding implements Unbinder {
    private HomeMoreFragment target;

    private View haptikView;

    @UiThread
    public HomeMoreFragment_ViewBinding(final HomeMoreFragment target, View source) {
        this.target = target;

        View view;
        // An optional lookup: a layout without R.id.list leaves the field null instead of failing.
        target.list = Utils.findOptionalViewAsType(source, R.id.list, "field 'list'", PagedRecyclerView.class);
        // Looked up without a null check, so the layout must contain R.id.haptik or setting the
        // listener throws.
        view = source.findViewById(R.id.haptik);
        target.haptik = view;
        haptikView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onHaptikClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomeMoreFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.haptik = null;

        // Dropping the listener releases its reference to the fragment.
        haptikView.setOnClickListener(null);
        haptikView = null;
    }
}
