/*
 * A LinearLayout whose static bindItems rebuilds its children from a list, one item_team_chip
 * binding per item; unlike ItemListView it hides nothing in the rows.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.R;

import java.util.List;

public class TeamChipListView extends LinearLayout {
    public TeamChipListView(final Context context) {
        super(context);
    }

    public TeamChipListView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamChipListView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void bindItems(TeamChipListView layout, List<? extends Item> items) {
        // A null list keeps the existing chips, while an empty list removes them all.
        if (items == null) return;
        layout.removeAllViews();
        for (Item item : items) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.item_team_chip, layout, false);
            binding.setVariable(147, item);
            layout.addView(binding.getRoot());
        }
    }
}
