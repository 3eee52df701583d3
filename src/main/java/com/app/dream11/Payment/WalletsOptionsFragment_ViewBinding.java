/*
 * Fills WalletsOptionsFragment's list, amount label, progress bar, main layout and refresh layout
 * by their R.id constants, so those fields must be reachable from this package.
 * findRequiredViewAsType throws if any view is missing or has the wrong type. unbind nulls all
 * five fields and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.app.dream11.Payment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class WalletsOptionsFragment_ViewBinding implements Unbinder {
  private WalletsOptionsFragment target;

  @UiThread
  public WalletsOptionsFragment_ViewBinding(WalletsOptionsFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PagedRecyclerView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", RelativeTimeTextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.mainRel = Utils.findRequiredViewAsType(source, R.id.mainRel, "field 'mainRel'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletsOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.amt = null;
    target.progress_bar = null;
    target.mainRel = null;
    target.refreshLayout = null;
  }
}
