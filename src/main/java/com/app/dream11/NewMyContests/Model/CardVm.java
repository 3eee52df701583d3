/*
 * Wraps one MatchData for a match card, together with the tap handler and a flag for showing the
 * joined contests count. The getters derive what the card shows from the match. Each treats a
 * missing match, or a missing part of it, as absent rather than failing.
 */
package com.app.dream11.NewMyContests.Model;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.MatchStatus;

/**
 * A match card of the match lists.
 */
public class CardVm {
    private MatchData match;
    private CardVm.CardClickListener handler;
    private boolean shouldJoinedContestsCount;

    public MatchData getMatch() {
        return match;
    }

    public CardVm.CardClickListener getHandler() {
        return handler;
    }

    public void setHandler(CardVm.CardClickListener handler) {
        this.handler = handler;
    }

    public boolean isShouldJoinedContestsCount() {
        return shouldJoinedContestsCount;
    }

    public void setShouldJoinedContestsCount(boolean shouldJoinedContestsCount) {
        this.shouldJoinedContestsCount = shouldJoinedContestsCount;
    }

    /**
     * The only setter of match; until it runs, every derived getter returns its empty value.
     */
    public void setEdge(MatchData match) {
        this.match = match;
    }

    public String getMatchHighlightText() {
        return match == null || match.matchHighlight() == null ? null : match.matchHighlight().text();
    }

    public int getjoinedContestsCount() {
        // A missing count reads as 0; for example, a match whose joinedContestsCount is null shows
        // 0.
        return match == null || match.joinedContestsCount() == null ? 0 : match.joinedContestsCount();
    }

    public boolean shouldShowTextView() {
        String text = getMatchHighlightText();
        // False for null or empty text, so an empty highlight shows nothing.
        return text != null && !text.isEmpty();
    }

    public boolean shouldShowLineUpText() {
        // Unlike shouldShowTextView, this is true whenever a highlight exists, even if its text is
        // null or empty.
        return match != null && match.matchHighlight() != null;
    }

    public boolean shouldShowTimer() {
        // Only UP_COMING shows the timer; NOT_STARTED does not, though the Fixture tab lists both.
        return match != null && match.status() == MatchStatus.UP_COMING;
    }

    /**
     * A tap on a match card.
     */
    public interface CardClickListener {
        void onCardClicked(MatchData match, AppConstants.LEAGUE_START_VALUE source, int index);
    }

    /**
     * If and Handler add no methods; an implementation of either is a CardClickListener and can be
     * passed to setHandler.
     */
    public interface If extends CardClickListener {
    }

    public interface Handler extends CardClickListener {
    }
}
