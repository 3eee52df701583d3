/*
 * View holder that exposes the row's image and its RelativeTimeTextView title, which
 * TextItemAdapter binds.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;

public class TitleViewHolder2 extends BaseAdapter.ViewHolder {
    /**
     * Field initializers run after the superclass constructor returns, so getItemView() is
     * available for these lookups.
     */
    ImageView image = ((ImageView) getItemView().findViewById(R.id.image));
    RelativeTimeTextView title = ((RelativeTimeTextView) getItemView().findViewById(R.id.title));

    public TitleViewHolder2(Context context, int itemLayoutId, ViewGroup parent) {
        super(context, itemLayoutId, parent);
    }
}
