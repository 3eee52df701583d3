/*
 * Loads the My Contests match carousel for a view and handles card clicks. loadMatches fetches the
 * carousel query on the io scheduler. Each match edge becomes a CardVm whose handler is this
 * presenter, and the list model reaches the view on the main thread. While the list is built,
 * hasLiveEdge records whether any match is live, and viewAllFlow later passes that to the
 * repository. A card click tracks a Round Selected event and then opens that round. attachView
 * must run before loadMatches, because the early exit in loadMatches calls the view directly.
 */
package app.databinding;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.NewHome.SourceType;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11.core.service.graphql.MyContestsCarouselQuery;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Matches carousel presenter.
 */
public class MatchesCarouselPresenter implements CardVm.Handler {
    /**
     * The Repository.
     */
    private final MyContestsRepository repository;
    /**
     * Written by each buildMatchesVm call and false before the first load; viewAllFlow reads it.
     */
    private boolean hasLiveMatch;
    /**
     * The View.
     */
    private MatchesListView view;

    /**
     * The Disposable.
     */
    private Disposable disposable;

    /**
     * Instantiates a new Matches carousel presenter.
     *
     * @param repository the repository
     */
    public MatchesCarouselPresenter(MyContestsRepository repository) {
        this.repository = repository;
    }

    /**
     * Attach view.
     *
     * @param view the view
     */
    public void attachView(MatchesListView view) {
        this.view = view;
        this.view.setView();
    }

    /**
     * Load matches.
     *
     * @param refresh       the refresh
     * @param currentSource the current source
     */
    public void loadMatches(final boolean refresh, final SourceType currentSource) {
        // When the carousel is off or onboarding is active, the view is left showing progress and
        // no request is made. A subscription from an earlier call is not disposed on this path.
        if (!repository.isCarouselEnabled() || new ActivityCallbacks().isOnboardingActive()) {
            view.showProgress();
            return;
        }

        // Cancels any earlier load so an older response cannot overwrite the newer one.
        dispose();

        // The null-view filter runs after observeOn, so both it and the view calls below run on
        // the main thread.
        this.disposable = repository.getMyContestsCarouselObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(matchesCarousel -> view != null)
                .map(response -> buildMatchesVm(currentSource, ((MyContestsCarouselQuery.Data) response.getData()).site()))
                .subscribe(matchesVm -> {
                    matchesVm.setRefresh(refresh);
                    // An empty match list keeps the view in its progress state instead of showing
                    // an empty carousel.
                    if (matchesVm.getMatches().size() > 0) {
                        view.showMatches(matchesVm);
                    } else {
                        view.showProgress();
                    }
                }, throwable -> view.showError(throwable));
    }

    /**
     * Build matches vm matches list vm.
     *
     * @param currentSource the current source
     * @param data          the data
     * @return the matches list vm
     */
    public MatchesListVm buildMatchesVm(SourceType currentSource, MyContestsCarouselQuery.Site data) {
        MatchesListVm listVm = new MatchesListVm();
        // Uses the first background image. An empty image list throws inside map, and the error
        // callback passes it to view.showError.
        listVm.setUrl(data.myMatchesCarouselBG().get(0).src());
        // Besides setting the flag on the model, this call updates hasLiveMatch as a side effect.
        listVm.setShowLiveSection(hasLiveEdge(data.matches().edges()));

        List<CardVm> cards = new ArrayList<>();
        for (MyContestsCarouselQuery.Edge edge : data.matches().edges()) {
            CardVm cardVm = new CardVm();
            cardVm.setEdge(edge.fragments().matchData());
            cardVm.setHandler(this);
            // The card is told whether the current source is the My Contests source.
            cardVm.setShouldJoinedContestsCount(repository.isMyContestSource(currentSource));
            cards.add(cardVm);
        }
        listVm.setMatches(cards);
        return listVm;
    }

    private boolean hasLiveEdge(List<MyContestsCarouselQuery.Edge> editEdges) {
        for (MyContestsCarouselQuery.Edge edge : editEdges) {
            // A match in progress or waiting for review counts as live; the loop stops at the
            // first such match.
            if (edge.fragments().matchData().status() == MatchStatus.IN_PROGRESS || edge.fragments().matchData().status() == MatchStatus.WAITING_FOR_REVIEW) {
                hasLiveMatch = true;
                return true;
            }

        }
        hasLiveMatch = false;
        return false;
    }

    @Override
    public void onCardClicked(MatchData currentMatch, AppConstants.LEAGUE_START_VALUE action, int pos) {
        // The click event is tracked before the round is opened, so it is recorded even when
        // opening fails.
        MatchCentreBean matchCent = MatchCentreMapper.toMatchCentreBean(currentMatch);
        // pos is zero-based and is tracked plus one, so the first card, pos 0, is sent as
        // slotPosition 1.
        trackRoundSelected(matchCent, pos, currentMatch.joinedContestsCount());
        new MatchCentreLauncher().openRound(matchCent, false, new Bundle(), action).subscribe(mcResponse -> {
            if (mcResponse.isSuccess()) {
                view.showFlowState(mcResponse.getFlowState());
            } else {
                view.showError(mcResponse.getResponse());
            }
        });
    }


    /**
     * Track round selected.
     *
     * @param match  the match
     * @param pos    the pos
     * @param source contest join count
     */
    private void trackRoundSelected(MatchCentreBean match, int pos, int source) {
        // With no scheduler given, subscribe runs this callable at once on the calling thread.
        Observable.fromCallable(() -> {
            NewEvents event = new NewEvents("Round Selected", EventCategory.$UNKNOWN)
                    .addProperty("tourId", match.getTourId())
                    .addProperty("roundId", match.getRoundId())
                    .addProperty("roundStatus", AppUtils.isNullOrEmpty(match.getRoundStatus()) ? "not yet started" : match.getRoundStatus())
                    .addProperty("roundLockTime", new Date(match.getRoundStartTime()).toString())
                    .addProperty("source", "MyMatchesCarousel")
                    .addProperty("slotPosition", (pos + 1))
                    .addProperty("contestJoinCount", source);
            repository.trackEvent(event);
            // Returns a placeholder value only to satisfy the callable; the event is tracked as a side effect.
            return true;
        }).subscribe();
    }

    /**
     * Dispose.
     */
    public void dispose() {
        // Does nothing when no load has run or the load is already disposed, so calling it
        // repeatedly is harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * View all flow observable.
     *
     * @return the observable
     */
    public Observable<FlowState> viewAllFlow() {
        // The event is tracked on each subscription to the returned flow, not when this method is
        // called. The flag comes from the most recent load.
        return repository.createMyContestsFlowState(hasLiveMatch).doOnSubscribe(disposable -> {
            NewEvents event = new NewEvents("MyMatchesViewAllClicked", EventCategory.$UNKNOWN);
            repository.trackEvent(event);
        });
    }
}
