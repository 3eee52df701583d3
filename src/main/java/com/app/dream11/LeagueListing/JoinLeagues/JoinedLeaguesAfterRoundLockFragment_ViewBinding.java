/*
 * Connects JoinedLeaguesAfterRoundLockFragment's annotated fields to the views in a source view,
 * looked up by id and type, and sends clicks on the dream team button to onDreamTeamClick through
 * a debounced listener. unbind reverses this by nulling every field and removing the button's
 * listener. The target reference doubles as the bound flag, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.DebouncedClickListener;
import app.databinding.ErrorLayout;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class JoinedLeaguesAfterRoundLockFragment_ViewBinding implements Unbinder {
  private JoinedLeaguesAfterRoundLockFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View dreamTeamButton;

  @UiThread
  public JoinedLeaguesAfterRoundLockFragment_ViewBinding(
      final JoinedLeaguesAfterRoundLockFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the resulting exception.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PagedRecyclerView.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'pBar'",
        ProgressBar.class);
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'",
        SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'",
        RelativeTimeTextView.class);
    target.pnm_rel = Utils.findRequiredViewAsType(source, R.id.pnm_rel, "field 'pnm_rel'",
        RelativeLayout.class);
    target.pnm_txt = Utils.findRequiredViewAsType(source, R.id.pnm_txt, "field 'pnm_txt'",
        RelativeTimeTextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ViewGroup.class);
    target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.errorHandleLayout, "field 'errorHandleLayout'", ErrorLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dream11, "method 'onDreamTeamClick'");
    dreamTeamButton = view;
    // Clicks reach the fragment only through onDebouncedClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onDreamTeamClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedLeaguesAfterRoundLockFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.pBar = null;
    target.pull_refresh = null;
    target.empty = null;
    target.pnm_rel = null;
    target.pnm_txt = null;
    target.footer = null;
    target.errorHandleLayout = null;

    dreamTeamButton.setOnClickListener(null);
    dreamTeamButton = null;
  }
}
