/*
 * Binds FollowFollowerFragment's annotated view fields to the views in its inflated layout and
 * clears them again on unbind.
 */
package com.app.dream11.Social;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.ErrorLayout;
import app.databinding.PagedRecyclerView;
import butterknife.internal.Utils;

public class FollowFollowerFragment_ViewBinding implements Unbinder {
  private FollowFollowerFragment target;

  @UiThread
  public FollowFollowerFragment_ViewBinding(FollowFollowerFragment target, View source) {
    this.target = target;

    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyc_list, "field 'recyclerView'", PagedRecyclerView.class);
    target.empty_txt = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'empty_txt'", RelativeTimeTextView.class);
    target.empty_txt_title = Utils.findRequiredViewAsType(source, R.id.empty_txt_title, "field 'empty_txt_title'", RelativeTimeTextView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.noR = Utils.findRequiredViewAsType(source, R.id.noR, "field 'noR'", RelativeLayout.class);
    target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.errorHandleLayout, "field 'errorHandleLayout'", ErrorLayout.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", RelativeTimeTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowFollowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use: a second unbind finds it null and
    // throws.
    this.target = null;

    target.pBar = null;
    target.recyclerView = null;
    target.empty_txt = null;
    target.empty_txt_title = null;
    target.emptyImg = null;
    target.noR = null;
    target.errorHandleLayout = null;
    target.totalCount = null;
    target.swipeRefreshLayout = null;
  }
}
