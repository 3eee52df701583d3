/*
 * Assigns JoinedContestFragment's four @BindView fields from views under the source view and
 * clears them on unbind. ButterKnife.bind in the fragment creates it.
 */
package com.app.dream11.contest.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.ErrorLayout;
import butterknife.internal.Utils;

public class JoinedContestFragment_ViewBinding implements Unbinder {
  private JoinedContestFragment target;

  @UiThread public JoinedContestFragment_ViewBinding(JoinedContestFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException that names the field.
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeTimeTextView.class);
    // progressBar is any View, so it is looked up without a type check.
    target.progressBar =
        Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.errorHandleLayout =
        Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", ErrorLayout.class);
  }

  @CallSuper @Override public void unbind() {
    JoinedContestFragment target = this.target;
    // Calling unbind again after the fields have been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_refresh = null;
    target.empty = null;
    target.progressBar = null;
    target.errorHandleLayout = null;
  }
}
