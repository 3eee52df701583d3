/*
 * Groups a filter type, a title, info text and the FilterOption list a user chooses from, with
 * clone giving an editable copy. It implements Cloneable, yet clone builds the copy with new
 * instead of super.clone(), so no CloneNotSupportedException can arise.
 */
package com.app.dream11.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A contest filter (entry, spots, ...) with its options.
 */
public class LeagueFilter implements Cloneable {
    private String filterType;
    private String title;
    private List<InfoTextModel> infoText;
    private List<FilterOption> options;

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

    public List<InfoTextModel> getInfoText() {
        return infoText;
    }

    public void setInfoText(List<InfoTextModel> infoText) {
        this.infoText = infoText;
    }

    public List<FilterOption> getOptions() {
        return options;
    }

    public void setOptions(List<FilterOption> options) {
        this.options = options;
    }

    /**
     * A copy with its own option list, so selecting options on it leaves this filter unchanged.
     */
    @Override
    public LeagueFilter clone() {
        LeagueFilter copy = new LeagueFilter();
        copy.filterType = filterType;
        copy.title = title;
        // Shared, not copied: both filters point at the same info text list.
        copy.infoText = infoText;
        // A null options list stays null in the copy; an empty one becomes a new empty list.
        if (options != null) {
            copy.options = new ArrayList<>();
            for (FilterOption option : options) {
                copy.options.add(option.copy());
            }
        }
        return copy;
    }
}
