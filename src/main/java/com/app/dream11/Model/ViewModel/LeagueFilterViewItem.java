/*
 * One contest filter with its type, title, info text, options and position, each with a getter and
 * setter. It extends BaseObservable, but no setter notifies. setOptions stores the given list
 * itself, so a later change to an option object, such as its selection, is seen through
 * getOptions.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

import java.util.List;

/**
 * A contest filter as the filter sheet shows it.
 */
public class LeagueFilterViewItem extends BaseObservable {
    private String filterType;
    private String title;
    private String infoText;
    private List<FilterOptionViewItem> options;
    /**
     * The position is supplied by the caller; nothing here keeps it in step with list order.
     */
    private int filterIndex;

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public List<FilterOptionViewItem> getOptions() {
        return options;
    }

    public void setOptions(List<FilterOptionViewItem> options) {
        this.options = options;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }
}
