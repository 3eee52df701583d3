/*
 * Connects ContestHomeFragment's @BindView fields to views in its layout. The constructor looks up
 * each id under the source view and assigns it to the matching field, and unbind sets the same
 * five fields back to null. ButterKnife.bind in the fragment creates this binder.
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
import app.databinding.TeamLeagueCountView;
import butterknife.internal.Utils;

public class ContestHomeFragment_ViewBinding implements Unbinder {
  private ContestHomeFragment target;

  @UiThread public ContestHomeFragment_ViewBinding(ContestHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong class, and the quoted field name goes into that message.
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeTimeTextView.class);
    // progressBar is declared as a plain View, so it is looked up with no type check.
    target.progressBar =
        Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.errorHandleLayout =
        Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", ErrorLayout.class);
    target.teamLeagueCountComponent = Utils.findRequiredViewAsType(source, R.id.team_league_count_component, "field 'teamLeagueCountComponent'", TeamLeagueCountView.class);
  }

  @CallSuper @Override public void unbind() {
    ContestHomeFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_refresh = null;
    target.empty = null;
    target.progressBar = null;
    target.errorHandleLayout = null;
    target.teamLeagueCountComponent = null;
  }
}
