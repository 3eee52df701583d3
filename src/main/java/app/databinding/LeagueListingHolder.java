/*
 * Holds the LeagueListingFeature passed to its constructor in a private field.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;

public class LeagueListingHolder {
    private LeagueListingFeature feature;

    public LeagueListingHolder(LeagueListingFeature feature) {
        this.feature = feature;
    }
}
