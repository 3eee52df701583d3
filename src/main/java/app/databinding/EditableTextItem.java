/*
 * Single-row list item that writes its current text into the title view of a TitleViewHolder when
 * bound. The adapter must therefore create that holder type for this item's view type, and a later
 * setText shows only on the next bind.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class EditableTextItem extends BaseItem {
    private String initialText;
    private String text;

    public EditableTextItem(int viewType, String title) {
        super(viewType);
        this.initialText = title;
        setText(title);
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);
        ((TitleViewHolder) holder).titleView.setText(text);
    }

    @Override
    public int getCount() {
        return 1;
    }

    public void setText(String text) {
        this.text = text;
    }
}
