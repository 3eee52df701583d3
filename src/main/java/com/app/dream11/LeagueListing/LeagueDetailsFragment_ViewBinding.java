/*
 * Attaches a LeagueDetailsFragment to the views of its layout and later detaches it. The
 * constructor stores each required view in a fragment field and wires four click targets through
 * DebouncedClickListener. reJoin and reJoinLinkText both reach onReJoinClick with the clicked
 * view, while createTeam and inviteLinkText both reach onInviteClick with no argument. unbind
 * nulls the fields, removes the four listeners and then refuses any further call.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.ErrorLayout;
import app.databinding.FontButton;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LeagueDetailsFragment_ViewBinding implements Unbinder {
    private LeagueDetailsFragment target;
    /**
     * The four views with listeners are held here because two of them, inviteLinkText and
     * reJoinLinkText, have no field on the fragment and could not otherwise be reached in unbind.
     */
    private View view2131231766;
    private View view2131231767;
    private View view2131231028;
    private View view2131231372;

    @UiThread
    public LeagueDetailsFragment_ViewBinding(final LeagueDetailsFragment target, View source) {
        this.target = target;
        // A missing id or wrong view class makes the lookup throw with the quoted field name, so
        // the fragment never receives a null from this constructor.
        target.inviteFooterLayout = Utils.findRequiredViewAsType(source, R.id.inviteFooterLayout, "field 'inviteFooterLayout'", RelativeLayout.class);
        target.rootFooterLayout = Utils.findRequiredViewAsType(source, R.id.rootFooterLayout, "field 'rootFooterLayout'", RelativeLayout.class);
        target.shareAndDreamTeamLayout = Utils.findRequiredViewAsType(source, R.id.shareAndDreamTeamLayout, "field 'shareAndDreamTeamLayout'", ViewGroup.class);
        target.dreamTeamLayout = Utils.findRequiredViewAsType(source, R.id.dreamTeamLayout, "field 'dreamTeamLayout'", ViewGroup.class);
        target.createAndJoinFooterLayout = Utils.findRequiredViewAsType(source, R.id.createAndJoinFooterLayout, "field 'createAndJoinFooterLayout'", LinearLayout.class);
        // reJoin is stored as a plain View, so only its presence is checked, not its class.
        View view = Utils.findRequiredView(source, R.id.reJoin, "field 'reJoin' and method 'onReJoinClick'");
        target.reJoin = view;
        this.view2131231767 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onReJoinClick(v);
            }
        });
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", RelativeTimeTextView.class);
        // createTeam is fetched untyped and then cast to FontButton for the field; the untyped
        // view is the one that receives the listener.
        View view2131 = Utils.findRequiredView(source, R.id.createTeam, "field 'createTeam' and method 'onInviteClick'");
        target.createTeam = Utils.castView(view2131, R.id.createTeam, "field 'createTeam'", FontButton.class);
        this.view2131231028 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onInviteClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.rvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rv_leader_board, "field 'rvLeaderBoard'", PagedRecyclerView.class);
        target.mainRel = Utils.findRequiredViewAsType(source, R.id.mainRel, "field 'mainRel'", FrameLayout.class);
        target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", ErrorLayout.class);
        target.ivChatUnreadIndicator = Utils.findRequiredViewAsType(source, R.id.iv_chat_unread_indicator, "field 'ivChatUnreadIndicator'", ImageView.class);
        // This view is needed only for its click listener; the description names no field, and the
        // view is never assigned to the fragment.
        view2131 = Utils.findRequiredView(source, R.id.inviteLinkText, "method 'onInviteClick'");
        view2131231372 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onInviteClick();
            }
        });
        // A second entry point to onReJoinClick, which passes this link view rather than reJoin as
        // the argument.
        view2131 = Utils.findRequiredView(source, R.id.reJoinLinkText, "method 'onReJoinClick'");
        view2131231766 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onReJoinClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueDetailsFragment target = this.target;
        // A second unbind finds target null and throws here, before it can touch the listener
        // fields that the first call already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.inviteFooterLayout = null;
        target.rootFooterLayout = null;
        target.shareAndDreamTeamLayout = null;
        target.dreamTeamLayout = null;
        target.createAndJoinFooterLayout = null;
        target.reJoin = null;
        target.share = null;
        target.createTeam = null;
        target.progressBar = null;
        target.rvLeaderBoard = null;
        target.mainRel = null;
        target.pull_refresh = null;
        target.errorHandleLayout = null;
        target.ivChatUnreadIndicator = null;

        // All four listeners must be removed so a later click cannot reach a fragment that no
        // longer has its views.
        view2131231767.setOnClickListener(null);
        view2131231767 = null;
        view2131231028.setOnClickListener(null);
        view2131231028 = null;
        view2131231372.setOnClickListener(null);
        view2131231372 = null;
        view2131231766.setOnClickListener(null);
        view2131231766 = null;

        this.target = null;
    }
}
