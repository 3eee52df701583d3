/*
 * This Butter Knife binding works in two steps. The constructor looks up the logo view in the
 * given source and stores it in the target's field. unbind later clears that field and the target.
 * findRequiredViewAsType throws when the view is missing or of another type, so the layout must
 * hold an ImageView with the id logo.
 */
package com.app.dream11.Dream11;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.segment.analytics.android.integrations.appsflyer.R;

/**
 * Binds the SplashActivity views and click handlers from its layout.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
