/*
 * Pairs a list of LeagueInfo contests with the SectionConfig for its header, one per section of
 * the contest list; both start null and are set through setters.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * A section of the contest list: its contests and how its header looks.
 */
public class BaseLeagueType {
    /**
     * Stored and returned as the same reference, with no copy, so changes a caller makes to the
     * list show up here.
     */
    private List<LeagueInfo> leagueInfoList;
    private SectionConfig sectionConfig;

    public List<LeagueInfo> getLeagueInfoList() {
        return leagueInfoList;
    }

    public void setLeagueInfoList(List<LeagueInfo> leagueInfoList) {
        this.leagueInfoList = leagueInfoList;
    }

    public SectionConfig getSectionConfig() {
        return sectionConfig;
    }

    public void setSectionConfig(SectionConfig sectionConfig) {
        this.sectionConfig = sectionConfig;
    }
}
