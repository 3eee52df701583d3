/*
 * List section that shows one HTML-formatted text row while its text is non-empty and shows none
 * otherwise. A tap on the row's image calls the ActionCallback.
 */
package app.databinding;

import android.view.View;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class TextItemAdapter extends BaseItem {
    private ActionCallback listener;
    private String text;

    public interface ActionCallback {
        void onAction();
    }

    public TextItemAdapter(int itemId, ActionCallback listener) {
        super(itemId);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Null and "" both count as empty and give 0 rows.
        return (this.text == null || this.text.isEmpty()) ? 0 : 1;
    }

    public void setText(String text) {
        // Example: starting with no text, setText("Hi") inserts row 0, setText("Bye") then changes
        // it, and setText("") removes it. The field is updated before each notify, so the adapter
        // sees the new count.
        if (getCount() == 0 && text != null && !text.isEmpty()) {
            this.text = text;
            notifyItemInserted(0);
        } else if (getCount() <= 0 || (text != null && !text.isEmpty())) {
            this.text = text;
            notifyItemChanged(0);
        } else {
            this.text = text;
            notifyItemRemoved(0);
        }
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        super.onBindVH(vh, position);
        ((TitleViewHolder2) vh).title.setText(AppUtils.fromHtml(this.text));
        ((TitleViewHolder2) vh).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextItemAdapter.this.listener.onAction();
            }
        });
    }
}
