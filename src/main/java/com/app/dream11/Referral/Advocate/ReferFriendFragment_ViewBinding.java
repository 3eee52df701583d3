/*
 * Binds ReferFriendFragment's annotated fields and click handlers to views in a given hierarchy,
 * and clears them again. The constructor looks up each required view by id, casts it into the
 * target's field, and attaches a DebouncedClickListener that calls the matching handler. Views
 * that have handlers are also kept in fields here, so unbind can remove their listeners. unbind
 * nulls the target's view fields and detaches every listener, and it can run only once per
 * binding.
 */
package com.app.dream11.Referral.Advocate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ReferFriendFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private ReferFriendFragment target;
    /**
     * Views that received click listeners, kept only so unbind can detach them later.
     */
    private View howToEarnView;
    private View whatsAppView;
    private View moreOptionRelView;
    private View noFriendsInvitedView;
    private View joinedFriendView;
    private View mainLayoutView;
    private View moreOptionView;
    private View confirmAccountView;
    private View fairPlayView;

    @UiThread
    public ReferFriendFragment_ViewBinding(final ReferFriendFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click handler.
        View view;
        // findRequiredView fails with this description when the id is absent from source, so every
        // id bound here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.technical_partner, "field 'tvHowToEarn' and method 'onHowtoEarnClick'");
        target.tvHowToEarn = Utils.castView(view, R.id.technical_partner, "field 'tvHowToEarn'", TextView.class);
        howToEarnView = view;
        // Clicks pass through DebouncedClickListener, which forwards them to onDebouncedClick
        // instead of running the handler directly.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onHowtoEarnClick();
            }
        });
        // Views that are only fields use the single lookup-and-cast call and get no listener.
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'tvInviteCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.WhatApp_rel, "field 'whatAppRel' and method 'onClickWhatsApp'");
        target.whatAppRel = Utils.castView(view, R.id.WhatApp_rel, "field 'whatAppRel'", RelativeLayout.class);
        whatsAppView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                // Passes the clicked view through because onClickWhatsApp takes a View parameter.
                target.onClickWhatsApp(clicked);
            }
        });
        // moreOption_rel and moreOption both route to onMoreOptionClick, so the share action has
        // two tap targets with separate listeners.
        view = Utils.findRequiredView(source, R.id.moreOption_rel, "field 'moreOptionRel' and method 'onMoreOptionClick'");
        target.moreOptionRel = Utils.castView(view, R.id.moreOption_rel, "field 'moreOptionRel'", RelativeLayout.class);
        moreOptionRelView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onMoreOptionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_friend_invited_layout, "field 'noFriendsInvitedLayout' and method 'onNoInvitedFriendLayoutClick'");
        target.noFriendsInvitedLayout = Utils.castView(view, R.id.no_friend_invited_layout, "field 'noFriendsInvitedLayout'", LinearLayout.class);
        noFriendsInvitedView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onNoInvitedFriendLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.joined_friend_layout, "field 'joinedFriendLayout' and method 'onJoinFriendLayoutClick'");
        target.joinedFriendLayout = Utils.castView(view, R.id.joined_friend_layout, "field 'joinedFriendLayout'", RelativeLayout.class);
        joinedFriendView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onJoinFriendLayoutClick();
            }
        });
        target.tvFriendsJoined = Utils.findRequiredViewAsType(source, R.id.friends_joined, "field 'tvFriendsJoined'", TextView.class);
        target.tvBonusAmount = Utils.findRequiredViewAsType(source, R.id.bonus_amount, "field 'tvBonusAmount'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.confirm_message, "field 'tvMessage'", RelativeTimeTextView.class);
        view = Utils.findRequiredView(source, R.id.running_events, "field 'mainLayout' and method 'onMainLayoutClick'");
        target.mainLayout = Utils.castView(view, R.id.running_events, "field 'mainLayout'", RelativeLayout.class);
        mainLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onMainLayoutClick();
            }
        });
        target.baImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'baImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.moreOption, "field 'moreOption' and method 'onMoreOptionClick'");
        target.moreOption = Utils.castView(view, R.id.moreOption, "field 'moreOption'", TextView.class);
        moreOptionView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onMoreOptionClick();
            }
        });
        target.refBlock = Utils.findRequiredViewAsType(source, R.id.ref_block, "field 'refBlock'", RelativeLayout.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.deposit_desc, "field 'desc'", RelativeTimeTextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_account, "field 'confirmAccount' and method 'confirmAccount'");
        target.confirmAccount = Utils.castView(view, R.id.confirm_account, "field 'confirmAccount'", RelativeTimeTextView.class);
        confirmAccountView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.confirmAccount();
            }
        });
        // Binds a handler only: the view is not stored on the target and is kept here just for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.how_verification_work, "method 'onFairPlay'");
        fairPlayView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onFairPlay();
            }
        });
    }

    @Override
    public void unbind() {
        ReferFriendFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so a repeated call is caught by the check above.
        this.target = null;

        // Releases the fragment's references to views from this hierarchy; the fragment's other
        // fields are left as they are.
        target.tvHowToEarn = null;
        target.tvInviteCode = null;
        target.whatAppRel = null;
        target.moreOptionRel = null;
        target.noFriendsInvitedLayout = null;
        target.joinedFriendLayout = null;
        target.tvFriendsJoined = null;
        target.tvBonusAmount = null;
        target.tvMessage = null;
        target.mainLayout = null;
        target.baImageView = null;
        target.moreOption = null;
        target.refBlock = null;
        target.desc = null;
        target.confirmAccount = null;

        // Removing the listeners drops the views' references to the anonymous classes, which
        // capture the fragment.
        howToEarnView.setOnClickListener(null);
        howToEarnView = null;
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
        moreOptionRelView.setOnClickListener(null);
        moreOptionRelView = null;
        noFriendsInvitedView.setOnClickListener(null);
        noFriendsInvitedView = null;
        joinedFriendView.setOnClickListener(null);
        joinedFriendView = null;
        mainLayoutView.setOnClickListener(null);
        mainLayoutView = null;
        moreOptionView.setOnClickListener(null);
        moreOptionView = null;
        confirmAccountView.setOnClickListener(null);
        confirmAccountView = null;
        fairPlayView.setOnClickListener(null);
        fairPlayView = null;
    }
}
