/*
 * Holds the child views of a see-all row in a BaseAdapter list. The constructor lets the
 * superclass build the item view from the given layout. It then uses ButterKnife to fill each
 * annotated field with the child that has the matching id. The fields are usable only once the
 * constructor returns.
 */
package com.app.dream11.LeagueListing;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;
import in.dortarix.godel.R;

public class LeagueSeeAllViewHolder extends BaseAdapter.ViewHolder {

  /**
   * seeAll has package access, unlike the public fields below, so only classes in this package can
   * reach it.
   */
  @BindView(2131231921)
  RelativeTimeTextView seeAll;
  @BindView(2131231892)
  public RelativeLayout topView;
  @BindView(2131230873)
  public RelativeLayout bottomView;
  @BindView(2131231893)
  public ImageView sectionImage;
  @BindView(2131231891)
  public RelativeTimeTextView sectionHeaderTitle;
  @BindView(2131231890)
  public RelativeTimeTextView sectionDesc;
  @BindView(R.id.text)
  public RelativeTimeTextView bottomText;
  @BindView(2131230822)
  public ImageView arrow;
  @BindView(2131232139)
  public RelativeTimeTextView totalCount;

  public LeagueSeeAllViewHolder(Context context, int layoutId, ViewGroup parent) {
    super(context, layoutId, parent);
    // Binding runs after super so that getItemView returns the view the superclass built; any
    // missing id fails here.
    ButterKnife.bind(this, getItemView());
  }

}
