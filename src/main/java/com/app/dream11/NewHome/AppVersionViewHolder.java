package com.app.dream11.NewHome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Row holder for the app version at the end of the More list, with its update button.
 */
public class AppVersionViewHolder extends BaseAdapter.ViewHolder {

    public TextView version;
    public View update;

    public AppVersionViewHolder(Context context, int resId, ViewGroup parent) {
        super(context, resId, parent);
        version = (TextView) getItemView().findViewById(R.id.version);
        update = getItemView().findViewById(R.id.update);
    }
}
