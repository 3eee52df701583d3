/*
 * Holder that inflates the given layout through BaseAdapter.ViewHolder and keeps its item_text
 * view, which TextItem reads when binding.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class TextViewHolder extends BaseAdapter.ViewHolder {

    RelativeTimeTextView textView;

    public TextViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
        textView = (RelativeTimeTextView) getViewById(R.id.item_text);
    }

}
