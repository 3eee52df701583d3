/*
 * Fills LeaderBoardFragment's view fields from the inflated layout when constructed, and clears
 * them in unbind so the fragment stops holding the old views. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which throws if the id is absent or the view has another type, and names
 * the field in the message. No click listeners are set here, so unbinding only nulls fields.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import com.app.dream11.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the LeaderBoardFragment views and click handlers from its layout.
 */
public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  @UiThread
  public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
    this.target = target;
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeTimeTextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", CardView.class);
    target.selectionLayout = Utils.findRequiredViewAsType(source, R.id.selectionLayout, "field 'selectionLayout'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PagedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // unbind may run only once per binding. target is nulled on the next line, so a second call
    // throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.headerLayout = null;
    target.selectionLayout = null;
    target.spinner = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
