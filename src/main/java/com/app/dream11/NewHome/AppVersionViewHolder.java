/*
 * List row holder that finds its version text and update view once, in the constructor, after the
 * base holder has taken the layout id and parent.
 */
package com.app.dream11.NewHome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Row showing the app version and, when one is available, the update action.
 */
public class AppVersionViewHolder extends BaseAdapter.ViewHolder {
    public TextView version;
    public View update;

    public AppVersionViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
        // Looked up once so binding code reads the public fields instead of searching the row each
        // time; the cast fails if the layout's version view is not a TextView.
        version = (TextView) getViewById(R.id.version);
        update = getViewById(R.id.update);
    }
}
