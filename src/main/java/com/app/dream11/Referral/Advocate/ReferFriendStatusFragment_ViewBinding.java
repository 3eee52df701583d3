/*
 * Wires ReferFriendStatusFragment to its inflated layout. The constructor looks up each required
 * view by id, checks its type and stores it in the fragment's field, then attaches debounced click
 * listeners that call the fragment's handlers. unbind reverses this, clearing the fields and
 * removing the listeners, and it can run only once per binding.
 */
package com.app.dream11.Referral.Advocate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.databinding.DebouncedClickListener;
import app.databinding.GradientProgressBar;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import in.dortarix.godel.R;

/**
 * Binds the ReferFriendStatusFragment views and click handlers from its layout.
 */
public class ReferFriendStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * undone.
   */
  private ReferFriendStatusFragment target;
  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can remove
   * their listeners even after those fields are nulled.
   */
  private View viewbtn_poke_all;
  private View viewimg_canel_invite_promo_msg;
  private View viewimg_info;
  private View viewbtn_invite_more_friend;
  private View viewalert_icon;

  @UiThread
  public ReferFriendStatusFragment_ViewBinding(final ReferFriendStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error message.
    target.tvFriendsJoined = Utils.findRequiredViewAsType(source, R.id.tv_friends_joined, "field 'tvFriendsJoined'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvEarningAmount = Utils.findRequiredViewAsType(source, R.id.tv_earning_amount, "field 'tvEarningAmount'", TextView.class);
    target.tvReceivedAmount = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceivedAmount'", TextView.class);
    target.tvToBeEarnedAmount = Utils.findRequiredViewAsType(source, R.id.tv_to_be_earned, "field 'tvToBeEarnedAmount'", TextView.class);
    target.receivedProgressBar = Utils.findRequiredViewAsType(source, R.id.received_progress_bar, "field 'receivedProgressBar'", GradientProgressBar.class);
    target.invitePromoMessageLayout = Utils.findRequiredViewAsType(source, R.id.invite_promo_msg_layout, "field 'invitePromoMessageLayout'", RelativeLayout.class);
    target.invitePromoMsg = Utils.findRequiredViewAsType(source, R.id.invite_promo_msg, "field 'invitePromoMsg'", RelativeTimeTextView.class);
    target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriendList'", PagedRecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // A view with both a field and a handler is found once, cast into the field, kept for unbind,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_poke_all, "field 'btnPokeAll' and method 'onPokeAllClick'");
    target.btnPokeAll = Utils.castView(view, R.id.btn_poke_all, "field 'btnPokeAll'", Button.class);
    viewbtn_poke_all = view;
    // Clicks reach the fragment only through DebouncedClickListener's onDebouncedClick, never
    // through a plain onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onPokeAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_canel_invite_promo_msg, "field 'imgCancel' and method 'onPromoCancelClick'");
    target.imgCancel = Utils.castView(view, R.id.img_canel_invite_promo_msg, "field 'imgCancel'", ImageView.class);
    viewimg_canel_invite_promo_msg = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onPromoCancelClick();
      }
    });
    // The info icon has no field; only its handler is bound, and that handler receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.img_info, "method 'onClick'");
    viewimg_info = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_more_friend, "field 'btnInviteMoreFriends' and method 'inviteMoreFriendClick'");
    target.btnInviteMoreFriends = Utils.castView(view, R.id.btn_invite_more_friend, "field 'btnInviteMoreFriends'", Button.class);
    viewbtn_invite_more_friend = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.inviteMoreFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_icon, "field 'imgAlertIcon' and method 'alertIconClick'");
    target.imgAlertIcon = Utils.castView(view, R.id.alert_icon, "field 'imgAlertIcon'", ImageView.class);
    viewalert_icon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.alertIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferFriendStatusFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a failure further down leaves the binding marked as
    // undone.
    this.target = null;

    // Nulls every view field, so the fragment no longer references views of the released layout.
    target.btnPokeAll = null;
    target.btnInviteMoreFriends = null;
    target.tvFriendsJoined = null;
    target.tvTotalAmount = null;
    target.tvEarningAmount = null;
    target.tvReceivedAmount = null;
    target.tvToBeEarnedAmount = null;
    target.receivedProgressBar = null;
    target.invitePromoMessageLayout = null;
    target.invitePromoMsg = null;
    target.imgCancel = null;
    target.rvFriendList = null;
    target.root = null;
    target.imgAlertIcon = null;

    // Removing each listener drops the anonymous class's reference to the fragment.
    viewbtn_poke_all.setOnClickListener(null);
    viewbtn_poke_all = null;

    viewimg_canel_invite_promo_msg.setOnClickListener(null);
    viewimg_canel_invite_promo_msg = null;

    viewimg_info.setOnClickListener(null);
    viewimg_info = null;

    viewbtn_invite_more_friend.setOnClickListener(null);
    viewbtn_invite_more_friend = null;

    viewalert_icon.setOnClickListener(null);
    viewalert_icon = null;
  }
}
