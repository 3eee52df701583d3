/*
 * Holds an icon, a title, a description and a root layout for one list row. All four are bound
 * from the row view that BaseAdapter.ViewHolder inflates from the given layout.
 */
package com.app.dream11.Payment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;
import in.dortarix.godel.R;
public class CardFallBackViewHolder extends BaseAdapter.ViewHolder {
    @BindView(2131231526)
    RelativeLayout mainView;
    @BindView(2131231293)
    public ImageView icon;
    @BindView(R.id.title)
    public RelativeTimeTextView title;
    @BindView(2131231069)
    public RelativeTimeTextView desc;


    public CardFallBackViewHolder(Context context, int layout, ViewGroup parent) {
        super(context, layout, parent);
        // Binding has to follow super, which inflates the item view that getItemView returns.
        ButterKnife.bind(this, getItemView());
    }
}
