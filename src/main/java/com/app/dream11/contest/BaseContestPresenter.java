/*
 * Turns actions on a contest card into analytics events, followed by navigation or view events.
 * Each ContestItemCallback method reads the card's contest item and builds its tracking events
 * inside Observable.fromCallable before sending them through feature.trackEvent. It then posts a
 * follow-up: a CountdownInfo, a FlowState for league details, a WinningBreakupData after a network
 * fetch, or LeagueIds. The tour and round ids in the first three tracking events come from the
 * current flow state's extras, while the posted objects take them from the contest item itself.
 * Subclasses supply the page name and join source written into the events.
 */
package com.app.dream11.contest;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ProductAnalyticsObject;
import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.fragment.ContestItem;

import java.io.Serializable;

import app.databinding.AppUtils;
import app.databinding.BasePresenter;
import app.databinding.ContestCardModel;
import app.databinding.ContestItemCallback;
import app.databinding.ContestView;
import app.databinding.CountdownInfo;
import app.databinding.DateTimeUtils;
import app.databinding.WinningBreakupData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseContestPresenter<T extends ContestView> extends BasePresenter<T> implements ContestItemCallback {


    protected final LeagueListingFeature feature;
    /**
     * Read in onItemClicked to choose between the normal and onboarding league-details screen.
     */
    protected T contestData;

    /**
     * Posted around the winner-breakup fetch in onItemRemoved so the view can show and hide a
     * progress indicator.
     */
    public enum ViewEvents {
        SHOW_PROGRESSIBLE,
        HIDE_PROGRESSIBLE;
    }

    public BaseContestPresenter(LeagueListingFeature feature) {
        this.feature = feature;
    }


    protected abstract String getContestPage();

    protected abstract String getLeagueJoinSource();

    /**
     * The "tourID" extra may hold a Number or a String. A Number is truncated with intValue(), and
     * a String is parsed, so "42" gives 42. An unparsable string such as "abc" prints the stack
     * trace and falls through to -1, as does a missing extra or any other type.
     */
    protected int getTourId() {
        Serializable items = getFlowState2().getExtra("tourID");
        if (items instanceof Number)
            return ((Number) items).intValue();
        else if (items instanceof  String) {
            try {
                return Integer.parseInt((String) items);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return  -1;
    }

    /**
     * Same rules as getTourId() but for the "roundID" extra; a null, non-numeric or unparsable
     * value gives -1.
     */
    protected int getRoundId() {
        Serializable items = getFlowState2().getExtra("roundID");
        if (items instanceof Number)
            return ((Number) items).intValue();
        else if (items instanceof  String) {
            try {
                return Integer.parseInt((String) items);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return  -1;
    }

    @Override
    public void onItemChanged(ContestCardModel item) {
        final ContestItem contestItem = item.contestItem;
        // The event is built inside fromCallable, so nothing runs until subscribe(); the
        // subscription only logs errors and is not added to the disposables.
        Observable.fromCallable(() -> {
            NewEvents newEvents = new NewEvents("League Join Clicked", EventCategory.$UNKNOWN)
                    .addProperty("tourId", getTourId())
                    .addProperty("roundId", getRoundId())
                    .addProperty("contestId", Integer.valueOf(contestItem.id())).
                            addProperty("prizeAmount", contestItem.prizeAmount().amount())
                    .addProperty("entryFee", contestItem.entryFee().amount())
                    .addProperty("contestSize", contestItem.contestSize())
                    .addProperty("contestCategory", contestItem.contestCategory().name())
                    .addProperty("contestType", contestItem.contestType())
                    .addProperty("isMultiEntry", contestItem.isMultipleEntry())
                    .addProperty("isConfirmed", contestItem.isGuaranteed())
                    .addProperty("onboardingFlag", feature.isOnBoarding())
                    .addProperty("contestPage", getContestPage())
                    .addProperty("leagueJoinSource", getLeagueJoinSource())
                    .addProperty("isRejoin", contestItem.hasJoined());
            // timeSinceRoundLock is added only when the card carries match info, so events for
            // cards without it simply lack that property.
            if (item.getMatchInfo() != null)
                newEvents.addProperty("timeSinceRoundLock", DateTimeUtils.elapsedSecondsSince(item.getMatchInfo().getStartTime().getTime()));
            feature.trackEvent(newEvents);
            // The callable must return a non-null value because RxJava 2's fromCallable treats
            // null as an error; the boolean itself is ignored.
            return true;
        })
                .subscribe(result -> { }, Throwable::printStackTrace);

        // With no scheduler on the tracking chain, the callable runs during subscribe() on the
        // calling thread, so the event is tracked before this CountdownInfo is posted.
        CountdownInfo switchItem = new CountdownInfo(contestItem.tour().id(), contestItem.match().id(), Long.valueOf(contestItem.id()).intValue());
        postEvent(switchItem);
    }

    @Override
    public void onItemClicked(ContestCardModel item) {
        final ContestItem contestItem = item.contestItem;
        // Tracking happens first, and any exception thrown while building the events ends up in
        // printStackTrace instead of stopping the navigation below.
        trackLeagueCardClicked(item, contestItem);
        LeagueInfo league = new LeagueInfo();
        league.setLeagueId(Long.valueOf(contestItem.id()).intValue());
        league.setRoundId(contestItem.match().id());
        league.setTourId(contestItem.tour().id());
        feature.setSelectedLeague(league);
        FlowState leagueDetail = new FlowState(FlowStates.LEAGUE_DETAILS);
        // The onboarding flag on contestData swaps the destination for the onboarding variant,
        // while the extras stay the same.
        if (contestData.isOnBoarding()) {
            leagueDetail = new FlowState(FlowStates.ON_BOARDING_LEAGUE_DETAILS);
        }
        // The "roundID" and "tourID" keys are the ones getRoundId() and getTourId() read, and
        // Integer values pass their Number branch directly.
        leagueDetail.putExtra("leagueId", Long.valueOf(contestItem.id()).intValue());
        leagueDetail.putExtra("roundID", contestItem.match().id());
        leagueDetail.putExtra("tourID", contestItem.tour().id());
        postFlowState(leagueDetail);
    }

    /**
     * Sends two events: "League Card Clicked" through the default tracker, then "select_content"
     * to the tracker chosen by EventTracker.FIREBASE.
     */
    private void trackLeagueCardClicked(ContestCardModel contestCardInfo, ContestItem item) {
        Observable.fromCallable(() -> {
            NewEvents newEvents = new NewEvents("League Card Clicked", EventCategory.CONTEST)
                    .addProperty("tourId", getTourId())
                    .addProperty("roundId", getRoundId())
                    .addProperty("contestId", Integer.valueOf(item.id()))
                    .addProperty("prizeAmount", item.prizeAmount().amount())
                    .addProperty("entryFee", item.entryFee().amount())
                    .addProperty("contestSize", item.contestSize())
                    .addProperty("contestCategory", item.contestCategory().name())
                    .addProperty("contestType", item.contestType())
                    .addProperty("isMultiEntry", item.isMultipleEntry())
                    .addProperty("isConfirmed", item.isGuaranteed())
                    .addProperty("contestPage", getContestPage())
                    .addProperty("onboardingFlag", feature.isOnBoarding());
            feature.trackEvent(newEvents);

            final ProductAnalyticsObject productAnalyticsObject = AppUtils.buildContestAnalytics(item);
            // The second event reuses the variable but is a separate object. Its tourId comes from
            // the contest item rather than the flow state, and it carries product analytics built
            // by AppUtils.buildContestAnalytics.
            newEvents = new NewEvents("select_content", EventCategory.$UNKNOWN);
            newEvents.addProperty("items", productAnalyticsObject);
            newEvents.addProperty("isConfirmed", item.isGuaranteed());
            newEvents.addProperty("isMultiEntry", item.isMultipleEntry());
            newEvents.addProperty("contestSize", item.contestSize());
            newEvents.addProperty("prizeAmount", item.prizeAmount().amount());
            newEvents.addProperty("numberOfWinners", item.numberOfWinners());
            newEvents.addProperty("tourId", item.tour().id());
            newEvents.addProperty("contestType", item.contestType());
            // Round-lock time, elapsed seconds and the clash name are all taken from the same
            // match info, so they are present together or not at all.
            if (contestCardInfo.getMatchInfo() != null) {
                newEvents.addProperty("timeSinceRoundLock", DateTimeUtils.elapsedSecondsSince(contestCardInfo.getMatchInfo().getStartTime().getTime()))
                        .addProperty("roundLockTime", contestCardInfo.getMatchInfo().getStartTime().getTime())
                        .addProperty("clash", contestCardInfo.getMatchInfo().getMatchName());
            }
            newEvents.addProperty("roundStatus", item.match().status().name());
            feature.trackEvent(newEvents, EventTracker.FIREBASE);
            return true;
        }).subscribe(result -> { }, Throwable::printStackTrace);

    }

    @Override
    public void onItemRemoved(ContestCardModel item) {
        final ContestItem contestItem = item.contestItem;
        // The fetch subscribes on the scheduler from Schedulers and delivers results on the one from AndroidSchedulers;
        // the disposable is kept so the presenter can cancel it.
        getDisposables().add(feature.fetchWinnerBreakup(Long.valueOf(contestItem.id()).intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> postEvent(ViewEvents.SHOW_PROGRESSIBLE))
                .doOnComplete(() -> postEvent(ViewEvents.HIDE_PROGRESSIBLE))
                .doOnError(throwable -> postEvent(ViewEvents.HIDE_PROGRESSIBLE))
                .subscribe(winnerBreakUpResponse -> {
                    // Results are posted as WinningBreakupData keyed by the contest id together
                    // with the prize amount.
                    WinningBreakupData model = new WinningBreakupData(Long.valueOf(contestItem.id()).intValue(),
                            contestItem.prizeAmount().amount(), winnerBreakUpResponse);
                    postEvent(model);
                    // The "Viewed Winning Breakup" event is tracked only after a breakup has been
                    // received and posted; failures skip it.
                    trackWinningBreakupViewed(item);
                }, throwable -> {
                    // The error is first converted by feature.mapError, and postError receives the
                    // converted result.
                    postError(feature.mapError(throwable));
                }));
    }

    private void trackWinningBreakupViewed(ContestCardModel item) {
        final ContestItem contestItem = item.contestItem;
        Observable.fromCallable(() -> {

            // Unlike the other events, roundId and tourId here come from the contest item's match
            // and tour, not from the flow-state extras.
            NewEvents newEvents = new NewEvents("Viewed Winning Breakup", EventCategory.$UNKNOWN)
                    .addProperty("roundId", contestItem.match().id())
                    .addProperty("tourId", contestItem.tour().id())
                    .addProperty("contestId", Integer.valueOf(contestItem.id()))
                    .addProperty("numberOfWinners", contestItem.numberOfWinners())
                    .addProperty("entryFee", contestItem.entryFee().amount())
                    .addProperty("contestSize", contestItem.contestSize())
                    .addProperty("prizeAmount", contestItem.prizeAmount().amount())
                    .addProperty("contestType", contestItem.contestType());
            if (item.getMatchInfo() != null) {
                newEvents.addProperty("timeSinceRoundLock", DateTimeUtils.elapsedSecondsSince(item.getMatchInfo().getStartTime().getTime()));
            }
            feature.trackEvent(newEvents);
            return true;
        }).subscribe(result -> { }, Throwable::printStackTrace);
    }

    @Override
    public void onItemSelected(ContestCardModel item) {
        final ContestItem contestItem = item.contestItem;
        // Tracking runs synchronously before the LeagueIds are posted.
        trackInviteTapped(contestItem);
        LeagueIds leagueIds = new LeagueIds(contestItem.tour().id(),
                contestItem.match().id(),
                Long.valueOf(contestItem.id()).intValue());
        postEvent(leagueIds);
    }

    /**
     * Uses the flow-state round and tour ids, along with the contest category, type and entry fee.
     */
    private void trackInviteTapped(ContestItem item) {
        Observable.fromCallable(() -> {
            NewEvents newEvents = new NewEvents("Contest Invite Button Tapped", EventCategory.CONTEST);
            newEvents.addProperty("roundId", getRoundId());
            newEvents.addProperty("tourId", getTourId());
            newEvents.addProperty("contestCategory", item.contestCategory().name());
            newEvents.addProperty("contestType", item.contestType());
            newEvents.addProperty("entryFee", item.entryFee().amount());
            feature.trackEvent(newEvents);
            return true;
        }).subscribe();
    }


    /**
     * Carries the tour, round and league ids of the selected contest to whoever handles the event
     * posted by onItemSelected. As a non-static inner class, each instance keeps a reference to
     * its presenter.
     */
    public class LeagueIds {
        int tourId;
        int roundId;
        int leagueId;

        public LeagueIds(int tourId, int roundId, int leagueId) {
            this.tourId = tourId;
            this.roundId = roundId;
            this.leagueId = leagueId;
        }

        public int getLeagueId() {
            return leagueId;
        }

        public int getRoundId() {
            return roundId;
        }

        public int getTourId() {
            return tourId;
        }
    }
}
