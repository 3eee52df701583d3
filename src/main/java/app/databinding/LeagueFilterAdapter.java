/*
 * Lays out a filter's options as a grid of data-bound cells. setFilterItem swaps the filter and
 * reports the old and new counts so the base adapter can update rows. The grid has three columns
 * for the "filterContestType" filter and two for every other filter or when none is set. That span
 * count drives both each cell's width and its right margin.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.FilterOptionViewItem;
import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;
import com.app.dream11Pro.R;

public class LeagueFilterAdapter extends SafeBindingAdapter {

  /**
   * Not read by any code in this class.
   */
  private LeagueListingViewModel helper = new LeagueListingViewModel();
  private LeagueFilterViewItem filterItem;
  private LeagueFilterAdapter.FilterOptionClickListener listener;

  protected int innerSpacing;
  protected int verticalSpacing;
  protected int edgeSpacing;

  public LeagueFilterAdapter(Context context, LeagueFilterAdapter.FilterOptionClickListener optionClickListener) {
    innerSpacing = (int) context.getResources().getDimension(R.dimen.inner_spacing);
    verticalSpacing = (int) context.getResources().getDimension(R.dimen.vertical_spacing);
    edgeSpacing = (int) context.getResources().getDimension(R.dimen.edge_spacing);
    this.listener = optionClickListener;
  }

  /**
   * Sets the cell margins, then gives the binding the whole filter, the option at this position
   * and the click listener under binding ids 111, 80 and 81.
   */
  @Override public void setViewDataBinding(ViewDataBinding binding, int position) {
    LinearLayout filterOptionLayout = (LinearLayout) binding.getRoot().findViewById(R.id.filter_section_option_layout);
    applyMargins(filterOptionLayout, position);
    binding.setVariable(111, filterItem);
    binding.setVariable(80, filterItem.getOptions().get(position));
    binding.setVariable(81, listener);
  }

  @Override public int getItemLayoutType(int position) {
    return R.layout.league_filter_option_item;
  }

  @Override public int getCount() {
    // A null filter or a null options list gives no cells.
    if (null != filterItem && filterItem.getOptions() != null) return filterItem.getOptions().size();
    return 0;
  }

  /**
   * Splits the width evenly across the columns. For example, width 300 with three columns gives
   * 100.
   */
  @Override public int getMSubSpanSize(int position, int width) {
    return width / getSpanCount();
  }

  public interface FilterOptionClickListener {
    void onOptionSelected(FilterOptionViewItem viewItem, LeagueFilterViewItem parent);
  }

  public void setFilterItem(LeagueFilterViewItem leagueFilterViewItem) {
    // The count is read before the swap so updateData receives both the old and the new size.
    int oldCount = getCount();
    filterItem = leagueFilterViewItem;
    updateData(oldCount, getCount());
  }

  // The last option of each row gets the edge spacing on its right side
  protected void applyMargins(LinearLayout optionLayout, int position) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) optionLayout.getLayoutParams();
    // Switches to a 1-based index so the last cell of a row is the one divisible by the span
    // count. With two columns, index 1 becomes 2, and 2 % 2 == 0 gives the edge margin. Index 0
    // becomes 1 and gets the inner margin.
    position = position + 1;
    if (position == 1 || position % getSpanCount() != 0) {
      layoutParams.setMargins(edgeSpacing, verticalSpacing, innerSpacing, verticalSpacing);
    } else {
      layoutParams.setMargins(edgeSpacing, verticalSpacing, edgeSpacing, verticalSpacing);
    }
  }

  protected int getSpanCount() {
    return null != filterItem ? (!"filterContestType".equals(filterItem.getFilterType()) ? 2 : 3)
        : 2;
  }
}
