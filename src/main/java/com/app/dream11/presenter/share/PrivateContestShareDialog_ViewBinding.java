/*
 * Butter Knife binder for PrivateContestShareDialog: the constructor sets the dialog's toolbar
 * field from the view with id app_toolbar, and unbind clears it.
 */
package com.app.dream11.presenter.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the PrivateContestShareDialog views from its layout.
 */
public class PrivateContestShareDialog_ViewBinding implements Unbinder {
  private PrivateContestShareDialog target;

  @UiThread
  public PrivateContestShareDialog_ViewBinding(PrivateContestShareDialog target, View source) {
    this.target = target;

    // Throws when the view is absent or isn't a Toolbar, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateContestShareDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
