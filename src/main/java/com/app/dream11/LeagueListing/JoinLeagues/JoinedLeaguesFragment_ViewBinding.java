/*
 * Connects JoinedLeaguesFragment's four bound fields to views in a source view by id and type, and
 * unbind sets them back to null. After unbind the target reference is null, so a second call
 * throws IllegalStateException.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.ErrorLayout;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class JoinedLeaguesFragment_ViewBinding implements Unbinder {
  private JoinedLeaguesFragment target;

  @UiThread
  public JoinedLeaguesFragment_ViewBinding(JoinedLeaguesFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field in the
    // exception.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PagedRecyclerView.class);
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'",
        SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'",
        RelativeTimeTextView.class);
    target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.errorHandleLayout, "field 'errorHandleLayout'", ErrorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedLeaguesFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.pull_refresh = null;
    target.empty = null;
    target.errorHandleLayout = null;
  }
}
