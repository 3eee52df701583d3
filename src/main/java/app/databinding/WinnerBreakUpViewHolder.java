package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import android.support.v7.widget.AppCompatTextView;

/**
 * The type Winner break up view holder.
 */
public class WinnerBreakUpViewHolder extends BaseAdapter.ViewHolder {

    /**
     * The Title view.
     */
    public AppCompatTextView titleView ;
    /**
     * The Subtitle view.
     */
    public AppCompatTextView subtitleView;

    public WinnerBreakUpViewHolder(Context context, int layoutRes, ViewGroup parent) {
        super(context, layoutRes, parent);
        // The casts assume the layout's title and subtitle views are of type AppCompatTextView; any other type
        // throws.
        titleView = (AppCompatTextView) itemView.findViewById(R.id.title);
        subtitleView = (AppCompatTextView) itemView.findViewById(R.id.subtitle);
    }
}
