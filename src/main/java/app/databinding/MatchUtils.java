/*
 * Static helpers for match screens: format a winner-breakup rank range, decide whether a match
 * status counts as started, and pick the rank-change icon loaded from the application context.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.core.service.graphql.WinningBreakupQuery;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.RankChange;
import com.app.dream11Pro.R;

public class MatchUtils {

    /**
     * A single rank gives one number and a range gives both joined by " - ", each formatted by
     * AppUtils.formatIndianInt; for example, ranks 1 to 1 give one number, and ranks 2 to 10 give
     * the formatted 2, then " - ", then the formatted 10.
     */
    public static String getRankRangeText(WinningBreakupQuery.WinnerBreakup winnerBreakup) {
        String rankRangeText = null;
        if (winnerBreakup.startRank() == winnerBreakup.endRank()) {
            rankRangeText = AppUtils.formatIndianInt(winnerBreakup.startRank());
        } else {
            rankRangeText = AppUtils.formatIndianInt(winnerBreakup.startRank()) + " - " + AppUtils.formatIndianInt(winnerBreakup.endRank());
        }
        return rankRangeText;
    }


    /**
     * Only NOT_STARTED and UP_COMING return false; every other status returns true. A null status
     * throws NullPointerException at the switch.
     */
    public static boolean hasMatchStarted(MatchStatus status) {
        switch (status) {
            case NOT_STARTED:
            case UP_COMING:
                return false;
            default:
                return true;
        }
    }


    /**
     * INC and DEC get the up and down icons; any other value, and null, get the no-change icon.
     * The drawable is loaded again on every call.
     */
    public static Drawable getRankChangeIcon(RankChange rankChange) {
        // Checked first because switching on a null enum throws NullPointerException.
        if (rankChange != null) {
            switch (rankChange) {
                case INC:
                    return ContextCompat.getDrawable(DreamApplication.getInstance(), R.drawable
                            .ic_rank_up);
                case DEC:
                    return ContextCompat.getDrawable(DreamApplication.getInstance(), R.drawable
                            .ic_rank_down);
                default:
                    return ContextCompat.getDrawable(DreamApplication.getInstance(), R
                            .drawable.ic_rank_no_change);
            }
        }
        return ContextCompat.getDrawable(DreamApplication.getInstance(), R
                .drawable.ic_rank_no_change);
    }
}
