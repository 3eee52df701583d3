/*
 * BaseAdapter that always reports one item of a fixed layout type and binds nothing to its holder.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public final class SingleItemAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemLayoutType(int i) {
        return 2131427374;
    }
}
