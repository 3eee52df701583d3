/*
 * Observable item that pairs a filter label with an applied flag; neither setter calls
 * notifyPropertyChanged, so this class announces no changes.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

public class FilterClickViewItem extends BaseObservable {

    private String filterText;
    private boolean isFilterApplied;

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }
}
