/*
 * Builds and sends contest analytics events for four moments: contest selection, checkout start, a
 * checkout step and a completed purchase. Each tracker copies fields from a LeagueInfo into a
 * NewEvents property bag and reads round timing and a two-squad clash label from a
 * MatchCentreBean. It then hands the event to ActivityCallbacks.trackEvent. Three trackers take
 * the MatchCentreBean from a newly created LeagueListingViewModel, while trackContestSelect takes
 * it as an argument. Each of the four trackers wraps its work in a catch-all, so any exception,
 * including one from buildClashName, drops the event instead of reaching the caller.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ProductAnalyticsObject;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.Matches;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.Squads;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalyticsTracker {
    /**
     * Sends a checkout_progress event with the caller's step number stored under checkout_step. It
     * carries no winningTemplateId, unlike begin_checkout and select_content.
     */
    public static void trackCheckoutProgress(LeagueInfo leagueInfo, int step, String source) {
        try {
            // Only this view model's getMatchCentreBean result is used, for the round and clash
            // fields further down.
            LeagueListingViewModel leagueListingViewModel = new LeagueListingViewModel();
            ProductAnalyticsObject productAnalyticsObject = AppUtils.buildLeagueAnalytics(leagueInfo);
            // All four events use EventCategory.$UNKNOWN; they are told apart only by their event
            // name.
            NewEvents events = new NewEvents("checkout_progress", EventCategory.$UNKNOWN);
            List<ProductAnalyticsObject> products = new ArrayList<>();
            products.add(productAnalyticsObject);
            events.addProperty("items", productAnalyticsObject);
            events.addProperty("checkout_step", step);
            events.addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()));
            events.addProperty("isMultiEntry", AppUtils.isTrueFlag(leagueInfo.getIsMultiple()));
            events.addProperty("contestSize", leagueInfo.getLeagueSize());
            // Converted with Double.valueOf; any conversion failure ends in the catch below, so
            // nothing is sent.
            events.addProperty("prizeAmount", Double.valueOf(leagueInfo.getPrizeAmount()));
            events.addProperty("numberOfWinners", leagueInfo.getNoOfWinners());
            events.addProperty("orgContestId", leagueInfo.getParentLeagueId());
            // Elapsed time comes from DateTimeUtils and not from this league, so it describes
            // whatever round DateTimeUtils currently tracks.
            events.addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds());
            events.addProperty("tourId", leagueInfo.getTourId());
            events.addProperty("contestType", leagueInfo.getLeagueType());
            MatchCentreBean leagueInfo1 = leagueListingViewModel.getMatchCentreBean();
            // The round start time goes through the java.util.Date constructor, which reads a
            // number as milliseconds since the epoch. Date.toString formats it in the device's
            // default time zone.
            events.addProperty("roundLockTime", new Date(leagueInfo1.getRoundStartTime()).toString());
            events.addProperty("roundStatus", leagueInfo1.getRoundStatus());
            events.addProperty("clash", buildClashName(leagueInfo1));
            events.addProperty("source", source);
            // Routed explicitly to the FIREBASE tracker, whereas trackContestSelect uses the
            // trackEvent overload without a tracker argument.
            new ActivityCallbacks().trackEvent(events, EventTracker.FIREBASE);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Sends a begin_checkout event with the same contest fields as checkout_progress, except that
     * checkout_step is replaced by winningTemplateId.
     */
    public static void trackBeginCheckout(LeagueInfo leagueInfo, String source) {
        try {

            LeagueListingViewModel leagueListingViewModel = new LeagueListingViewModel();
            ProductAnalyticsObject productAnalyticsObject = AppUtils.buildLeagueAnalytics(leagueInfo);
            NewEvents events = new NewEvents("begin_checkout", EventCategory.$UNKNOWN);

            events.addProperty("items", productAnalyticsObject);
            events.addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()));
            events.addProperty("isMultiEntry", AppUtils.isTrueFlag(leagueInfo.getIsMultiple()));
            events.addProperty("contestSize", leagueInfo.getLeagueSize());
            events.addProperty("prizeAmount", Double.valueOf(leagueInfo.getPrizeAmount()));
            events.addProperty("numberOfWinners", leagueInfo.getNoOfWinners());
            events.addProperty("orgContestId", leagueInfo.getParentLeagueId());
            events.addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds());
            events.addProperty("tourId", leagueInfo.getTourId());
            events.addProperty("winningTemplateId", leagueInfo.getPrizeDistributionTemplateId());
            events.addProperty("contestType", leagueInfo.getLeagueType());
            MatchCentreBean leagueInfo1 = leagueListingViewModel.getMatchCentreBean();
            events.addProperty("roundLockTime", new Date(leagueInfo1.getRoundStartTime()).toString());
            events.addProperty("roundStatus", leagueInfo1.getRoundStatus());
            events.addProperty("clash", buildClashName(leagueInfo1));
            events.addProperty("source", source);
            new ActivityCallbacks().trackEvent(events, EventTracker.FIREBASE);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Reads the first match of the bean and takes the short names of its first two squads, trimmed
     * and joined with " vs ". For example, " CSK" and "MI " give "CSK vs MI". With no matches or
     * fewer than two squads, get throws IndexOutOfBoundsException, and elements of another type
     * throw ClassCastException; the trackers in this class catch both.
     */
    public static String buildClashName(MatchCentreBean leagueInfo) {
        return ((Squads) (((Matches) leagueInfo.getMatches().get(0)).getSquads().get(0))).getSquadShortName().trim() + " vs "+
                ((Squads) (((Matches) leagueInfo.getMatches().get(0)).getSquads().get(1))).getSquadShortName().trim();
    }

    /**
     * Sends ecommerce_purchase by combining two models. leagueInfo supplies the contest details,
     * while userLeagueModel supplies the joined league id, the amount debited from each balance
     * and the transaction id.
     */
    public static void trackPurchase(LeagueInfo leagueInfo, LeagueInfo userLeagueModel, String source) {
        try {
            // Only a positive id from the joined entry replaces the contest's id. The caller's
            // leagueInfo is changed before the analytics object is built, so "items" carries the
            // joined id, and the change stays on the object after this returns.
            if(userLeagueModel.getLeagueId() > 0){
                leagueInfo.setLeagueId(userLeagueModel.getLeagueId());
            }
            LeagueListingViewModel leagueListingViewModel = new LeagueListingViewModel();
            ProductAnalyticsObject productAnalyticsObject = AppUtils.buildLeagueAnalytics(leagueInfo);
            NewEvents events = new NewEvents("ecommerce_purchase", EventCategory.$UNKNOWN);
            events.addProperty("items", productAnalyticsObject);
            events.addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()));
            events.addProperty("tourId", leagueInfo.getTourId());
            MatchCentreBean leagueInfo1 = leagueListingViewModel.getMatchCentreBean();
            events.addProperty("roundLockTime", new Date(leagueInfo1.getRoundStartTime()).toString());
            events.addProperty("roundStatus", leagueInfo1.getRoundStatus());
            events.addProperty("clash", buildClashName(leagueInfo1));
            events.addProperty("source", source);
            // These three properties record how the entry fee was split across cash bonus,
            // winnings and deposit debits.
            events.addProperty("cashbonusEF", userLeagueModel.getCashbackDebit());
            events.addProperty("winningsEF", userLeagueModel.getWiningDebit());
            events.addProperty("depositEF", userLeagueModel.getDepositDebit());
            events.addProperty("transaction_id", userLeagueModel.getTransactionId());
            events.addProperty("affiliation", "joinedContest");
            new ActivityCallbacks().trackEvent(events, EventTracker.FIREBASE);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Sends select_content using a MatchCentreBean supplied by the caller. The source is stored as
     * contestPage rather than source, and roundLockTime is stored as a Date object rather than its
     * string form. This event has no roundStatus.
     */
    public static void trackContestSelect(LeagueInfo leagueInfo, String source, MatchCentreBean leagueInfo1) {
        try {
            NewEvents events = new NewEvents("select_content", EventCategory.$UNKNOWN);
            events.addProperty("items", AppUtils.buildLeagueAnalytics(leagueInfo));
            events.addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()));
            events.addProperty("isMultiEntry", AppUtils.isTrueFlag(leagueInfo.getIsMultiple()));
            events.addProperty("contestSize", leagueInfo.getLeagueSize());
            events.addProperty("prizeAmount", Double.valueOf(leagueInfo.getPrizeAmount()));
            events.addProperty("orgContestId", leagueInfo.getParentLeagueId());
            events.addProperty("numberOfWinners", leagueInfo.getNoOfWinners());
            events.addProperty("orgContestId", leagueInfo.getParentLeagueId());
            events.addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds());
            events.addProperty("winningTemplateId", leagueInfo.getPrizeDistributionTemplateId());
            events.addProperty("tourId", leagueInfo.getTourId());
            events.addProperty("contestType", leagueInfo.getLeagueType());
            events.addProperty("contestPage", source);
            events.addProperty("roundLockTime", new Date(leagueInfo1.getRoundStartTime()));
            events.addProperty("clash", buildClashName(leagueInfo1));
            new ActivityCallbacks().trackEvent(events);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

}
