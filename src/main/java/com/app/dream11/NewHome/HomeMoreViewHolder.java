/*
 * Holds the title and icon views of one row, bound by ButterKnife once the BaseAdapter.ViewHolder
 * constructor has produced the item view from resId and parent.
 */
package com.app.dream11.NewHome;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;

public class HomeMoreViewHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.title)
    public RelativeTimeTextView title;
    @BindView(R.id.icon)
    public ImageView icon;

    public HomeMoreViewHolder(Context context, int resId, ViewGroup parent) {
        super(context, resId, parent);
        ButterKnife.bind(this, getItemView());
    }
}
