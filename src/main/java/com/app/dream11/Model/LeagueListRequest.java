/*
 * Builds a league-list request prefilled with the tour and round of the current match, with an
 * optional section filter.
 */
package com.app.dream11.Model;

import app.databinding.MatchProvider;
import app.databinding.DeviceInfo;

public class LeagueListRequest extends BaseRequest {
    private Integer sectionId = null;
    private long roundId;
    private long tourId;

    public LeagueListRequest(DeviceInfo deviceInfo, IEventDataProvider App, MatchProvider user) {
        super(deviceInfo, App);
        // Copies the ids out of the provider's MatchCentreBean once, at construction, so later
        // changes to that bean are not seen; a null provider or bean throws NullPointerException
        // here.
        MatchCentreBean matchCentreBean = user.getMatchCentreBean();
        setTourId(matchCentreBean.getTourId());
        setRoundId(matchCentreBean.getRoundId());
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public long getTourId() {
        return tourId;
    }

    public void setTourId(long tourId) {
        this.tourId = tourId;
    }
}
