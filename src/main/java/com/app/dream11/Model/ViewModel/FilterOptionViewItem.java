/*
 * Holds a filter option's label, value, selection and combination flag, each with a getter and
 * setter. Although the class extends BaseObservable, no setter calls notifyPropertyChanged, so
 * this class does not announce a change made after binding.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

/**
 * A filter option as the filter sheet shows it.
 */
public class FilterOptionViewItem extends BaseObservable {
    private String title;
    private String value;
    private boolean selected;
    private boolean enableForCombination;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnableForCombination() {
        return enableForCombination;
    }

    public void setEnableForCombination(boolean enableForCombination) {
        this.enableForCombination = enableForCombination;
    }
}
