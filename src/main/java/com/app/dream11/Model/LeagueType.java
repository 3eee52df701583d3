/*
 * Pairs a contest-list section kind with header settings: whether to show a total count, whether
 * the header takes taps, whether to show an arrow, and a raw contest count. Every field is plain
 * and is set from outside the class.
 */
package com.app.dream11.Model;

import com.app.dream11.LeagueListing.LeagueSectionType;

/**
 * A contest list section with the header state the list adapter reads.
 */
public class LeagueType extends BaseLeagueType {
    private LeagueSectionType leagueSectionType;
    /**
     * These flags read false and rawLeagueCount reads 0 until their setters run; shouldShowArrow
     * has a setter but no getter here.
     */
    private boolean shouldShowTotalCount;
    private boolean headerClickable;
    private boolean shouldShowArrow;
    private int rawLeagueCount;

    public LeagueSectionType getLeagueSectionType() {
        return leagueSectionType;
    }

    public void setLeagueSectionType(LeagueSectionType leagueSectionType) {
        this.leagueSectionType = leagueSectionType;
    }

    public boolean isShouldShowTotalCount() {
        return shouldShowTotalCount;
    }

    public void setShouldShowTotalCount(boolean shouldShowTotalCount) {
        this.shouldShowTotalCount = shouldShowTotalCount;
    }

    public boolean isHeaderClickable() {
        return headerClickable;
    }

    public void setHeaderClickable(boolean headerClickable) {
        this.headerClickable = headerClickable;
    }

    public void setShouldShowArrow(boolean shouldShowArrow) {
        this.shouldShowArrow = shouldShowArrow;
    }

    public int getRawLeagueCount() {
        return rawLeagueCount;
    }

    public void setRawLeagueCount(int rawLeagueCount) {
        this.rawLeagueCount = rawLeagueCount;
    }
}
