/*
 * Read-only name and flag image URL of one squad in a RecentPerformanceItem's squad list.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * A squad of a recent match.
 */
public class Squad {
    private String squadName;
    private String squadFlagUrl;

    public String getSquadName() {
        return squadName;
    }

    public String getSquadFlagUrl() {
        return squadFlagUrl;
    }
}
