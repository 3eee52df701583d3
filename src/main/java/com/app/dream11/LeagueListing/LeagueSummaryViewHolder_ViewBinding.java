/*
 * Binds LeagueSummaryViewHolder's fields to the children of a source view and wires its two tap
 * handlers. The join button calls onOptedToJoinLeague and addTeam calls onClick, each through a
 * DebouncedClickListener. Both clickable views are also kept in fields, so unbind can remove their
 * listeners after nulling every holder field. A binding can be unbound once; a second call throws
 * because its target is already null.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.databinding.RelativeTimeTextView;
import app.databinding.GradientProgressBar;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LeagueSummaryViewHolder_ViewBinding implements Unbinder {
  private LeagueSummaryViewHolder target;

  /**
   * Kept only so that unbind can remove the listener set on addTeam.
   */
  private View addTeamView;

  /**
   * Kept only so that unbind can remove the listener set on the join button.
   */
  private View joinButtonView;

  @UiThread
  public LeagueSummaryViewHolder_ViewBinding(final LeagueSummaryViewHolder holder, View source) {
    this.target = holder;

    holder.textWinnings = Utils.findRequiredViewAsType(source, 2131232089, "field 'textWinnings'", TextView.class);
    holder.textSplit = Utils.findRequiredViewAsType(source, 2131232087, "field 'textSplit'", TextView.class);
    holder.arrow = Utils.findRequiredViewAsType(source, 2131230822, "field 'arrow'", ImageView.class);
    holder.textFee = Utils.findRequiredViewAsType(source, 2131232082, "field 'textFee'", TextView.class);
    holder.discountedFee = Utils.findRequiredViewAsType(source, 2131231086, "field 'discountedFee'", TextView.class);
    holder.progressFill = Utils.findRequiredViewAsType(source, 2131231745, "field 'progressFill'", GradientProgressBar.class);
    holder.textSpotsLeft = Utils.findRequiredViewAsType(source, 2131232088, "field 'textSpotsLeft'", TextView.class);
    holder.textNumTeams = Utils.findRequiredViewAsType(source, 2131232084, "field 'textNumTeams'", TextView.class);
    holder.descAllowMulti = Utils.findRequiredView(source, 2131231071, "field 'descAllowMulti'");
    holder.descNoCancel = Utils.findRequiredView(source, 2131231072, "field 'descNoCancel'");
    // The view is looked up once as a plain View, then cast for the field, and the same reference
    // receives the listener. The message names both the field and the method if the id is missing.
    View view = Utils.findRequiredView(source, 2131230764, "field 'actionJoin' and method 'onOptedToJoinLeague'");
    holder.actionJoin = Utils.castView(view, 2131230764, "field 'actionJoin'", Button.class);
    joinButtonView = view;
    // Taps reach the holder through onDebouncedClick rather than through a plain onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        holder.onOptedToJoinLeague(v);
      }
    });
    holder.sectionPracticeLeague = Utils.findRequiredViewAsType(source, 2131231904, "field 'sectionPracticeLeague'", ViewGroup.class);
    holder.sectionWinnings = Utils.findRequiredViewAsType(source, 2131231907, "field 'sectionWinnings'", ViewGroup.class);
    holder.sectionSplit = Utils.findRequiredViewAsType(source, 2131231906, "field 'sectionSplit'", ViewGroup.class);
    holder.sectionLeagueInfoPracticeFee = Utils.findRequiredViewAsType(source, 2131231903, "field 'sectionLeagueInfoPracticeFee'", ViewGroup.class);
    holder.sectionLeagueInfoFee = Utils.findRequiredViewAsType(source, 2131231900, "field 'sectionLeagueInfoFee'", ViewGroup.class);
    holder.progress = Utils.findRequiredViewAsType(source, 2131231733, "field 'progress'", RelativeLayout.class);
    holder.teamRel = Utils.findRequiredViewAsType(source, 2131232042, "field 'teamRel'", RelativeLayout.class);
    // The local view is reused for addTeam; joinButtonView keeps the earlier reference.
    view = Utils.findRequiredView(source, 2131230800, "field 'addTeam' and method 'onClick'");
    holder.addTeam = Utils.castView(view, 2131230800, "field 'addTeam'", RelativeTimeTextView.class);
    addTeamView = view;
    // addTeam taps go to holder.onClick, which routes them by the view's tag.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        holder.onClick(v);
      }
    });
    holder.teamJoinCountTxt = Utils.findRequiredViewAsType(source, 2131232037, "field 'teamJoinCountTxt'", RelativeTimeTextView.class);
  }

  @Override
  public void unbind() {
    LeagueSummaryViewHolder target = this.target;
    // A repeated unbind throws here, because this.target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWinnings = null;
    target.textSplit = null;
    target.arrow = null;
    target.textFee = null;
    target.discountedFee = null;
    target.progressFill = null;
    target.textSpotsLeft = null;
    target.textNumTeams = null;
    target.descAllowMulti = null;
    target.descNoCancel = null;
    target.actionJoin = null;
    target.sectionPracticeLeague = null;
    target.sectionWinnings = null;
    target.sectionSplit = null;
    target.sectionLeagueInfoPracticeFee = null;
    target.sectionLeagueInfoFee = null;
    target.progress = null;
    target.teamRel = null;
    target.addTeam = null;
    target.teamJoinCountTxt = null;

    // The saved views are used here, because the matching holder fields were already set to null
    // above.
    addTeamView.setOnClickListener(null);
    addTeamView = null;
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
  }
}
