/*
 * A LinearLayout that turns a list of recent performance items into inflated child rows through a
 * static binding method. bindItems only appends: on first use it adds one row per item, and later
 * it adds rows only for items past the current child count.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;

public class RecentPerformanceView extends LinearLayout {
  public RecentPerformanceView(Context context) {
    super(context);
  }

  public RecentPerformanceView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RecentPerformanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static void bindItems(RecentPerformanceView linearLayout,
      ObservableArrayList<RecentPerformanceItem> items) {
    // A null list leaves the layout unchanged.
    if (items == null) {
      return;
    }

    int count = linearLayout.getChildCount();
    ViewDataBinding binding;
    if (count == 0) {
      for (final RecentPerformanceItem item : items) {
        // Inflating without attaching and then calling addView places each row at the end in list
        // order.
        binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
            2131427734, linearLayout, false);
        binding.setVariable(147, item);
        linearLayout.addView(binding.getRoot());
      }
    }
    else {
      // Existing children are neither removed nor rebound, so with 2 rows and 5 items only items
      // at indexes 2 to 4 get new rows.
      for (int i = count; i < items.size(); i++) {
        final RecentPerformanceItem item = items.get(i);
        binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
            2131427734, linearLayout, false);
        binding.setVariable(147, item);
        linearLayout.addView(binding.getRoot());
      }
    }
  }
}
