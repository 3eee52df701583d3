package com.app.dream11.NewMyContests.Model;

/**
 * The match tabs of My Contests.
 */
public enum MatchStatusType {
    Fixture(0,
    "Upcoming"),
    Live(1,
    "Live"),
    Results(2,
    "Completed");

    private int pos;
    private String title;

    MatchStatusType(int pos, String title) {
        this.pos = pos;
        this.title = title;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }
}
