/*
 * Pairs one section's contest list with its SectionConfig; both are read-only and null when
 * absent.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * A section of the contest list response.
 */
public class LeagueListSectionResponse {
    private List<LeagueInfo> leagues;
    private SectionConfig sectionConfig;

    public List<LeagueInfo> getLeagues() {
        return leagues;
    }

    public SectionConfig getSectionConfig() {
        return sectionConfig;
    }
}
