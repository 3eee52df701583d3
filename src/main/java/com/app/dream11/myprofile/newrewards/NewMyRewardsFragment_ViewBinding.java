/*
 * Finds the pager and tab strip of NewMyRewardsFragment by id under a source view and stores them
 * in its fields. unbind nulls them again.
 */
package com.app.dream11.myprofile.newrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.ContestDetailsScrollView;
import butterknife.internal.Utils;

public class NewMyRewardsFragment_ViewBinding implements Unbinder {
  private NewMyRewardsFragment target;

  @UiThread
  public NewMyRewardsFragment_ViewBinding(NewMyRewardsFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different type, so a layout
    // lacking either view fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_profile_rewards_view_pager, "field 'viewPager'", ViewPager.class);
    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.my_profile_rewards_tab_layout, "field 'customTabLayout'", ContestDetailsScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyRewardsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.customTabLayout = null;
  }
}
