/*
 * A LinearLayout whose static bindItems rebuilds its children from a list, inflating one item_feed
 * row per item through data binding.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.R;

import java.util.List;

public class ItemListView extends LinearLayout {
    public ItemListView(final Context context) {
        super(context);
    }

    public ItemListView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemListView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void bindItems(ItemListView layout, List<Item> items) {
        // A null list leaves the current children in place, while an empty list clears them.
        if (items == null) return;
        layout.removeAllViews();
        for (Item item : items) {
            // attachToRoot is false, so the addView below attaches each row exactly once.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.item_feed, layout, false);
            binding.setVariable(147, item);
            layout.addView(binding.getRoot());
        }
        // Only the first row's custview is hidden, and later rows keep it as inflated.
        if (layout.getChildCount() > 0) {
            if (layout.getChildAt(0).findViewById(R.id.custview) != null) {
                layout.getChildAt(0).findViewById(R.id.custview).setVisibility(View.GONE);
            }
        }
    }
}
