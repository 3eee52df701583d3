/*
 * Fills JoinedContestPostRoundLockFragment's four @BindView fields from views under the source
 * view, and sets them back to null on unbind. ButterKnife.bind in the fragment builds it.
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

public class JoinedContestPostRoundLockFragment_ViewBinding implements Unbinder {
  private JoinedContestPostRoundLockFragment target;

  @UiThread public JoinedContestPostRoundLockFragment_ViewBinding(
      JoinedContestPostRoundLockFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is not found or the view has another class, with the
    // quoted field name in the message.
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeTimeTextView.class);
    // This lookup is untyped because progressBar is declared as a plain View.
    target.progressBar =
        Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.errorHandleLayout =
        Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", ErrorLayout.class);
  }

  @CallSuper @Override public void unbind() {
    JoinedContestPostRoundLockFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_refresh = null;
    target.empty = null;
    target.progressBar = null;
    target.errorHandleLayout = null;
  }
}
