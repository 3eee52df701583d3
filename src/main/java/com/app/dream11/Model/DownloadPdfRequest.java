/*
 * Request body asking for a contest's team PDF: league id, round id, tour id and invite code, each
 * set after construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks for the PDF of a contest's teams.
 */
public class DownloadPdfRequest extends CommonRequest {
    private int leagueId;
    /**
     * Round and tour ids are longs here while leagueId is an int; other requests in this package
     * hold them as ints.
     */
    private long roundId;
    private long tourId;
    private String inviteCode;

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public void setTourId(long tourId) {
        this.tourId = tourId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public DownloadPdfRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
