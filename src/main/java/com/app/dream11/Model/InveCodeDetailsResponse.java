/*
 * Bundles the three parts an invite code resolves to: a LeagueInfo, a MatchCentreBean under the
 * name rounds, and a nested Tours record. All are read-only, and any of them may be null.
 */
package com.app.dream11.Model;

/**
 * The contest an invite code opens, with its round and tour.
 */
public class InveCodeDetailsResponse {
    private LeagueInfo leagueInfo;
    private MatchCentreBean rounds;
    private InveCodeDetailsResponse.Tours tours;

    public LeagueInfo getLeagueInfo() {
        return leagueInfo;
    }

    public MatchCentreBean getRounds() {
        return rounds;
    }

    public InveCodeDetailsResponse.Tours getTours() {
        return tours;
    }

    /**
     * tourId is an int, so a missing id reads as 0, not null.
     */
    public static class Tours {
        private int tourId;
        private String tourName;
        private String tourShortName;

        public int getTourId() {
            return tourId;
        }

        public String getTourName() {
            return tourName;
        }

        public String getTourShortName() {
            return tourShortName;
        }
    }
}
