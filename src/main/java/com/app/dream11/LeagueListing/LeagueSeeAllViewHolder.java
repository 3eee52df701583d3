package com.app.dream11.LeagueListing;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;

/**
 * Item holder for the "see all" row; its fields are filled from the item view when the holder is
 * built.
 */
public class LeagueSeeAllViewHolder extends BaseAdapter.ViewHolder {

  @BindView
  RelativeTimeTextView seeAll;
  @BindView
  public RelativeLayout topView;
  @BindView
  public RelativeLayout bottomView;
  @BindView
  public ImageView sectionImage;
  @BindView
  public RelativeTimeTextView sectionHeaderTitle;
  @BindView
  public RelativeTimeTextView sectionDesc;
  @BindView
  public RelativeTimeTextView bottomText;
  @BindView
  public ImageView arrow;
  @BindView
  public RelativeTimeTextView totalCount;

  public LeagueSeeAllViewHolder(Context context, int layoutId, ViewGroup parent) {
    super(context, layoutId, parent);
    // Binding happens after super has inflated the layout, since getItemView has to return the
    // inflated view.
    ButterKnife.bind(this, getItemView());
  }

}
