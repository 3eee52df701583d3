/*
 * Binds a leaderboard member row. The constructor looks up eight required views into the holder's
 * fields, and the image container relImg gets a tap handler that passes the tapped view to the
 * holder's onClick. unbind nulls the fields and removes that handler, and it may run only once; a
 * second call throws IllegalStateException.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.databinding.RelativeTimeTextView;
import app.databinding.DebouncedClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the MemberListHolder views and click handlers from its layout.
 */
public class MemberListHolder_ViewBinding implements Unbinder {
  private MemberListHolder target;
  /**
   * A separate reference to relImg, so unbind can still remove the listener after it has nulled
   * the holder's field.
   */
  private View relImgView;

  @UiThread
  public MemberListHolder_ViewBinding(final MemberListHolder target, View source) {
    this.target = target;
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", RelativeTimeTextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", RelativeTimeTextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", RelativeTimeTextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatarImg, "field 'avatarImg'", ImageView.class);
    target.crown = Utils.findRequiredViewAsType(source, R.id.crown, "field 'crown'", ImageView.class);
    target.rankFlag = Utils.findRequiredViewAsType(source, R.id.rankFlag, "field 'rankFlag'", ImageView.class);
    target.mainRel = Utils.findRequiredViewAsType(source, R.id.mainRel, "field 'mainRel'", RelativeLayout.class);
    target.relImg = Utils.findRequiredViewAsType(source, R.id.relImg, "field 'relImg'", RelativeLayout.class);
    relImgView = target.relImg;
    relImgView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The clicked view is passed through, so onClick receives relImg itself.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.points = null;
    target.rank = null;
    target.avatarImg = null;
    target.crown = null;
    target.rankFlag = null;
    target.mainRel = null;
    target.relImg = null;
    // Removing the listener drops the reference to the holder that the listener captured.
    relImgView.setOnClickListener(null);
    relImgView = null;
  }
}
