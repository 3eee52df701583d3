/*
 * Shows one SimpleTooltip at a time, anchored above or below a view, and ties its cleanup to an
 * optional LifecycleOwner. The constructor registers this object as a lifecycle observer when the
 * owner exposes a lifecycle. On ON_DESTROY it unregisters itself and dismisses the current
 * tooltip. Each show call dismisses the previous tooltip first, and the tooltip field only ever
 * holds the latest one.
 */
package com.app.dream11.UI;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import kotlin.jvm.internal.Intrinsics;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public final class Dream11ToolTipManager implements LifecycleObserver {

    private Context context;
    /**
     * May be null, in which case no observer is added and the caller must call dismissTooltip
     * itself.
     */
    private LifecycleOwner owner;
    private SimpleTooltip tooltip;

    public Dream11ToolTipManager(Context context,
                                 LifecycleOwner owner) {
        // These Kotlin checks throw at once on a null context, message or anchor, instead of
        // failing later inside the builder.
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.context = context;
        this.owner = owner;

        Lifecycle lifecycle;
        if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
            lifecycle.addObserver(this);
        }
    }

    public final void showTooltipAtBottom(String tooltipText, View view2) {
        Intrinsics.checkParameterIsNotNull(tooltipText, "message");
        Intrinsics.checkParameterIsNotNull(view2, "anchorView");
        // Dismissing before building keeps at most one tooltip from this manager on screen.
        this.dismissTooltip();
        this.showBuilder(buildTooltip(this.context, tooltipText, view2), 1, 80);
    }

    public final void showTooltipAtTop(String tooltipText, View view2) {
        Intrinsics.checkParameterIsNotNull(tooltipText, "message");
        Intrinsics.checkParameterIsNotNull(view2, "anchorView");
        this.dismissTooltip();
        this.showBuilder(buildTooltip(this.context, tooltipText, view2), 3, 48);
    }

    /**
     * The built tooltip is stored so dismissTooltip and onDestroy can reach it; each placement
     * passes its own fixed arrow direction and gravity pair.
     */
    private final void showBuilder(SimpleTooltip.Builder builder, int direction, int gravity) {
        this.tooltip = builder.arrowDirection(direction).gravity(gravity).build();
        if (this.tooltip != null)
            this.tooltip.show();
    }

    /**
     * Sets a tooltip that closes on outside touch, uses the tooltip layout's tv_text for the
     * message and has an accent background. Its 12dp margin and 8dp padding are converted to
     * pixels.
     */
    private final SimpleTooltip.Builder buildTooltip(Context context, String text, View view) {
        return (new SimpleTooltip.Builder(context)).dismissOnOutsideTouch(true).anchorView(view).text((CharSequence) text)
                .contentView(R.layout.tooltip, R.id.tv_text)
                .backgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                .focusable(true).margin(AppUtils.pxFromDp(context, 12.0f))
                .padding(AppUtils.pxFromDp(context, 8.0f));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void resume() {
    }


    /**
     * Keeps the reference after dismissing, so a later call dismisses the same tooltip again.
     */
    public final void dismissTooltip() {
        if (tooltip != null)
            tooltip.dismiss();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {

        Lifecycle lifecycle;

        // Removing the observer lets the destroyed owner's lifecycle drop its reference to this
        // manager.
        if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
            lifecycle.removeObserver(this);
        }


        if (tooltip != null)
            tooltip.dismiss();
    }

}
