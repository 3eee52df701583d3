/*
 * Connects each view field of a MyLeagueHolder to the view with the matching id inside a source
 * view, and later clears those fields. The constructor does every lookup at once and unbind
 * releases them all; between the two calls the holder keeps the view references.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class MyLeagueHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyLeagueHolder target;

  /**
   * Must run on the UI thread, as the annotation declares, since it reads the view hierarchy.
   */
  @UiThread
  public MyLeagueHolder_ViewBinding(MyLeagueHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present under source and the view to be of the given
    // class; the quoted field name goes into the error raised when either fails.
    target.textWinnings = Utils.findRequiredViewAsType(source, R.id.txt_winnings, "field 'textWinnings'", RelativeTimeTextView.class);
    target.textSplit = Utils.findRequiredViewAsType(source, R.id.txt_no_of_winners, "field 'textSplit'", RelativeTimeTextView.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textFee'", RelativeTimeTextView.class);
    target.sectionPracticeLeague = Utils.findRequiredViewAsType(source, R.id.ll_practice_section, "field 'sectionPracticeLeague'", ViewGroup.class);
    target.sectionWinnings = Utils.findRequiredViewAsType(source, R.id.cont_prize, "field 'sectionWinnings'", ViewGroup.class);
    target.sectionSplit = Utils.findRequiredViewAsType(source, R.id.rel_no_of_winners, "field 'sectionSplit'", ViewGroup.class);
    target.joinWith = Utils.findRequiredViewAsType(source, R.id.joinWith, "field 'joinWith'", RelativeTimeTextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", RelativeTimeTextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", RelativeTimeTextView.class);
    target.rank_img = Utils.findRequiredViewAsType(source, R.id.rank_img, "field 'rank_img'", ImageView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.freeWinnerRel = Utils.findRequiredViewAsType(source, R.id.freeWinnerRel, "field 'freeWinnerRel'", RelativeLayout.class);
    target.paidwinnerRel = Utils.findRequiredViewAsType(source, R.id.paidwinnerRel, "field 'paidwinnerRel'", LinearLayout.class);
    target.Winneramt = Utils.findRequiredViewAsType(source, R.id.winnerAmt, "field 'Winneramt'", RelativeTimeTextView.class);
    target.leaderBoard = Utils.findRequiredViewAsType(source, R.id.leaderbr_rel, "field 'leaderBoard'", RelativeLayout.class);
    target.cbRel = Utils.findRequiredViewAsType(source, R.id.cashback_rel, "field 'cbRel'", RelativeLayout.class);
    target.cbTxt = Utils.findRequiredViewAsType(source, R.id.cashback_txt, "field 'cbTxt'", RelativeTimeTextView.class);
    target.cbIcon = Utils.findRequiredViewAsType(source, R.id.cashback_icon, "field 'cbIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second call throws at the check instead of touching the holder again.
    MyLeagueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the views, so the holder no longer
    // keeps them alive.
    target.textWinnings = null;
    target.textSplit = null;
    target.textFee = null;
    target.sectionPracticeLeague = null;
    target.sectionWinnings = null;
    target.sectionSplit = null;
    target.joinWith = null;
    target.points = null;
    target.rank = null;
    target.rank_img = null;
    target.mainView = null;
    target.freeWinnerRel = null;
    target.paidwinnerRel = null;
    target.Winneramt = null;
    target.leaderBoard = null;
    target.cbRel = null;
    target.cbTxt = null;
    target.cbIcon = null;
  }
}
