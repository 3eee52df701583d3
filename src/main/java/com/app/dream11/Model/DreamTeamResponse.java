/*
 * Keeps a fetched dream team and its RoundInfo together with the round and tour ids it was fetched
 * for, so isDreamTeamForRound can tell whether the stored data fits the round a caller needs.
 */
package com.app.dream11.Model;

import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;

/**
 * The best possible team of a round, kept for the round and tour it was fetched for.
 */
public class DreamTeamResponse {
    private FetchDreamTeamQuery.Data dreamTeam;
    private RoundInfo roundInfo;
    private int roundId;
    private int tourId;

    public FetchDreamTeamQuery.Data getDreamTeam() {
        return dreamTeam;
    }

    public void setDreamTeam(FetchDreamTeamQuery.Data dreamTeam) {
        this.dreamTeam = dreamTeam;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    /**
     * True only when both ids match: with round 5 and tour 2 stored, (5, 2) gives true and (5, 3)
     * false. Before the setters run both ids are 0, so (0, 0) matches.
     */
    public boolean isDreamTeamForRound(int roundId, int tourId) {
        return this.roundId == roundId && this.tourId == tourId;
    }
}
