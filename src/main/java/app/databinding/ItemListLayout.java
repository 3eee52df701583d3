/*
 * A LinearLayout whose static setItems rebuilds its children from a list of team items, inflating
 * one bound row per entry.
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

public class ItemListLayout extends LinearLayout {
    public ItemListLayout(Context context) {
        super(context);
    }

    public ItemListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setItems(ItemListLayout itemListLayout, List<MyTeamItem> items) {
        // A null list leaves the existing rows alone, while an empty list clears them all. Every
        // call removes all children first, so rows never pile up across updates.
        if(items != null) {
            itemListLayout.removeAllViews();
            for(MyTeamItem item : items) {
                 ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(itemListLayout.getContext()), R.layout.item_my_team, itemListLayout, false);
                 binding.setVariable(147, item);
                 itemListLayout.addView(binding.getRoot());
            }
        }
    }
}
