/*
 * Assigns MatchCentreFragment's eight annotated view fields from the inflated root and clears them
 * on unbind. Every lookup is required, so a layout missing any of these ids makes the constructor
 * throw instead of leaving a field null. The numeric ids are the same values as the fragment's
 * @BindView annotations, so changing one means changing both. unbind nulls its target reference
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.app.dream11.MatchCentre;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.MatchCentre.MyMatchesCarousel.MyMatchesCarouselView;
import com.app.dream11.MatchCentre.Offer.MyPromotionView;

import app.databinding.ErrorLayout;
import app.databinding.PagedRecyclerView;
import app.databinding.SwipeRefreshInterceptLayout;
import butterknife.internal.Utils;

public class MatchCentreFragment_ViewBinding implements Unbinder {
    private MatchCentreFragment target;

    @UiThread
    public MatchCentreFragment_ViewBinding(MatchCentreFragment target, View source) {
        this.target = target;

        // The order of the lookups does not matter, since each call only reads the source tree and
        // writes one field.
        target.progressBar = Utils.findRequiredViewAsType(source, 2131231734,
                "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231465, "field 'recyclerView'",
                PagedRecyclerView.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, 2131231131, "field " +
                "'errorHandleLayout'", ErrorLayout.class);
        target.myPromotionView = Utils.findRequiredViewAsType(source, 2131231747, "field 'myPromotionView'", MyPromotionView.class);
        target.matchesCarouselView = Utils.findRequiredViewAsType(source, 2131231567, "field 'matchesCarouselView'", MyMatchesCarouselView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
                2131232008, "field 'mSwipeRefreshLayout'", SwipeRefreshInterceptLayout.class);
        target.emptyState = Utils.findRequiredViewAsType(source, 2131231601, "field 'emptyState'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source,
                2131230821, "field 'appBarLayout'", AppBarLayout.class);

    }

    @Override
    public void unbind() {
        MatchCentreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the presenter, the adapters, the cached rootView and
        // loadingView keep their references.
        target.progressBar = null;
        target.recyclerView = null;
        target.errorHandleLayout = null;
        target.myPromotionView = null;
        target.matchesCarouselView = null;
        target.mSwipeRefreshLayout = null;
        target.emptyState = null;
        target.appBarLayout = null;
    }
}
