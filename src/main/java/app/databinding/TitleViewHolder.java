package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;

import android.support.v7.widget.AppCompatTextView;

/**
 * View holder that finds the title view once when it is created.
 */
public class TitleViewHolder extends BaseAdapter.ViewHolder{
        public AppCompatTextView titleView;

        public TitleViewHolder(Context context, int itemViewID, ViewGroup parent) {
            super(context, itemViewID, parent);
            titleView = (AppCompatTextView) getItemView().findViewById(R.id.title);
        }
}
