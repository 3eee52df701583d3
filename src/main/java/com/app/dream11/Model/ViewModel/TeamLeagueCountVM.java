/*
 * Bindable state of the count bar: two counts that notify bound views when set, plus the button
 * handler fixed at construction.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

/**
 * The team and contest counts of a match, with the handler of their buttons.
 */
public class TeamLeagueCountVM extends BaseObservable {
    /**
     * Set only by the constructor; there is no setter.
     */
    private TeamLeagueCountHandler teamLeagueCountHandler;
    private int teamCount;
    private int leagueCount;

    public TeamLeagueCountVM(TeamLeagueCountHandler teamLeagueCountHandler) {
        this.teamLeagueCountHandler = teamLeagueCountHandler;
    }

    public TeamLeagueCountHandler getTeamLeagueCountHandler() {
        return teamLeagueCountHandler;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
        // The change is raised after the field is written, so a listener that reads the count back
        // gets the new value.
        notifyPropertyChanged(309);
    }

    public int getLeagueCount() {
        return leagueCount;
    }

    public void setLeagueCount(int leagueCount) {
        this.leagueCount = leagueCount;
        // Same order as setTeamCount: field first, then the notification.
        notifyPropertyChanged(110);
    }
}
