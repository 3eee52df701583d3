/*
 * A Serializable description of a round: its status, match details, start time, tour, id and image
 * flag. It is built either empty, for setters to fill, or from a MatchCentreBean plus two squads
 * from ShmeCreateTeamQuery. Serializing it also writes matchInfo, so MatchesDetails must be
 * Serializable.
 */
package com.app.dream11.Model;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The round a team or contest screen is about.
 */
public class RoundInfo implements Serializable {
    private String matchStatus;
    private List<MatchesDetails> matchInfo;
    private int showPlayerImages;
    /**
     * Write-only here: it has a setter but no getter.
     */
    private String callFrom;
    private String roundStartTime;
    private String tourName;
    private int roundId;

    public RoundInfo() {
    }

    /** The round of the match centre, played between the two squads of the create-team page. */
    public RoundInfo(MatchCentreBean match, ShmeCreateTeamQuery.Squad first, ShmeCreateTeamQuery.Squad second) {
        this.matchStatus = match.getRoundStatus();
        this.roundId = match.getRoundId();
        this.tourName = match.getTourName();
        this.showPlayerImages = match.getShowPlayerImages();
        // String.valueOf turns whatever getRoundStartTime returns into its string form, since the
        // field is a String.
        this.roundStartTime = String.valueOf(match.getRoundStartTime());
        // Match details are built only when both squads are present. If either is null, matchInfo
        // stays null rather than becoming an empty list.
        if (first != null && second != null) {
            MatchesDetails details = new MatchesDetails(first.shortName(), second.shortName());
            details.setTeamId1(first.id());
            details.setTeamId2(second.id());
            // singletonList gives an immutable one-element list, so adding to getMatchInfo's
            // result throws UnsupportedOperationException; setMatchInfo must be used to replace
            // it.
            this.matchInfo = Collections.singletonList(details);
        }
    }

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
