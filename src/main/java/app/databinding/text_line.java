package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Row holder the view holder factory builds for its layout; it only inflates the layout.
 */
public class text_line extends BaseAdapter.ViewHolder {
    public text_line(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }
}
