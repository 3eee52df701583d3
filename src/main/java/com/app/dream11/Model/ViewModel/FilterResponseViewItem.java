/*
 * Holds the list of filters; the setter keeps the given list reference, and the getter returns
 * null until it is set.
 */
package com.app.dream11.Model.ViewModel;

import java.util.List;

/**
 * The filters of the filter sheet.
 */
public class FilterResponseViewItem {
    private List<LeagueFilterViewItem> filters;

    public List<LeagueFilterViewItem> getFilters() {
        return filters;
    }

    public void setFilters(List<LeagueFilterViewItem> filters) {
        this.filters = filters;
    }
}
