/*
 * Connects the view fields of a MultipleTeamAdapter.RecyclerViewHolder to views found by id inside
 * a row, and nulls them again on unbind, which may be called only once.
 */
package com.app.dream11.LeagueListing.MutipalTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class MultipleTeamAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private MultipleTeamAdapter.RecyclerViewHolder target;

  /**
   * Runs on the UI thread; each required lookup fails when the id is absent or the view is of
   * another class, and the quoted field name goes into the error message.
   */
  @UiThread
  public MultipleTeamAdapter$RecyclerViewHolder_ViewBinding(MultipleTeamAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", RelativeTimeTextView.class);
    target.captainName = Utils.findRequiredViewAsType(source, R.id.captain_value, "field 'captainName'", RelativeTimeTextView.class);
    target.vicecaptainName = Utils.findRequiredViewAsType(source, R.id.vice_captain_value, "field 'vicecaptainName'", RelativeTimeTextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", RelativeTimeTextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, in.dortarix.godel.R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.currentTeam = Utils.findRequiredViewAsType(source, R.id.joined_tv, "field 'currentTeam'", RelativeTimeTextView.class);
    target.mainRel = Utils.findRequiredViewAsType(source, R.id.main_rel, "field 'mainRel'", RelativeLayout.class);
    target.starPlayerName = Utils.findRequiredViewAsType(source, R.id.star_player_name, "field 'starPlayerName'", RelativeTimeTextView.class);
    // These two layouts are looked up as plain View with no type check, matching their View-typed
    // fields; the adapter only toggles their visibility.
    target.starPlayerLayout = Utils.findRequiredView(source, R.id.star_player, "field 'starPlayerLayout'");
    target.cVcLayout = Utils.findRequiredView(source, R.id.c_vc_layout, "field 'cVcLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleTeamAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw at the check above.
    this.target = null;

    target.teamName = null;
    target.captainName = null;
    target.vicecaptainName = null;
    target.preview = null;
    target.checkbox = null;
    target.currentTeam = null;
    target.mainRel = null;
    target.starPlayerName = null;
    target.starPlayerLayout = null;
    target.cVcLayout = null;
  }
}
