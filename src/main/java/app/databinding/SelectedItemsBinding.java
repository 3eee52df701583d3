/*
 * A vertical LinearLayout rebuilt from a list. The static setItems clears it and inflates one
 * data-bound row per entry, so the layout always matches the latest list.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The prize rows (rank, amount, share) of the selected winning template.
 */
public class SelectedItemsBinding extends LinearLayout {
    public SelectedItemsBinding(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SelectedItemsBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setItems(SelectedItemsBinding layout, List<AmountSummary> items) {
        // Clearing first keeps a second call from stacking rows, and a null list leaves the layout
        // empty.
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        for (AmountSummary item : items) {
            // 2131427779 is the prize row layout, 147 its item variable (as ListViewModel binds it)
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), 2131427779, layout, false);
            binding.setVariable(147, item);
            layout.addView(binding.getRoot());
        }
    }
}
