/*
 * View holder that looks up its R.id.title view once at construction, cast to
 * RelativeTimeTextView, so binding code can use titleView directly.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;


public class TitleViewHolder extends BaseAdapter.ViewHolder{
        public RelativeTimeTextView titleView;

        public TitleViewHolder(Context context, int itemViewID, ViewGroup parent) {
            super(context, itemViewID, parent);
            titleView = (RelativeTimeTextView) getItemView().findViewById(R.id.title);
        }
}
