/*
 * Pairs a FilterData with a FilterListener so both travel as one object. The nested interface
 * declares callbacks for clearing filters, for changing the spots, entry, prize or contest-type
 * filter, and for applying filters.
 */
package app.databinding;

import com.app.dream11.contest.FilterConstants;
import com.app.dream11.contest.FilterData;

public class FilterDataHolder {
    /**
     * Package-private, so code in this package can replace either field directly even though there
     * are no setters.
     */
    FilterListener listener;
    FilterData filterData;

    public FilterDataHolder(FilterData filterData, FilterListener listener) {
        this.filterData = filterData;
        this.listener = listener;
    }

    public FilterData getFilterData() {
        return filterData;
    }

    public FilterListener getListener() {
        return listener;
    }

    /**
     * Every callback receives the affected FilterData; the change callbacks also get the chosen
     * FilterConstants value.
     */
    public interface FilterListener {
        void onFilterCleared(FilterData filterData);

        void onSpotsFilterChanged(FilterData filterData, FilterConstants.SpotsFilter
                spotsFilter);

        void onEntryFilterChanged(FilterData filterData, FilterConstants.EntryFilter
                entryFilter);

        void onPrizeFilterChanged(FilterData filterData, FilterConstants.PrizeFilter
                prizeFilter);

        void onContestTypeFilterChanged(FilterData filterData, FilterConstants
                .ContestTypeFilter contestTypeFilter);

        void onFilterApplied(FilterData filterData);
    }
}
