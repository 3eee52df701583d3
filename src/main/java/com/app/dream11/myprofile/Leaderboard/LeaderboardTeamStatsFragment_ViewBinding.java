/*
 * Assigns the team stats screen's view fields from the layout in the constructor, and gives the
 * avatar image a tap handler that calls the fragment's OnProfileClick. unbind reverses both: it
 * nulls the fields and removes the listener, so the old views no longer keep the listener or its
 * captured target reachable. Every lookup is required and throws if the id is missing or the view
 * type differs.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the LeaderboardTeamStatsFragment header and round list views; the avatar opens the
 * member's profile.
 */
public class LeaderboardTeamStatsFragment_ViewBinding implements Unbinder {
  private LeaderboardTeamStatsFragment target;
  /**
   * Kept so unbind can still clear the listener after target.avatarImg has been nulled.
   */
  private View avatarView;

  @UiThread
  public LeaderboardTeamStatsFragment_ViewBinding(final LeaderboardTeamStatsFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PagedRecyclerView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", RelativeTimeTextView.class);
    target.tourName = Utils.findRequiredViewAsType(source, R.id.tourName, "field 'tourName'", RelativeTimeTextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", RelativeTimeTextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", RelativeTimeTextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatarImg, "field 'avatarImg'", ImageView.class);
    target.matches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'matches'", RelativeTimeTextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeTimeTextView.class);
    // avatarView is the same object as avatarImg; the listener is set only after every field
    // lookup has succeeded.
    avatarView = target.avatarImg;
    avatarView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnProfileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardTeamStatsFragment target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.teamName = null;
    target.tourName = null;
    target.points = null;
    target.rank = null;
    target.avatarImg = null;
    target.matches = null;
    target.empty = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
