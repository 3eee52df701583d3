/*
 * Bundles the filtered contest list with whether a filter is on, whether this came from a reset,
 * and the message shown when no contest matches.
 */
package com.app.dream11.Model;

/**
 * The contest list after filters were applied or reset.
 */
public class ApplyLeagueFiltersItem {
    private LeagueListingFeatureResponse leagueResponse;
    /**
     * Both flags start false; the caller sets them after building the item, and the message stays
     * null until set.
     */
    private boolean filterApplied;
    private boolean reset;
    private String noLeagueForFilterMessage;

    public LeagueListingFeatureResponse getLeagueResponse() {
        return leagueResponse;
    }

    public void setLeagueResponse(LeagueListingFeatureResponse leagueResponse) {
        this.leagueResponse = leagueResponse;
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setNoLeagueForFilterMessage(String noLeagueForFilterMessage) {
        this.noLeagueForFilterMessage = noLeagueForFilterMessage;
    }
}
