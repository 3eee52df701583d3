/*
 * Both ids are ints fixed at construction, and there are no setters, so asking about another tour
 * or gamer needs a new request.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;
import com.app.dream11.Model.IEventDataProvider;

/**
 * Asks for a user's rounds of a tour.
 */
public class LeaderBoardRoundRequest {
    private int tourId;
    private int gamerId;

    public int getTourId() {
        return tourId;
    }

    public int getGamerId() {
        return gamerId;
    }

    public LeaderBoardRoundRequest(int tourId, int gamerId, DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        this.tourId = tourId;
        this.gamerId = gamerId;
    }
}
