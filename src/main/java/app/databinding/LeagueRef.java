/*
 * Pairs the tour and round ids parsed from a league deep link.
 */
package app.databinding;

public class LeagueRef{
        int tourId;
        int roundId;

        public LeagueRef(int tourId, int roundId) {
            this.tourId = tourId;
            this.roundId = roundId;
        }
    }
