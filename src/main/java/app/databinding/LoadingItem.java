/*
 * A single-row list item with no data of its own. Binding is done wholly by BaseItem with the
 * layout given at construction.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LoadingItem extends  BaseItem {

    public LoadingItem(int layout) {
        super(layout);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        super.onBindVH(vh, position);

    }
}
