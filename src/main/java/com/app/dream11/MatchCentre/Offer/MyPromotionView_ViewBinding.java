/*
 * Connects MyPromotionView's pager and error layout to views found under a source view.
 * Construction fails if either view is missing or has the wrong type. unbind clears both fields
 * and throws if it is called a second time.
 */
package com.app.dream11.MatchCentre.Offer;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import app.databinding.ErrorLayout;
import butterknife.internal.Utils;

public class MyPromotionView_ViewBinding implements Unbinder {
  private MyPromotionView target;

  @UiThread
  public MyPromotionView_ViewBinding(MyPromotionView target, View source) {
    this.target = target;

    target.offers = Utils.findRequiredViewAsType(source, 2131231622, "field 'offers'", ViewPager.class);
    target.d11ErrorFrameLayout = Utils.findRequiredViewAsType(source, 2131231131, "field 'd11ErrorFrameLayout'", ErrorLayout.class);
  }

  @Override
  public void unbind() {
    MyPromotionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind reach the exception above.
    this.target = null;

    target.offers = null;
    target.d11ErrorFrameLayout = null;
  }
}
