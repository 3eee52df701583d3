/*
 * Carries the server's LeagueFilter list; setFilters keeps the given list itself, so later edits
 * to it show through.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The contest filters the server offers.
 */
public class FilterResponse {
    private List<LeagueFilter> filters;

    public List<LeagueFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<LeagueFilter> filters) {
        this.filters = filters;
    }
}
