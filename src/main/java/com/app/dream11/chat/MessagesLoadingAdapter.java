/*
 * A list item that always contributes exactly one row, leaving binding to the base class.
 */
package com.app.dream11.chat;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.BaseItem;

public class MessagesLoadingAdapter extends BaseItem {

    public MessagesLoadingAdapter(int id) {
        super(id);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);
    }
}
