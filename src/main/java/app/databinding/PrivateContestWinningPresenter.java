/*
 * Loads the winning-breakup templates for a private contest and keeps the chosen one in a list
 * view model. bind attaches a view and either redisplays the cached model, when the config equals
 * the last one, or fetches templates by league size and winning amount and builds the model on the
 * main thread. Each template becomes an item holding one amount summary per rank range, and a
 * recommended one starts selected. Selection changes arrive through onValueChanged, which logs an
 * analytics event and moves the selected flag. detachView drops only the view and keeps the model;
 * clear drops both.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.FetchWinningBreakupForPrivateContestQuery;
import com.app.dream11.presenter.share.PrivateContestConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateContestWinningPresenter implements ListViewModel.ChangeListener {
    /**
     * Last config a fetch was started for; bind compares against it to decide whether the cached
     * model can be reused.
     */
    private PrivateContestConfig config;
    private final LeagueListingFeature leagueListingFeature;
    /**
     * Null between detachView and the next bind, so the callbacks re-read it before each use.
     */
    private WinningBreakupView view;
    private ListViewModel viewModel;

    /**
     * Call order: showLoading before a fetch, then showWinningBreakup or showError, each followed
     * by hideLoading; a cache hit calls only showWinningBreakup.
     */
    public interface WinningBreakupView {
        void hideLoading();

        void showError(Throwable th);

        void showLoading();

        void showWinningBreakup(ListViewModel observableViewModel);
    }

    public PrivateContestWinningPresenter(LeagueListingFeature leagueListingFeature) {
        Intrinsics.checkNotNull(leagueListingFeature, "leagueListingFeature");
        this.leagueListingFeature = leagueListingFeature;
    }

    public final WinningBreakupView getView() {
        return this.view;
    }

    public final ListViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(ListViewModel observableViewModel) {
        this.viewModel = observableViewModel;
    }

    public final void bind(final PrivateContestConfig privateContestConfig, WinningBreakupView winningBreakupView) {
        Intrinsics.checkNotNull(privateContestConfig, "config");
        Intrinsics.checkNotNull(winningBreakupView, "view");
        this.view = winningBreakupView;
        // Refetch when nothing is cached or the config changed; only an equal config with a built
        // model skips the request.
        if (this.viewModel == null || this.config == null) {
            this.config = privateContestConfig;
        } else if (!Intrinsics.areEqual(this.config, privateContestConfig)) {
            this.config = privateContestConfig;
        } else {
            ListViewModel observableViewModel = this.viewModel;
            if (observableViewModel == null) {
                Intrinsics.throwNpe();
            }
            winningBreakupView.showWinningBreakup(observableViewModel);
            return;
        }
        winningBreakupView.showLoading();
        // Results are observed on the main thread so both callbacks can update the view directly.
        this.leagueListingFeature.fetchPrivateContestBreakup(privateContestConfig.getLeagueSize(), privateContestConfig.getWinningAmt()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data> response = (ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data>) value;
                // A fresh model replaces any previous one, with this presenter as its change
                // listener; the config goes into reused fields, with position holding league size,
                // score the entry fee and timestamp the winning amount.
                setViewModel(new ListViewModel(PrivateContestWinningPresenter.this));
                getViewModel().setPosition(privateContestConfig.getLeagueSize());
                getViewModel().setScore(privateContestConfig.getEntryFee());
                getViewModel().setTimestamp(privateContestConfig.getWinningAmt());
                getViewModel().setTitle(privateContestConfig.getName());
                getViewModel().setItems(new ArrayList<ContestItem2>());
                FetchWinningBreakupForPrivateContestQuery.Data data = response.getData();
                List<FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate> templates = data.winnerBreakUpTemplates();
                // Initial capacity is the template count, or 10 if templates is not a Collection.
                Collection<ContestItem2> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templates, 10));
                for (FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate template : templates) {
                    items.add(buildWinningTemplate(template));
                }
                for (ContestItem2 item : items) {
                    getViewModel().getItems().add(item);
                    // The recommended flag was stored through setLoading; such an item becomes the
                    // selected league and gets its empty flag set, the flag onValueChanged moves
                    // to the chosen item. With several recommended items all are flagged and the
                    // last is selected.
                    if (item.isLoading()) {
                        getViewModel().setSelectedLeague(item);
                        item.setEmpty(true);
                    }
                }
                // No recommended template: fall back to one from the loaded list
                if (getViewModel().getSelectedLeague() == null) {
                    // With no templates firstOrNull returns null, so nothing is selected or
                    // flagged.
                    getViewModel().setSelectedLeague(CollectionsKt.firstOrNull(getViewModel().getItems()));
                    ContestItem2 selected = getViewModel().getSelectedLeague();
                    if (selected != null) {
                        selected.setEmpty(true);
                    }
                }
                // The view is read again because it may have been detached while the request ran;
                // the built model is kept either way.
                WinningBreakupView currentView = getView();
                if (currentView != null) {
                    currentView.showWinningBreakup(getViewModel());
                }
                WinningBreakupView loadingView = getView();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                // On failure no model is built, so a later bind with the same config fetches
                // again.
                Throwable error = (Throwable) value;
                WinningBreakupView currentView = getView();
                if (currentView != null) {
                    currentView.showError(error);
                }
                WinningBreakupView loadingView = getView();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
            }
        });
    }

    private final ContestItem2 buildWinningTemplate(FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate winnerBreakUpTemplate) {
        // The template id goes into pageIndex and the winner count into pageCount; onValueChanged
        // reports them as template id and number of winners.
        ContestItem2 contestItem2 = new ContestItem2();
        contestItem2.setLoading(winnerBreakUpTemplate.isRecommended());
        contestItem2.setPageCount(winnerBreakUpTemplate.noOfWinners());
        contestItem2.items = new ArrayList<>();
        contestItem2.setPageIndex(winnerBreakUpTemplate.id());
        List<FetchWinningBreakupForPrivateContestQuery.WinnerBreakup> winnerBreakup = winnerBreakUpTemplate.winnerBreakup();
        Intrinsics.checkExpressionValueIsNotNull(winnerBreakup, "template.winnerBreakup()");
        for (FetchWinningBreakupForPrivateContestQuery.WinnerBreakup breakup : winnerBreakup) {
            List<AmountSummary> amounts = contestItem2.items;
            Intrinsics.checkExpressionValueIsNotNull(breakup, "it");
            amounts.add(buildWinningBreakup(breakup));
        }
        return contestItem2;
    }

    private final AmountSummary buildWinningBreakup(FetchWinningBreakupForPrivateContestQuery.WinnerBreakup winnerBreakup) {
        AmountSummary amountSummary = new AmountSummary();
        amountSummary.amount = winnerBreakup.amount().amount();
        Double winnerPercent = winnerBreakup.winnerPercent();
        // A missing winner percent becomes 0.0.
        amountSummary.total = winnerPercent != null ? winnerPercent.doubleValue() : 0.0d;
        // The label is the rank, or a range when the ranks differ: ranks 1 to 1 give "1", ranks 2
        // to 5 give "2 - 5".
        amountSummary.label = String.valueOf(winnerBreakup.startRank());
        if (winnerBreakup.endRank() != winnerBreakup.startRank()) {
            amountSummary.label = amountSummary.label + " - " + winnerBreakup.endRank();
        }
        return amountSummary;
    }

    @Override
    public void onValueChanged(ContestItem2 contestItem2) {
        // Logs the choice with tour and round from the current match centre bean and the model's
        // entry fee, winning amount and contest size; each of the last three is null when there is
        // no model.
        NewEvents events = new NewEvents("Private Contest Winning Distribution Selected", EventCategory.$UNKNOWN);
        events.addProperty("tourId", (Serializable) Integer.valueOf(MatchProvider.getInstance().getMatchCentreBean().getTourId()));
        MatchCentreBean matchCentreBean = MatchProvider.getInstance().getMatchCentreBean();
        Intrinsics.checkExpressionValueIsNotNull(matchCentreBean, "DataHolder.getInstance().matchCentreBean");
        events.addProperty("roundId", (Serializable) Integer.valueOf(matchCentreBean.getRoundId()));
        ListViewModel observableViewModel = this.viewModel;
        events.addProperty("entryFee", (Serializable) (observableViewModel != null ? Double.valueOf(observableViewModel.getScore()) : null));
        observableViewModel = this.viewModel;
        events.addProperty("winningAmount", (Serializable) (observableViewModel != null ? Long.valueOf(observableViewModel.getTimestamp()) : null));
        observableViewModel = this.viewModel;
        events.addProperty("contestSize", (Serializable) (observableViewModel != null ? Integer.valueOf(observableViewModel.getPosition()) : null));
        events.addProperty("numberOfWinners", (Serializable) (contestItem2 != null ? Integer.valueOf(contestItem2.getPageCount()) : null));
        events.addProperty("winningTemplateId", (Serializable) (contestItem2 != null ? Long.valueOf(contestItem2.getPageIndex()) : null));
        this.leagueListingFeature.trackEvent(events);
        observableViewModel = this.viewModel;
        if (observableViewModel != null) {
            List<ContestItem2> items = observableViewModel.getItems();
            if (items != null) {
                // Clears the flag on every item, then sets it on the new choice, so only the new
                // choice stays flagged.
                for (ContestItem2 item : items) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "it");
                    item.setEmpty(false);
                }
            }
        }
        if (contestItem2 != null) {
            contestItem2.setEmpty(true);
        }
        observableViewModel = this.viewModel;
        if (observableViewModel != null) {
            observableViewModel.setSelectedLeague(contestItem2);
        }
    }

    public final void detachView() {
        // The model is kept, so a later bind with an equal config redisplays it without fetching.
        this.view = (WinningBreakupView) null;
    }

    public final void clear() {
        // Dropping the model forces the next bind to fetch again, even with the same config.
        this.view = (WinningBreakupView) null;
        this.viewModel = (ListViewModel) null;
    }
}
