/*
 * Looks up the three RecentPerformanceVH views by id under a source view and stores them in the
 * holder's fields. unbind nulls those fields again. The constructor must run first, and each
 * instance can be unbound only once.
 */
package com.app.dream11.myprofile.newprofile.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import butterknife.internal.Utils;

public class RecentPerformanceVH_ViewBinding implements Unbinder {
  private RecentPerformanceVH target;

  @UiThread
  public RecentPerformanceVH_ViewBinding(RecentPerformanceVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a LinearLayout, and the
    // quoted string names the field in that error.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.recent_performance_container, "field 'linearLayout'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredView(source, R.id.more_btn_container, "field 'moreBtn'");
    target.progressBar = Utils.findRequiredView(source, R.id.load_more_progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPerformanceVH target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.moreBtn = null;
    target.progressBar = null;
  }
}
