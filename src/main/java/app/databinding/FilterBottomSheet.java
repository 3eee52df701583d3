/*
 * Shows a full-screen bottom sheet dialog for editing contest filters. The constructor works on
 * its own filter data object and binds it through a holder whose callbacks come back to this
 * class. Each toggle callback replaces one selected-filter list with a toggled copy. Applying
 * hands the edited data to the outside listener, and clearing resets it in place.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.R;
import com.app.dream11.contest.FilterConstants;
import com.app.dream11.contest.FilterData;

import java.util.ArrayList;
import java.util.List;

public class FilterBottomSheet extends BottomSheetDialog implements FilterDataHolder.FilterListener {

    private final FilterData filterData;
    private final FilterListener listener;
    private final ViewDataBinding binding;
    @NonNull
    private final BaseActivity activity;

    public FilterBottomSheet(@NonNull BaseActivity activity, FilterListener filterListener) {
        this(activity, filterListener, null);
    }

    public FilterBottomSheet(@NonNull BaseActivity activity,
                             FilterListener filterListener, @Nullable FilterData filterData) {
        super(activity);
        this.activity = activity;
        listener = filterListener;
        // With no incoming data a fresh FilterData is used; otherwise edits go to the object
        // returned by clone() rather than to the one the caller passed in.
        if (filterData == null) {
            this.filterData = new FilterData();
        } else {
            this.filterData = filterData.clone();
        }
        FilterDataHolder filterDataHolder = new FilterDataHolder(this.filterData, this);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.filter_bottom_sheet, null, false);
        View contentView = binding.getRoot();
        // The holder is set on the layout under variable id 147, the same id that ItemListLayout
        // and ListItemBinder use for their rows.
        binding.setVariable(147, filterDataHolder);

        setContentView(contentView);
        Toolbar toolbar = (Toolbar) contentView.findViewById(R.id.tb);
        toolbar.setNavigationOnClickListener(dialog -> FilterBottomSheet.this.closeSheet());

        // A width and height of -1 are MATCH_PARENT, so the dialog window fills the screen, and
        // the peek height works out to the full display height, so the sheet opens fully expanded.
        getWindow().setLayout(-1, -1);
        ((BottomSheetBehavior.from((View) contentView.getParent()))).setPeekHeight(activity.getWindowManager().getDefaultDisplay().getHeight() * 100/ 100);
    }


    @Override
    public void onEntryFilterChanged(FilterData filterData, FilterConstants.EntryFilter entryFilter) {
        filterData.setSelectedEntryFilters(toggleItem(filterData.getSelectedEntryFilters(), entryFilter));
    }

    @Override
    public void onSpotsFilterChanged(FilterData filterData, FilterConstants.SpotsFilter spotsFilter) {
        filterData.setSelectedSpotsFilters(toggleItem(filterData.getSelectedSpotsFilters(), spotsFilter));
    }

    @Override
    public void onPrizeFilterChanged(FilterData filterData, FilterConstants.PrizeFilter prizeFilter) {
        filterData.setSelectedPrizeFilters(toggleItem(filterData.getSelectedPrizeFilters(), prizeFilter));
    }

    @Override
    public void onContestTypeFilterChanged(FilterData filterData, FilterConstants.ContestTypeFilter contestType) {
        filterData.setSelectedContestTypeFilter(toggleItem(filterData.getSelectedContestTypeFilter(), contestType));
    }

    /**
     * Returns a new list and leaves the old one unchanged: the value is removed if present and
     * appended otherwise. For example, [A, B] with B gives [A], and with C gives [A, B, C]; with
     * duplicates only the first match goes, so [A, B, B] with B gives [A, B]. An empty old list
     * always gains the item, while a null one fails in the ArrayList copy.
     */
    public static <T> List<T> toggleItem(List<T> oldValues, T newValue) {
        List<T> newItems = new ArrayList<>(oldValues);
        if(AppUtils.isNotEmptyCollection(oldValues) && oldValues.contains(newValue)) {
            newItems.remove(newValue);
        } else {
            newItems.add(newValue);
        }
        return newItems;
    }

    @Override
    public void onFilterApplied(FilterData filterData) {
        // A null listener is allowed, and then applying has no effect outside the sheet; the sheet
        // also stays open here.
        if(listener != null)
            listener.onFiltersApplied(filterData);
    }

    @Override
    public void onFilterCleared(FilterData filterData) {
        // Clearing resets the data in place and does not notify the listener, so nothing reaches
        // the caller until onFilterApplied.
        filterData.reset();
    }

    public void closeSheet() {
        dismiss();
    }

    public interface FilterListener {
        void onFiltersApplied(FilterData filterData);
    }
}
