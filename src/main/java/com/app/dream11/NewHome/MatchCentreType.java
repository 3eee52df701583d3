/*
 * Names the three match centre tabs with a fixed position and title. Its checks decide, from an
 * item's display and round status, whether a match belongs under a given tab.
 */
package com.app.dream11.NewHome;

import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Utils.Strings;

import app.databinding.ContestFlowManager;

public enum MatchCentreType {
    Fixture(0, "Fixtures"),
    Live(1, "Live"),
    Results(2, "Results");

    private final int pos;
    private final String title;

    MatchCentreType(int pos, String title) {
        this.pos = pos;
        this.title = title;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Ignores the constant it is called on and tests the matchCentreType argument. Besides the
     * Live type, the item needs display status "3" and a round status equal, ignoring case, to the
     * localized in-progress or in-review text. Example: Live, "3" and the in-progress text give
     * true; the same item checked as Results gives false.
     */
    public boolean isLiveMatch(MatchCentreBean item, ContestFlowManager languageResolver, MatchCentreType matchCentreType) {
        return matchCentreType == MatchCentreType.Live
                && "3".equalsIgnoreCase(item.getDisplayStatus()) && (Strings.MatchInProgress.get(languageResolver).equalsIgnoreCase(item.getRoundStatus())
                || Strings.MatchInReview.get(languageResolver).equalsIgnoreCase(item.getRoundStatus()));
    }

    public boolean isFixtureMatch(MatchCentreType matchCentreType, MatchCentreBean item) {
        // Display status "0", "1" or "2" qualifies, and the round status is not consulted. A null
        // display status fails every equalsIgnoreCase test rather than throwing.
        return matchCentreType == MatchCentreType.Fixture
                && ("1".equalsIgnoreCase(item.getDisplayStatus()) || "2".equalsIgnoreCase(item.getDisplayStatus())
                || "0".equalsIgnoreCase(item.getDisplayStatus()));
    }

    public boolean isResultMatch(MatchCentreType matchCentreType, MatchCentreBean item, ContestFlowManager languageResolver) {
        // Shares display status "3" with isLiveMatch and is told apart only by the completed or
        // abandoned round status text.
        return matchCentreType == MatchCentreType.Results
                && "3".equalsIgnoreCase(item.getDisplayStatus()) &&
                (Strings.MatchCompleted.get(languageResolver).equalsIgnoreCase(item.getRoundStatus()) ||
                        Strings.MatchAbandoned.get(languageResolver).equalsIgnoreCase(item.getRoundStatus()));
    }
}
