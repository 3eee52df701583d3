/*
 * Connects a PanFragment to its layout by storing the icon and the pan_name and pan_no input
 * layouts in its fields; unbind clears them once and throws on a second call.
 */
package com.app.dream11.Verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11Pro.R;

/**
 * Binds the PanFragment views and click handlers from its layout.
 */
public class PanFragment_ViewBinding implements Unbinder {
  private PanFragment target;

  @UiThread
  public PanFragment_ViewBinding(final PanFragment target, View source) {
    this.target = target;
    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.pan_name = Utils.findRequiredViewAsType(source, R.id.pan_name, "field 'pan_name'", TextInputLayout.class);
    target.pan_no = Utils.findRequiredViewAsType(source, R.id.pan_no, "field 'pan_no'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.pan_name = null;
    target.pan_no = null;
  }
}
