/*
 * Gathers the contest types, every contest, the joined contests and the round into one object for
 * the listing screen. Every field except filterApplied has both a getter and a setter, and the
 * setters store the given object itself, not a copy.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The contest list as the listing screen shows it.
 */
public class LeagueListingFeatureResponse {
    private List<LeagueType> leagueTypes;
    private List<LeagueInfo> allLeagues;
    /**
     * A wrapper, so joined contests are reached through getJoinedLeagues().getLeagues(), and
     * either step may return null.
     */
    private JoinedLeagues joinedLeagues;
    private MatchCentreBean roundInfo;
    private List<SeeAllConfig> sellAllConfig;
    /**
     * Starts false; only setFilterApplied changes it.
     */
    private boolean filterApplied;

    public List<LeagueType> getLeagueTypes() {
        return leagueTypes;
    }

    public void setLeagueTypes(List<LeagueType> leagueTypes) {
        this.leagueTypes = leagueTypes;
    }

    public List<LeagueInfo> getAllLeagues() {
        return allLeagues;
    }

    public void setAllLeagues(List<LeagueInfo> allLeagues) {
        this.allLeagues = allLeagues;
    }

    public JoinedLeagues getJoinedLeagues() {
        return joinedLeagues;
    }

    public void setJoinedLeagues(JoinedLeagues joinedLeagues) {
        this.joinedLeagues = joinedLeagues;
    }

    public MatchCentreBean getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(MatchCentreBean roundInfo) {
        this.roundInfo = roundInfo;
    }

    public List<SeeAllConfig> getSellAllConfig() {
        return sellAllConfig;
    }

    public void setSellAllConfig(List<SeeAllConfig> sellAllConfig) {
        this.sellAllConfig = sellAllConfig;
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }
}
