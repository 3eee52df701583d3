/*
 * Connects a MultipleTeamFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up each required view by id and stores five of them in the fragment's
 * fields. It attaches debounced click listeners that call back into the fragment, and keeps the
 * four clicked views here so unbind can detach those listeners later. The constructor needs the
 * layout to exist already. unbind may run only once, and after it the fragment's view fields are
 * null.
 */
package com.app.dream11.LeagueListing.MutipalTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import app.databinding.DebouncedClickListener;
import app.databinding.FontButton;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the MultipleTeamFragment views and click handlers from its layout.
 */
public class MultipleTeamFragment_ViewBinding implements Unbinder {
  private MultipleTeamFragment target;
  private View viewcreateTeam;
  private View viewaddTeam;
  private View viewjoin;
  private View viewreJoin;

  @UiThread
  public MultipleTeamFragment_ViewBinding(final MultipleTeamFragment target, View source) {
    // Kept so unbind can reach the fragment's fields; null here marks the bindings as already
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout that loses one of these ids fails here at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PagedRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.reJoin_footer = Utils.findRequiredViewAsType(source, R.id.reJoin_footer, "field 'reJoin_footer'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", RelativeTimeTextView.class);
    view = Utils.findRequiredView(source, R.id.createTeam, "method 'createTeam'");
    viewcreateTeam = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.createTeam(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeam, "method 'addTeam'");
    viewaddTeam = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.addTeam(p0);
      }
    });
    // join and reJoin both call joinLeague, so either button leads to the same join step; each
    // view is both stored in the fragment and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'joinLeague'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", FontButton.class);
    viewjoin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.joinLeague();
      }
    });
    view = Utils.findRequiredView(source, R.id.reJoin, "field 'reJoin' and method 'joinLeague'");
    target.reJoin = Utils.castView(view, R.id.reJoin, "field 'reJoin'", FontButton.class);
    viewreJoin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.joinLeague();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleTeamFragment target = this.target;
    // A second unbind throws instead of running again over views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.reJoin_footer = null;
    target.footer = null;
    target.join = null;
    target.reJoin = null;
    target.pageTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    viewcreateTeam.setOnClickListener(null);
    viewcreateTeam = null;

    viewaddTeam.setOnClickListener(null);
    viewaddTeam = null;

    viewjoin.setOnClickListener(null);
    viewjoin = null;

    viewreJoin.setOnClickListener(null);
    viewreJoin = null;
  }
}
