package com.app.dream11.LeagueListing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;
import app.databinding.PooledRecyclerView;

/**
 * Row holder for a league section: header, description, image, promotion caption and a nested list
 * of leagues.
 */
public class LeagueSectionVewHolder extends BaseAdapter.ViewHolder {
    @BindView
    RelativeLayout cardViewSection;
    @BindView
    RelativeLayout mainRel;
    @BindView
    public TextView promotionCaption;
    @BindView
    public View promotionSeperator;
    @BindView
    public RelativeTimeTextView sectionDesc;
    @BindView
    public RelativeLayout sectionHeaderRel;
    @BindView
    public RelativeTimeTextView sectionHeaderTitle;
    @BindView
    public ImageView sectionImage;
    @BindView
    public PooledRecyclerView sectionList;
    @BindView
    public View subtitleLt;

    public LeagueSectionVewHolder(Context context, int view, ViewGroup parent) {
        super(context, view, parent);
        // Fields are bound from the item view, so they are ready only after this call.
        ButterKnife.bind(this, getItemView());
    }
}
