/*
 * One squad entry of the preference lists. Only the selected flag can change after creation,
 * through setSelected. The id is an int, unlike the string id of Squads.
 */
package com.app.dream11.Model;

/**
 * A squad of the team preference list.
 */
public class UserPrefData {
    private int squadId;
    private String squadType;
    private String squadShortName;
    private String teamFlagUrl;
    private boolean selected;

    public int getSquadId() {
        return squadId;
    }

    public String getSquadType() {
        return squadType;
    }

    public String getSquadShortName() {
        return squadShortName;
    }

    public String getTeamFlagUrl() {
        return teamFlagUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
