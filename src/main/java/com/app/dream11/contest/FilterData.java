/*
 * Keeps the contest filter options picked on a section, one list per filter group, as an
 * observable that data binding redraws on change. getFilters turns the picks into the server's
 * filter inputs, reset empties the selection, isEmpty tells whether anything is picked, and clone
 * gives an independent copy.
 */
package com.app.dream11.contest;

import app.databinding.BaseObservable;
import com.app.dream11.core.service.graphql.type.ContestFilterInput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The filter options selected on a contest section; Serializable, as the flow state carries
 * them to the section it opens.
 */
public class FilterData extends BaseObservable implements Cloneable, Serializable {
    private List<FilterConstants.EntryFilter> selectedEntryFilters;
    private List<FilterConstants.SpotsFilter> selectedSpotsFilters;
    private List<FilterConstants.PrizeFilter> selectedPrizeFilters;
    private List<FilterConstants.ContestTypeFilter> selectedContestTypeFilter;

    /**
     * Starts with four empty lists, so getFilters and isEmpty work before any setter runs.
     */
    public FilterData() {
        reset();
    }

    public List<FilterConstants.EntryFilter> getSelectedEntryFilters() {
        return selectedEntryFilters;
    }

    /**
     * Like the other setters, stores the given list itself, not a copy, so later changes to the
     * caller's list show here. The list must not be null, as getFilters and isEmpty read it
     * without a check.
     */
    public void setSelectedEntryFilters(List<FilterConstants.EntryFilter> selectedEntryFilters) {
        this.selectedEntryFilters = selectedEntryFilters;
        notifyPropertyChanged(244);
    }

    public List<FilterConstants.SpotsFilter> getSelectedSpotsFilters() {
        return selectedSpotsFilters;
    }

    public void setSelectedSpotsFilters(List<FilterConstants.SpotsFilter> selectedSpotsFilters) {
        this.selectedSpotsFilters = selectedSpotsFilters;
        notifyPropertyChanged(247);
    }

    public List<FilterConstants.PrizeFilter> getSelectedPrizeFilters() {
        return selectedPrizeFilters;
    }

    public void setSelectedPrizeFilters(List<FilterConstants.PrizeFilter> selectedPrizeFilters) {
        this.selectedPrizeFilters = selectedPrizeFilters;
        notifyPropertyChanged(246);
    }

    public List<FilterConstants.ContestTypeFilter> getSelectedContestTypeFilter() {
        return selectedContestTypeFilter;
    }

    public void setSelectedContestTypeFilter(List<FilterConstants.ContestTypeFilter> selectedContestTypeFilter) {
        this.selectedContestTypeFilter = selectedContestTypeFilter;
        notifyPropertyChanged(242);
    }

    /**
     * The selected options as contest filter inputs, one per option.
     */
    public List<ContestFilterInput> getFilters() {
        // Groups are added in a fixed order: entry, spots, prize, then contest type, one input per
        // option. For example, picking ENTRY_1_50 and CONFIRMED gives two inputs, with the
        // ENTRY_FEE range first. An empty selection returns an empty list.
        List<ContestFilterInput> filters = new ArrayList<>();
        for (FilterConstants.EntryFilter filter : selectedEntryFilters) {
            filters.add(filter.toInput());
        }
        for (FilterConstants.SpotsFilter filter : selectedSpotsFilters) {
            filters.add(filter.toInput());
        }
        for (FilterConstants.PrizeFilter filter : selectedPrizeFilters) {
            filters.add(filter.toInput());
        }
        for (FilterConstants.ContestTypeFilter filter : selectedContestTypeFilter) {
            filters.add(filter.toInput());
        }
        return filters;
    }

    /**
     * Replaces the lists rather than clearing them, so a list a caller passed to a setter keeps
     * its contents; notifyChange then tells binding that every property changed.
     */
    public void reset() {
        selectedEntryFilters = new ArrayList<>();
        selectedSpotsFilters = new ArrayList<>();
        selectedPrizeFilters = new ArrayList<>();
        selectedContestTypeFilter = new ArrayList<>();
        notifyChange();
    }

    public boolean isEmpty() {
        return selectedEntryFilters.isEmpty() && selectedSpotsFilters.isEmpty()
                && selectedPrizeFilters.isEmpty() && selectedContestTypeFilter.isEmpty();
    }

    /**
     * A copy with its own lists, so toggling options on it leaves this selection unchanged.
     */
    @Override
    public FilterData clone() {
        // The new FilterData starts with fresh empty lists from its constructor's reset, and
        // addAll copies the options in; the options are enum constants, so only the lists need
        // copying.
        FilterData copy = new FilterData();
        copy.selectedEntryFilters.addAll(selectedEntryFilters);
        copy.selectedSpotsFilters.addAll(selectedSpotsFilters);
        copy.selectedPrizeFilters.addAll(selectedPrizeFilters);
        copy.selectedContestTypeFilter.addAll(selectedContestTypeFilter);
        return copy;
    }
}
