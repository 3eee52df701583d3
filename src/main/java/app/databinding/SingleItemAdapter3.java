package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Adapter that always holds exactly one item.
 */
public abstract class SingleItemAdapter3<VH extends BaseAdapter.ViewHolder> extends BaseAdapter {

    @Override
    public final int getCount() {
        return 1;
    }
}
