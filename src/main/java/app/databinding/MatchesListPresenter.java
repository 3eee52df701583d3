/*
 * Loads pages of the user's matches for one status from MyContestsRepository and turns each page
 * into a MatchesListVm of CardVm cards. It pushes results, empty messages or errors to the
 * attached MatchesView. attach must come first, since loads and card clicks use the stored view.
 * nextPageNo carries the page cursor between loads, and loading stops overlapping ones. Each card
 * gets this presenter as its handler, so card clicks return to onCardClicked, which logs an event
 * and opens the round.
 */
package app.databinding;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.NewHome.SourceType;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.service.graphql.MyContestsQuery;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MatchesListPresenter implements CardVm.If{
  private final MyContestsRepository repository;
  /**
   * Page requested by the next load; it starts at 0, advances from each successful result and is
   * reset by resetPagination.
   */
  private volatile int nextPageNo = 0;
  MatchesView view;
  private Disposable disposable;
  private boolean loading;

  public MatchesListPresenter(MyContestsRepository repository) {
    this.repository = repository;
  }

  public void attach(MatchesView view, MatchStatusType status, boolean refresh, final SourceType sourceType) {
    this.view = view;
    view.onAttached();
    loadMatches(status, refresh,sourceType);
  }

  public void loadMatches(MatchStatusType status, boolean refresh, final SourceType sourceType) {
    // While a load is in flight a non-refresh request is dropped, but a refresh always goes ahead
    // and cancels the earlier subscription through dispose.
    if(loading && !refresh) return;
    dispose();
    // The request runs on the io scheduler and results arrive on the main thread; any result that
    // comes while view is null is filtered out.
    disposable  = repository.getMyContestsObservable(nextPageNo, status)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(it -> view != null)
        .doOnSubscribe(subscription -> {
          loading = true;
          // The loader is shown only for a first-page load that is not a refresh; refreshes and
          // later pages load without it.
          if(refresh || nextPageNo != 0) return;
          else view.showLoading();
        })
        .map(it -> toMatchesVm(sourceType,((MyContestsQuery.Data) it.getData()).site().matches()))
        .doAfterNext(it -> loading = false)
        .doAfterTerminate(() -> loading = false)
        .subscribe(it -> {
          // A refresh may have cancelled the first load that showed the loader, so it is hidden
          // on every result.
          view.hideLoading();
          if(!it.isPaginationEnable()) view.showEndOfList();
          // The cursor moves only on a successful result, so after an error the next load asks for
          // the same page again.
          nextPageNo = it.getNextPageNo();
          it.setRefresh(refresh);
          // An empty page shows the status-specific message instead of the list.
          if(it.getMatches().size() > 0) view.showMatches(it);
          else view.showEmptyMessage(getEmptyMessage(status));
        }, throwable -> {
          view.hideLoading();
          view.showError(throwable);
        });
  }

  public MatchesListVm toMatchesVm(final SourceType sourceType, MyContestsQuery.Matches matches) {
    MatchesListVm vm = new MatchesListVm();
    // Pagination is enabled only when pageInfo has a non-null nextPage, and only then is that page
    // number copied.
    vm.setPaginationEnable(hasNextPage(matches.pageInfo()));
    if(vm.isPaginationEnable())
      vm.setNextPageNo(matches.pageInfo().nextPage());
    List<CardVm> cards = new ArrayList<>();
    for(MyContestsQuery.Edge edge: matches.edges()) {
      CardVm card = new CardVm();
      card.setEdge(edge.fragments().matchData());
      card.setHandler(this);
      // The repository decides from the source type whether the card shows its joined-contests
      // count.
      card.setShouldJoinedContestsCount(repository.isMyContestSource(sourceType));
      cards.add(card);
    }
    vm.setMatches(cards);
    return vm;
  }

  public boolean hasNextPage(MyContestsQuery.PageInfo pageInfo) {
    return  pageInfo.nextPage() != null;
  }

  private String getEmptyMessage(MatchStatusType type) {
    if(MatchStatusType.Fixture == type) {
      return Strings.MYCONTEST_FIXTURE_EMPTY.get(repository);
    } else if (MatchStatusType.Live == type ) {
      return Strings.MYCONTEST_LIVE_EMPTY.get(repository);
    } else if (MatchStatusType.Results == type) {
      return Strings.MYCONTEST_RESULT_EMPTY.get(repository);
    }
    // Any status other than Fixture, Live or Results gets an empty message.
    return "";
  }

  @Override public void onCardClicked(MatchData data, AppConstants.LEAGUE_START_VALUE source, int type) {
    MatchCentreBean matchCentreBean = trackRoundSelected(data, source);

    // The open-round result either navigates to its flow state or shows its error response.
    new MatchCentreLauncher().openRound(matchCentreBean, false, new Bundle(), source).subscribe(
        centreData -> {
          if (centreData.isSuccess()) {
            view.navigateTo(centreData.getFlowState());
          } else {
            view.showError(centreData.getResponse());
          }
        });
  }

  @NonNull private MatchCentreBean trackRoundSelected(MatchData data, AppConstants.LEAGUE_START_VALUE source) {
    MatchCentreBean matchCentreBean = MatchCentreMapper.toMatchCentreBean(data);
    // An empty round status is reported as "not yet started". Source JOINED_LEAGUE is reported as
    // "My Contests" and any other source as "Home". The lock time is the round start time, read by
    // Date as epoch milliseconds and sent as a string.
    NewEvents newEvent = new NewEvents("Round Selected", EventCategory.$UNKNOWN)
        .addProperty("tourId", matchCentreBean.getTourId())
        .addProperty("roundId", matchCentreBean.getRoundId())
        .addProperty("roundStatus", AppUtils.isNullOrEmpty(matchCentreBean.getRoundStatus())
            ? "not yet started"
            : matchCentreBean.getRoundStatus())
        .addProperty("roundLockTime", new Date(matchCentreBean.getRoundStartTime()).toString())
        .addProperty("source",
            source == AppConstants.LEAGUE_START_VALUE.JOINED_LEAGUE ? "My Contests" : "Home")
        .addProperty("contestJoinCount", data.joinedContestsCount());
    repository.trackEvent(newEvent);
    return matchCentreBean;
  }

  public void dispose() {
    if(this.disposable != null) {
      // Does nothing when no load has started or the last one is already disposed.
      if (!this.disposable.isDisposed()) this.disposable.dispose();
    }
  }

  public void resetPagination() {
    // A load already running is not cancelled; the next loadMatches call starts from page 0.
    nextPageNo = 0;
  }
}
