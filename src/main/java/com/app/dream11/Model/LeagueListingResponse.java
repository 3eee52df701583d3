/*
 * Carries one round's contest listing as a response body: contest sections, the user's joined
 * contests, the round and the see-all settings, all read through getters only.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The contests of a round, in sections, with the user's joined contests.
 */
public class LeagueListingResponse {
    /**
     * With no setters, these fields can be filled only by reflection, so any field left unfilled
     * makes its getter return null.
     */
    private List<LeagueListSectionResponse> sections;
    private JoinedLeagues joinedLeagues;
    private MatchCentreBean roundInfo;
    private List<SeeAllConfig> seeAllConfig;

    public List<LeagueListSectionResponse> getSections() {
        return sections;
    }

    public JoinedLeagues getJoinedLeagues() {
        return joinedLeagues;
    }

    public MatchCentreBean getRoundInfo() {
        return roundInfo;
    }

    public List<SeeAllConfig> getSeeAllConfig() {
        return seeAllConfig;
    }
}
