/*
 * Connects the five view fields of TimerHeaderView to children of a source view by id and type,
 * and clears them again. The constructor looks up each child with findRequiredViewAsType, which
 * fails when a view is missing or of another type. unbind drops the target reference before
 * nulling the fields.
 */
package com.app.dream11.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.CountdownTimerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class TimerHeaderView_ViewBinding implements Unbinder {
    private TimerHeaderView target;

    @UiThread
    public TimerHeaderView_ViewBinding(TimerHeaderView target, View source) {
        this.target = target;

        // The description string names the field in the failure message.
        target.teams = Utils.findRequiredViewAsType(source, R.id.teams, "field 'teams'", RelativeTimeTextView.class);
        target.round_status = Utils.findRequiredViewAsType(source, R.id.round_status, "field 'round_status'", RelativeTimeTextView.class);
        target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", ImageView.class);
        target.timer_status = Utils.findRequiredViewAsType(source, R.id.timer_status, "field 'timer_status'", CountdownTimerView.class);
        target.headerTimerBaseLayout = Utils.findRequiredViewAsType(source, R.id.header_timer_base_layout, "field 'headerTimerBaseLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimerHeaderView target = this.target;
        // A second unbind finds the reference already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teams = null;
        target.round_status = null;
        target.clock = null;
        target.timer_status = null;
        target.headerTimerBaseLayout = null;
    }
}
