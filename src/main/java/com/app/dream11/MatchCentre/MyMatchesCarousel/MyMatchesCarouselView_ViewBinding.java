/*
 * Connects MyMatchesCarouselView's annotated fields and click handler to views found under a
 * source view. The constructor fills the four view fields, each required, so a missing or wrongly
 * typed view fails right there. It then attaches a DebouncedClickListener to each of two views,
 * and both call the target's onClick. unbind clears the fields, removes both listeners, and can
 * run only once.
 */
package com.app.dream11.MatchCentre.MyMatchesCarousel;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import app.databinding.DebouncedClickListener;
import app.databinding.ErrorLayout;
import butterknife.internal.Utils;

public class MyMatchesCarouselView_ViewBinding implements Unbinder {
  private MyMatchesCarouselView target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  private View view2131232379;

  private View view2131231302;

  @UiThread
  public MyMatchesCarouselView_ViewBinding(final MyMatchesCarouselView target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, 2131231150, "field 'viewPager'", ViewPager.class);
    target.linePageIndicator = Utils.findRequiredViewAsType(source, 2131231339, "field 'linePageIndicator'", TabLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131230860, "field 'bg'", ImageView.class);
    target.d11ErrorFrameLayout = Utils.findRequiredViewAsType(source, 2131231131, "field 'd11ErrorFrameLayout'", ErrorLayout.class);
    view = Utils.findRequiredView(source, 2131232379, "method 'onClick'");
    view2131232379 = view;
    // Both listeners call the same onClick, so a tap on either view leads to the same result.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, 2131231302, "method 'onClick'");
    view2131231302 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyMatchesCarouselView target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.linePageIndicator = null;
    target.bg = null;
    target.d11ErrorFrameLayout = null;

    view2131232379.setOnClickListener(null);
    view2131232379 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
  }
}
