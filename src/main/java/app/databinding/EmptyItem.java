/*
 * A list item that always counts as one row and has no data of its own. Binding is left entirely
 * to BaseItem with the layout id given at construction.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class EmptyItem extends  BaseItem {

    public EmptyItem(int layout) {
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
