/*
 * Names each place a team preview can be opened from, each with the label sent to analytics.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

/**
 * Where a team preview is opened from.
 */
public enum PreviewShowType {
    MyTEAM("My Team"),
    CREATE_TEAM("Create Team"),
    FEED_TEAM_PREVIEW("Feed"),
    LeaderBoard("Leaderboard"),
    TourLeaderBoard("Tour Leaderboard"),
    DreamTeam("Dream Team");

    /**
     * Fixed per constant; for example, LeaderBoard reports as "Leaderboard".
     */
    private String analyticsName;

    PreviewShowType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }
}
