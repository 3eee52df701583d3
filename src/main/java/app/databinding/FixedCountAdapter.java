/*
 * Item that always reports exactly one row of its layout and binds it only through the base item's
 * binding.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class FixedCountAdapter extends BaseItem {

    public FixedCountAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);

    }
}
