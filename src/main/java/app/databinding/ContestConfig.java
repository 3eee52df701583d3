/*
 * Immutable value holding a round, league and tour id. Two instances are equal exactly when all
 * three ids match, and hashCode folds the same three ids, so instances can serve as map keys or
 * set members.
 */
package app.databinding;

public final class ContestConfig {
    private final int roundId;
    private final int leagueId;
    private final int tourId;

    public ContestConfig(int roundId, int leagueId, int tourId) {
        this.roundId = roundId;
        this.leagueId = leagueId;
        this.tourId = tourId;
    }

    public final int getTourId() {
        return this.tourId;
    }

    public final int getLeagueId() {
        return this.leagueId;
    }

    public final int getRoundId() {
        return this.roundId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContestConfig) {
                ContestConfig config = (ContestConfig) other;
                if (this.roundId == config.roundId && this.leagueId == config.leagueId && this.tourId == config.tourId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the ids with multiplier 31: for ids (1, 2, 3) the result is (1*31+2)*31+3 =
        // 1026. Large ids overflow and wrap, which changes only how hashes spread, not equality.
        int result = this.roundId;
        result = result * 31 + this.leagueId;
        result = result * 31 + this.tourId;
        return result;
    }

    @Override
    public String toString() {
        return "ContestConfig(roundId=" + this.roundId + ", leagueId=" + this.leagueId + ", tourId=" + this.tourId + ")";
    }
}
