/*
 * Request that adds a league id to what RoundPlayerRequest builds from device info, user data and
 * the match provider; the id is set after construction and is 0 until then.
 */
package com.app.dream11.Model;

import app.databinding.MatchProvider;
import app.databinding.DeviceInfo;

public class WinningBreakupRequest extends RoundPlayerRequest {

    private int leagueId;
    public WinningBreakupRequest(DeviceInfo deviceInfo, IEventDataProvider mUserWrapper,
        MatchProvider appState) {
        super(deviceInfo, mUserWrapper, appState);
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int moduleId) {
        this.leagueId = moduleId;
    }
}
