package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

/**
 * The round a team or contest screen is about.
 */
public class RoundInfo implements Serializable {
    private String matchStatus;
    private List<MatchesDetails> matchInfo;
    private int showPlayerImages;
    private String callFrom;
    private String roundStartTime;
    private String tourName;
    private int roundId;

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public List<MatchesDetails> getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(List<MatchesDetails> matchInfo) {
        this.matchInfo = matchInfo;
    }

    public int getShowPlayerImages() {
        return showPlayerImages;
    }

    public void setShowPlayerImages(int showPlayerImages) {
        this.showPlayerImages = showPlayerImages;
    }

    public void setCallFrom(String callFrom) {
        this.callFrom = callFrom;
    }

    public void setRoundStartTime(String roundStartTime) {
        this.roundStartTime = roundStartTime;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }
}
