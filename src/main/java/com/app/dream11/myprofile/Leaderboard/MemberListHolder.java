/*
 * Binds one leaderboard member row and sends its two tap targets to a
 * MemberListAdapter.MemberActionListener. bind fills the texts, colours, crown, rank flag and
 * background from a LeaderBoardViewItem, then stores that item as the tag of both the row and the
 * avatar container. On a tap, each handler reads the item back from the tapped view's tag. The
 * avatar container calls onMemberInfoClick, and the rest of the row calls onMemberSelected.
 * setRowListener must be called before either tap happens.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.AppUtils;
import app.databinding.ImageLoader;
import app.databinding.MemberListAdapter;
import app.databinding.RelativeTimeTextView;

public class MemberListHolder extends BaseAdapter.ViewHolder {
  @BindView(R.id.teamName) RelativeTimeTextView teamName;
  @BindView(R.id.points) RelativeTimeTextView points;
  @BindView(R.id.rank) RelativeTimeTextView rank;
  @BindView(R.id.avatarImg) ImageView avatarImg;
  @BindView(R.id.crown) ImageView crown;
  @BindView(R.id.rankFlag) ImageView rankFlag;
  @BindView(R.id.mainRel) RelativeLayout mainRel;
  @BindView(R.id.relImg) RelativeLayout relImg;
  MemberListAdapter.MemberActionListener rowListener;

  Context context;

  /**
   * After the base holder is built from the parent's context, the layout id and the parent,
   * ButterKnife binds the fields to itemView.
   */
  public MemberListHolder(ViewGroup parent, int layoutId) {
    super(parent.getContext(), layoutId, parent);
    ButterKnife.bind(this, itemView);
    context = parent.getContext();
  }

  public void setRowListener(MemberListAdapter.MemberActionListener rowListener) {
    this.rowListener = rowListener;
  }

  public void bind(LeaderBoardViewItem item) {
    // The profile placeholder stands until the avatar loads, so the tap that opens the profile has a picture.
    Drawable placeholder = context.getResources().getDrawable(R.drawable.vector_drawable__zero_profile);
    ImageLoader.loadImageOrFallback(avatarImg, item.getAvatar(), placeholder, placeholder);
    points.setText(item.getPoints());
    // The points and the name both use the item's name colour, and only the rank has its own
    // colour.
    points.setTextColor(
        context.getResources().getColor(item.getNameColor()));
    // The points text is passed to AppUtils.highlightText together with the " POINTS" suffix and a
    // light grey colour.
    AppUtils.highlightText(points, item.getPoints(), " POINTS",
        context.getResources().getColor(R.color.draft_team_leaderboard_light_grey));
    teamName.setText(item.getName());
    teamName.setTextColor(
        context.getResources().getColor(item.getNameColor()));
    rank.setText(item.getRank());
    rank.setTextColor(context.getResources().getColor(item.getRankColor()));
    // Both branches set the crown, so a recycled holder never keeps the crown from the row it
    // showed before.
    if (item.isWinner()) {
      crown.setVisibility(View.VISIBLE);
    } else {
      crown.setVisibility(View.GONE);
    }
    rankFlag.setImageResource(item.getRankFlag());
    mainRel.setBackgroundResource(item.getBgColor());
    // Tagging both views on every bind means each tap handler reads the item this holder is
    // showing now, not the one it had when it was first created.
    itemView.setTag(item);
    relImg.setTag(item);
    itemView.setOnClickListener(createClickListener());
  }

  @OnClick(R.id.relImg)
  void onClick(View view) {
    LeaderBoardViewItem item = (LeaderBoardViewItem) view.getTag();
    rowListener.onMemberInfoClick(item);
  }

  @NonNull
  private View.OnClickListener createClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LeaderBoardViewItem item = (LeaderBoardViewItem) v.getTag();
        rowListener.onMemberSelected(item);
      }
    };
  }
}
