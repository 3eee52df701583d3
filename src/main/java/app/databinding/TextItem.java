/*
 * List item that shows a fixed label: binding puts it into a TextViewHolder's text view, then lets
 * BaseItem finish binding.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class TextItem extends BaseItem {

    String label;

    public TextItem(int layout, String label) {
        super(layout);
        this.label = label;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        ((TextViewHolder) vh).textView.setText(label);
        super.onBindVH(vh, position);
    }

}
