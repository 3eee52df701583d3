/*
 * Holds one choice within a LeagueFilter: its label, its value and two flags, all changeable
 * through setters.
 */
package com.app.dream11.Model;

/**
 * An option of a contest filter.
 */
public class FilterOption {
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

    /**
     * Package-private, so only classes in this package, such as LeagueFilter.clone, use it. Every
     * field is a String or a boolean, and Strings are immutable, so this field-by-field copy is
     * fully independent: setSelected on it leaves the original alone.
     */
    FilterOption copy() {
        FilterOption copy = new FilterOption();
        copy.title = title;
        copy.value = value;
        copy.selected = selected;
        copy.enableForCombination = enableForCombination;
        return copy;
    }
}
