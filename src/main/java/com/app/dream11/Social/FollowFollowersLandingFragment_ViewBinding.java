/*
 * Binds the landing fragment's pager, tab strip and header fields to its layout and clears them on
 * unbind.
 */
package com.app.dream11.Social;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.ContestDetailsScrollView;
import app.databinding.TeamHeaderView;
import butterknife.internal.Utils;

public class FollowFollowersLandingFragment_ViewBinding implements Unbinder {
  private FollowFollowersLandingFragment target;

  @UiThread
  public FollowFollowersLandingFragment_ViewBinding(FollowFollowersLandingFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'customTabLayout'", ContestDetailsScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.team_header, "field 'header'", TeamHeaderView.class);
  }

  @Override
  public void unbind() {
    FollowFollowersLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.customTabLayout = null;
    target.header = null;
  }
}
