/*
 * Extends RoundPlayerRequest with a player id; the device, event and match providers go straight
 * to its constructor.
 */
package com.app.dream11.Model;

import app.databinding.MatchProvider;
import app.databinding.DeviceInfo;

public class PlayerInfoRequest extends RoundPlayerRequest {

    private String playerId;

    public PlayerInfoRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider, MatchProvider MatchProvider) {
        super(deviceInfo, dataProvider, MatchProvider);
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
}
