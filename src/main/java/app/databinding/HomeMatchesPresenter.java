/*
 * Presents the home match list. It loads the home site query through the repository, maps the
 * match edges into card view models, and drives a MatchesView through its loading, list, empty,
 * end-of-list and error states. Each card gets this presenter as its handler, so a card click
 * returns to onCardClicked, which maps the match, tracks Round Selected and asks the repository to
 * select the round before navigating. Side-nav, social and profile-picture data pass through from
 * the repository. Results that arrive while no view is attached are dropped.
 */
package app.databinding;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.SideNavVm;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.service.graphql.ProfilePicQuery;
import com.app.dream11.core.service.graphql.ShmeHomeSiteQuery;
import com.app.dream11.core.service.graphql.SideNavQuery;
import com.app.dream11.core.service.graphql.SideNavSocialQuery;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeMatchesPresenter implements CardVm.If {
  private final ContestFlowManager repository;
  private Disposable disposable;
  /**
   * Set from each loaded page; while it is 0, a non-refresh load shows the loading indicator.
   */
  private volatile int pageNo = 0;
  MatchesView view;
  /**
   * Guards against overlapping loads; cleared after each emitted page, on termination and by
   * dispose.
   */
  private boolean loading;

  public HomeMatchesPresenter(ContestFlowManager repository) {
    this.repository = repository;
  }

  public void attachView(MatchesView matchesView) {
    this.view = matchesView;
    view.onAttached();
  }

  /**
   * A non-refresh call is ignored while a load runs; a refresh cancels the running load and starts
   * again.
   */
  public void loadMatches(final boolean refresh) {
    if (loading && !refresh) return;

    // Cancels any previous subscription so that only one load delivers to the view.
    dispose();

    disposable = repository
      .getHomeSite()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .filter(response -> view != null)
      .doOnSubscribe(o -> {
        // Set at subscription, before any result arrives; the spinner shows only for the first
        // non-refresh page.
        loading = true;
        if (!refresh && pageNo == 0) view.showLoading();
      })
      .map(response -> toMatchesVm(((ShmeHomeSiteQuery.Data) response.getData()).site().matches()))
      .doAfterNext(matchesListVm -> loading = false)
      .doAfterTerminate(() -> loading = false)
      .subscribe(matchesVm -> {
        // Runs on the main thread because of observeOn; a page without pagination shows the
        // end-of-list marker along with its matches.
        view.hideLoading();
        if (!matchesVm.isPaginationEnable()) view.showEndOfList();
        pageNo = matchesVm.getNextPageNo();
        matchesVm.setRefresh(refresh);
        // An empty page shows the home-upcoming message instead of the list.
        if (matchesVm.getMatches().size() > 0) {
          view.showMatches(matchesVm);
        } else {
          view.showEmptyMessage(Strings.HOME_UPCOMING.get(repository));
        }
        view.onDataLoaded();
      }, throwable -> {
        view.hideLoading();
        view.showError(throwable);
      });
  }

  /**
   * Pagination is on only when pageInfo has a next page, and only then is the next page number
   * copied. Example: a null nextPage turns pagination off, which makes loadMatches call
   * showEndOfList.
   */
  public MatchesListVm toMatchesVm(ShmeHomeSiteQuery.Matches matches) {
    MatchesListVm matchesListVm = new MatchesListVm();
    matchesListVm.setPaginationEnable(hasNextPage(matches.pageInfo()));
    if (matchesListVm.isPaginationEnable()) {
      matchesListVm.setNextPageNo(matches.pageInfo().nextPage());
    }

    List<CardVm> cardVmList = new ArrayList<>();
    for (ShmeHomeSiteQuery.Edge vm : matches.edges()) {
      CardVm cardVm = new CardVm();
      cardVm.setEdge(vm.fragments().matchData());
      // MatchesAdapter binds this handler to each row, so row clicks reach onCardClicked.
      cardVm.setHandler(this);
      cardVm.setShouldJoinedContestsCount(false);
      cardVmList.add(cardVm);
    }

    matchesListVm.setMatches(cardVmList);

    return matchesListVm;
  }

  public boolean hasNextPage(ShmeHomeSiteQuery.PageInfo pageInfo) {
    return pageInfo.nextPage() != null;
  }

  @Override
  public void onCardClicked(MatchData matchData, AppConstants.LEAGUE_START_VALUE source, int contestsJoinCount) {
    MatchCentreBean matchCentreBean = toMatchCentreBean(matchData, source);
    repository
      .selectRound(matchCentreBean, false, new Bundle(), source)
      .subscribe(response -> {
        // A null result from toMatchCentreBean still reaches selectRound.
        if (response.isSuccess()) view.navigateTo(response.getFlowState());
        else view.showError(response.getResponse());
      });

  }

  private MatchCentreBean toMatchCentreBean(MatchData matchData, AppConstants.LEAGUE_START_VALUE source) {
    try {
      MatchCentreBean matchCentreBean = MatchCentreMapper.toMatchCentreBean(matchData);
      // The source label is My Contests only for MY_JOINED_LEAGUES and Home for every other
      // source; the lock time passes the round start time to Date as milliseconds.
      NewEvents aEvent = new NewEvents("Round Selected", EventCategory.$UNKNOWN)
        .addProperty("tourId", matchCentreBean.getTourId())
        .addProperty("roundId", matchCentreBean.getRoundId())
        .addProperty("roundStatus", matchCentreBean.getRoundStatus())
        .addProperty("roundLockTime", new Date(matchCentreBean.getRoundStartTime()).toString())
        .addProperty("source", source == AppConstants.LEAGUE_START_VALUE.MY_JOINED_LEAGUES ? "My Contests" : "Home")
        .addProperty("contestJoinCount", matchData.joinedContestsCount());

      repository.trackEvent(aEvent);
      return matchCentreBean;
    } catch (Exception e) {
      // Any exception from mapping or tracking yields null.
      return null;
    }
  }


  public void dispose() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    // Resets even when nothing was running, so the next non-refresh load is not blocked.
    loading = false;
  }

  public Observable<SideNavVm> observeSideNav() {
    return repository.getSideNav().switchMap(sideNavQueryApiResponse -> {
      SideNavVm sideNavVm = new SideNavVm();
      // Add cash shows when total balance is below 1.0: 0.5 shows it, 1.0 does not.
      if (((SideNavQuery.Data) sideNavQueryApiResponse.getData()).me().account().totalBalance().amount() < 1.0) {
        sideNavVm.setShouldShowAddCash(true);
      } else {
        sideNavVm.setShouldShowAddCash(false);
      }
      sideNavVm.setSideNavQuery(sideNavQueryApiResponse.getData());
      return Observable.just(sideNavVm);
    });
  }

  public Observable<ApiResponse3<SideNavSocialQuery.Data>> fetchSideNavSocial() {
    // While follow and followers are not shown, this fails at once without a network call.
    if (!shouldShowFollowFollowers()) {
      return Observable.error(new ErrorModel());
    }
    return repository.getSideNavSocial();
  }

  public boolean shouldShowFollowFollowers() {
    return repository.shouldShowFollowFollowers();
  }

  public Observable<ApiResponse3<ProfilePicQuery.Data>> fetchProfilePic() {
    return repository.getProfilePic();
  }
}
