/*
 * Fills the dialog's toolbar field from its layout at construction and nulls it again on unbind,
 * which throws if called twice.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the SelectWinningsTemplateDialog toolbar.
 */
public class SelectWinningsTemplateDialog_ViewBinding implements Unbinder {
  private SelectWinningsTemplateDialog target;

  @UiThread
  public SelectWinningsTemplateDialog_ViewBinding(SelectWinningsTemplateDialog target, View source) {
    this.target = target;
    // Throws if the layout has no R.id.toolbar or that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the dialog's toolbar is nulled.
    SelectWinningsTemplateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
  }
}
