/*
 * Single-row item that shows stored header text in a VersionItemHolder's content view.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class TextHeaderAdapter extends BaseItem {

    private String text;

    public TextHeaderAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * Call before binding; the row shows whatever text was set when it was last bound.
     */
    public void setText(String string) {
        text = string;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);
        VersionItemHolder h = (VersionItemHolder) holder;
        h.contentView.setText(text);

    }
}
