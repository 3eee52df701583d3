package com.app.dream11.Model;

import java.util.List;

/**
 * The best possible team of a round.
 */
public class DreamTeamResponse {
    private List<PlayersBean> dreamTeam;
    private RoundInfo roundInfo;

    public List<PlayersBean> getDreamTeam() {
        return dreamTeam;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }
}
