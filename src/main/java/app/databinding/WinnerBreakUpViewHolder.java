package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;


/**
 * The type Winner break up view holder.
 */
public class WinnerBreakUpViewHolder extends BaseAdapter.ViewHolder {

    /**
     * The Title view.
     */
    public RelativeTimeTextView titleView ;
    /**
     * The Subtitle view.
     */
    public RelativeTimeTextView subtitleView;

    public WinnerBreakUpViewHolder(Context context, int layoutRes, ViewGroup parent) {
        super(context, layoutRes, parent);
        // The casts assume the layout's title and subtitle views are of type RelativeTimeTextView; any other type
        // throws.
        titleView = (RelativeTimeTextView) itemView.findViewById(R.id.title);
        subtitleView = (RelativeTimeTextView) itemView.findViewById(R.id.subtitle);
    }
}
