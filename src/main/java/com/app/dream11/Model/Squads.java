/*
 * Mutable, serialisable record of a squad's id, full name, short name and two image URLs, with a
 * plain getter and setter for each field. No setter checks or converts its value, so ids and URLs
 * are kept as whatever strings callers pass, including null.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A squad (team) of a match.
 */
public class Squads implements Serializable {
    /**
     * The id is a string here, unlike the int squad id of UserPrefData.
     */
    private String squadId;
    private String squadName;
    private String squadShortName;
    private String squadFlagUrl;
    private String squadJerseyUrl;

    public String getSquadId() {
        return squadId;
    }

    public void setSquadId(String squadId) {
        this.squadId = squadId;
    }

    public String getSquadName() {
        return squadName;
    }

    public void setSquadName(String squadName) {
        this.squadName = squadName;
    }

    public String getSquadShortName() {
        return squadShortName;
    }

    public void setSquadShortName(String squadShortName) {
        this.squadShortName = squadShortName;
    }

    public String getSquadFlagUrl() {
        return squadFlagUrl;
    }

    public void setSquadFlagUrl(String squadFlagUrl) {
        this.squadFlagUrl = squadFlagUrl;
    }

    public String getSquadJerseyUrl() {
        return squadJerseyUrl;
    }

    public void setSquadJerseyUrl(String squadJerseyUrl) {
        this.squadJerseyUrl = squadJerseyUrl;
    }
}
