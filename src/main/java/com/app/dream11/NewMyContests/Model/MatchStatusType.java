/*
 * The three My Contests tabs, each with a fixed position, a display title and the match statuses
 * it asks for. getSort gives the same value for every tab.
 */
package com.app.dream11.NewMyContests.Model;

import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.Sort;
import java.util.Arrays;
import java.util.List;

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

    /**
     * 0, 1 and 2 in declaration order, so for these three pos equals the ordinal.
     */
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

    /**
     * The match statuses the tab lists.
     */
    public List<MatchStatus> getMatchStatus() {
        switch (this) {
            case Fixture:
                // Fixture asks for both NOT_STARTED and UP_COMING matches.
                return Arrays.asList(MatchStatus.NOT_STARTED, MatchStatus.UP_COMING);
            case Live:
                return Arrays.asList(MatchStatus.IN_PROGRESS, MatchStatus.WAITING_FOR_REVIEW);
            default:
                // Results lands here, giving COMPLETED and ABANDONED. Arrays.asList returns a
                // fixed-size list, so callers cannot add or remove entries.
                return Arrays.asList(MatchStatus.COMPLETED, MatchStatus.ABANDONED);
        }
    }

    /**
     * The query needs a sort; the type's names are hidden, so the only one it holds is sent and the server's order is kept.
     */
    public Sort getSort() {
        return Sort.$UNKNOWN;
    }
}
