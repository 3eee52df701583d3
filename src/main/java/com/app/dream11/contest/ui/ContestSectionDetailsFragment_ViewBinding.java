/*
 * Fills ContestSectionDetailsFragment's three @BindView fields from the given source view and sets
 * them back to null on unbind. ButterKnife.bind in the fragment builds it.
 */
package com.app.dream11.contest.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.ErrorLayout;
import butterknife.internal.Utils;

public class ContestSectionDetailsFragment_ViewBinding implements Unbinder {
  private ContestSectionDetailsFragment target;

  @UiThread public ContestSectionDetailsFragment_ViewBinding(ContestSectionDetailsFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the id is absent or the view has the wrong class, and
    // names the field in the message.
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
    target.progressBar =
        Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.errorHandleLayout =
        Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", ErrorLayout.class);
  }

  @CallSuper @Override public void unbind() {
    ContestSectionDetailsFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_refresh = null;
    target.progressBar = null;
    target.errorHandleLayout = null;
  }
}
