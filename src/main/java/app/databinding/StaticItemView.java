/*
 * Adapter item that reports a layout type chosen by the caller; onBindVH does nothing, so the row
 * shows only what that layout holds.
 */
package app.databinding;

import android.view.View;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class StaticItemView extends SingleItemAdapter3 {

    private final int layoutType;
    private View view;


    public StaticItemView(View view, int layoutType) {
        this.view = view;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutType;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {

    }
}
