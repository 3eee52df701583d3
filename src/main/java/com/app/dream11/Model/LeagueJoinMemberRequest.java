/*
 * Holds a paged lookup of league members: round, tour and league ids as ints, a page number and a
 * string option, sent with the device and event data passed to CommonRequest. All values come
 * through setters after construction, so unset ints stay 0 and the string stays null.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class LeagueJoinMemberRequest extends CommonRequest {

    private int roundId;
    private int tourId;
    private int leagueId;
    private int pageNum;
    private String getLeagueMembers;

    public LeagueJoinMemberRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getGetLeagueMembers() {
        return getLeagueMembers;
    }

    public void setGetLeagueMembers(String getLeagueMembers) {
        this.getLeagueMembers = getLeagueMembers;
    }
}
