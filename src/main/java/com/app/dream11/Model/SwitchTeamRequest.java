/*
 * Request body that carries a list of team ids, a league id and a round id, on top of the device
 * and user data that CommonRequest takes in its constructor.
 */
package com.app.dream11.Model;

import java.util.List;

import app.databinding.DeviceInfo;

public class SwitchTeamRequest extends CommonRequest {
    /**
     * No getters exist for these fields, and the constructor stores the caller's list reference as
     * passed.
     */
    List<Integer> teamIds;
    private int leagueId;
    private long roundId;

    public SwitchTeamRequest(List<Integer> teamIds, int leagueId, long roundId,
        DeviceInfo deviceInfo, IEventDataProvider mUserWrapper) {
        super(deviceInfo, mUserWrapper);
        this.teamIds = teamIds;
        this.leagueId = leagueId;
        this.roundId = roundId;
    }
}
