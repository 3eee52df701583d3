/*
 * Connects the child views of an inflated PlayerTypeIndicator to its fields and routes clicks on
 * the main layout, through a debounced listener, to the indicator's onClick. The constructor does
 * all the wiring, and unbind undoes it once.
 */
package com.app.dream11.UI;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.BackgroundColorView;
import app.databinding.BorderedImageView;
import app.databinding.DebouncedClickListener;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class PlayerTypeIndicator_ViewBinding implements Unbinder {
    private PlayerTypeIndicator target;
    private View mainView;

    @UiThread
    public PlayerTypeIndicator_ViewBinding(final PlayerTypeIndicator indicator, View source) {
        this.target = indicator;
        // Each lookup throws, naming the field, if the view is missing or of another type, so a
        // layout without these ids fails at bind time.
        indicator.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", BorderedImageView.class);
        indicator.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", BackgroundColorView.class);
        indicator.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RelativeTimeTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.main, "field 'main' and method 'onClick'");
        indicator.main = Utils.castView(view2, R.id.main, "field 'main'", RelativeLayout.class);
        // Kept so unbind can detach the click listener after the target's fields are cleared.
        this.mainView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                indicator.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PlayerTypeIndicator target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.count = null;
        target.type = null;
        target.main = null;

        // Detaching the listener stops later clicks from reaching an unbound indicator.
        mainView.setOnClickListener(null);
        mainView = null;
    }
}
