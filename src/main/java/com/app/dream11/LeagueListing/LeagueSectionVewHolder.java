/*
 * Holds one section row of the league list. After the base adapter's view holder is built from the
 * context, layout and parent, ButterKnife fills the annotated header, description, image, list and
 * promotion views from the item view.
 */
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

public class LeagueSectionVewHolder extends BaseAdapter.ViewHolder {
    /**
     * Each field is looked up in the item view by the numeric resource id given in its annotation.
     */
    @BindView(2131230938)
    RelativeLayout cardViewSection;
    @BindView(2131231524)
    RelativeLayout mainRel;
    @BindView(2131231748)
    public TextView promotionCaption;
    @BindView(2131231749)
    public View promotionSeperator;
    @BindView(2131231890)
    public RelativeTimeTextView sectionDesc;
    @BindView(2131231892)
    public RelativeLayout sectionHeaderRel;
    @BindView(2131231891)
    public RelativeTimeTextView sectionHeaderTitle;
    @BindView(2131231893)
    public ImageView sectionImage;
    @BindView(2131231894)
    public PooledRecyclerView sectionList;
    @BindView(2131232002)
    public View subtitleLt;

    /**
     * bind runs after the super call, because it reads the item view that the base holder
     * provides.
     */
    public LeagueSectionVewHolder(Context context, int view, ViewGroup parent) {
        super(context, view, parent);
        ButterKnife.bind(this, getItemView());
    }
}
