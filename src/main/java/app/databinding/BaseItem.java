/*
 * Adapter for exactly one row: getCount always returns 1, and every position reports the layout
 * resource given at construction as its item type; onBindVH binds nothing until a subclass
 * overrides it.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * One row of a fixed layout; subclasses bind it and may change the count.
 */
public class BaseItem extends BaseAdapter {
    private final int layoutRes;

    public BaseItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutRes;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
    }
}
