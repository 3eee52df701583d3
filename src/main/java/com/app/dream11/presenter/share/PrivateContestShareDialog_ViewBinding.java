package com.app.dream11.presenter.share;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.dream11.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar of the contest share sheet.
 */
public class PrivateContestShareDialog_ViewBinding implements Unbinder {
  private PrivateContestShareDialog target;

  @UiThread
  public PrivateContestShareDialog_ViewBinding(PrivateContestShareDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
