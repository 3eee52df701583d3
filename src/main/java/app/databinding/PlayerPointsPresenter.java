/*
 * Loads player points, sorts them and hands the result to a view as a PlayerPointsItemVM, and acts
 * as that model's listener for row clicks and column header sorts. attachView stores the view,
 * creates a fresh disposable container and starts a load; detach clears the view and disposes
 * pending work, after which results are dropped. The chosen sort type is kept here so a reload
 * sorts the same way, and header taps toggle between ascending and descending within a column.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11.Utils.Strings;
import com.app.dream11.playerpoints.PlayerPointsSortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PlayerPointsPresenter implements PlayerPointsItemVM.PlayerPointsItemListener {

  public interface PlayerPointsView {

    void showPlayers(PlayerPointsItemVM items);

    void showError(Throwable e);

    void showPlayerCard(PlayerScoreCard player);
  }

  private PlayerPointsView view;
  private CompositeDisposable disposables;
  private final LeagueListingFeature feature;
  private final MyTeamsFeature userProvider;
  /**
   * Starts as points descending and is replaced by every sortBy call.
   */
  private PlayerPointsSortType sortType = PlayerPointsSortType.POINTS_DESC;

  public PlayerPointsPresenter(LeagueListingFeature feature, MyTeamsFeature userFeature) {
    this.feature = feature;
    this.userProvider = userFeature;
  }

  public void attachView(PlayerPointsView playerView) {
    this.view = playerView;
    disposables = new CompositeDisposable();
    loadPlayers();
  }

  public void detach() {
    this.view = null;
    disposables.dispose();
  }

  public void refresh() {
    loadPlayers();
  }

  public void loadPlayers() {
    // A disposed container cannot accept new subscriptions, so a new one is made when loading
    // after detach or before any attach.
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
    disposables.add(feature.fetchPlayerPoints()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .map(response -> {

          List<PlayerScoreCard> players = response.getPlayers();
          String matchStatus = (response.getRoundInfo() != null) ? response.getRoundInfo().getMatchStatus() : "";
          // The dream team option is on only when the feature allows it and the match status
          // equals the completed status text, ignoring case; a missing round info gives an empty
          // status, so the option stays off.
          boolean isDreamTeamEnabled = feature.isDreamTeamEnabled() && Strings.MatchCompleted.get(feature).equalsIgnoreCase(matchStatus);
          for (PlayerScoreCard card : players) {
            card.setDreamTeamEnabled(isDreamTeamEnabled);
          }
          Collections.sort(players, sortComparator(sortType));
          PlayerPointsItemVM vm = new PlayerPointsItemVM(players, response.getRoundInfo(), sortType, this);
          vm.setDreamTeamEnabled(isDreamTeamEnabled);
          return vm;
        })
        .subscribe(items -> handleLoaded(items), throwable -> handleError(throwable)));
  }

  @NonNull private Comparator<PlayerScoreCard> sortComparator(PlayerPointsSortType sortType) {
    // For a descending type the arguments are swapped before comparing. With points 10 for a and
    // 20 for b, descending compares 20 with 10, gets a positive value and puts b first. Points and
    // selected-by use numeric comparison; any other type compares names.
    return (t2, t1) -> {
      PlayerScoreCard p1 = sortType.isDesc() ? t1 : t2;
      PlayerScoreCard p2 = sortType.isDesc() ? t2 : t1;
      if (sortType.isPointsSort()) {
        return Double.compare(p1.getTotalPoint(), p2.getTotalPoint());
      }
      if (sortType.isSelectedBySort()) {
        return Double.compare(p1.getSelectedByPercent(), p2.getSelectedByPercent());
      }
      return p1.getName().compareTo(p2.getName());
    };
  }

  private void handleError(Throwable throwable) {
    // Results arriving after detach are dropped because the view is null; the same holds in
    // handleLoaded.
    if (view != null) {
      view.showError(throwable);
    }
  }

  private void handleLoaded(PlayerPointsItemVM items) {
    if (view != null) {
      view.showPlayers(items);
    }
  }

  public void sortBy(PlayerPointsItemVM vm, PlayerPointsSortType sortType) {
    this.sortType = sortType;
    if (vm != null) {
      vm.setSortType(sortType);
      applySort(vm);
    }
  }

  /**
   * Sorts a copy, then clears and refills the observable list so bound views receive the new
   * order. With no players, a fresh load starts instead, and it sorts by the stored sort type.
   */
  private void applySort(PlayerPointsItemVM vm) {
    if (AppUtils.isNotEmptyCollection(vm.getPlayers())) {
      ArrayList<PlayerScoreCard> copy = new ArrayList<>(vm.getPlayers());
      Collections.sort(copy, sortComparator(vm.getSortType()));
      vm.getPlayers().clear();
      vm.getPlayers().addAll(copy);
    }
    else {
      loadPlayers();
    }
  }

  @Override public void onPlayerClicked(PlayerScoreCard player) {
    if (view != null) {
      view.showPlayerCard(player);
    }
  }

  /**
   * A tap on the player column switches to descending only when the list is already sorted by
   * player ascending; from any other state, including another column, it starts ascending.
   * sortBySelectedBy and sortByPoints follow the same rule for their columns.
   */
  @Override public void sortByPlayer(PlayerPointsItemVM vm) {
    if (vm == null) return;
    if (vm.getSortType().isPlayerSort() && !vm.getSortType().isDesc()) {
      sortBy(vm, PlayerPointsSortType.PLAYER_DESC);
    }
    else {
      sortBy(vm, PlayerPointsSortType.PLAYER_ASC);
    }
  }

  @Override public void sortBySelectedBy(PlayerPointsItemVM vm) {
    if (vm == null) return;
    if (vm.getSortType().isSelectedBySort() && !vm.getSortType().isDesc()) {
      sortBy(vm, PlayerPointsSortType.SELECTED_BY_DESC);
    }
    else {
      sortBy(vm, PlayerPointsSortType.SELECTED_BY_ASC);
    }
  }

  @Override public void sortByPoints(PlayerPointsItemVM vm) {
    if (vm == null) return;
    if (vm.getSortType().isPointsSort() && !vm.getSortType().isDesc()) {
      sortBy(vm, PlayerPointsSortType.POINTS_DESC);
    }
    else {
      sortBy(vm, PlayerPointsSortType.POINTS_ASC);
    }
  }

  /**
   * Placeholder model with no players, round info or listener, using the default points descending
   * sort.
   */
  public PlayerPointsItemVM emptyItem() {
    return new PlayerPointsItemVM(null, null, PlayerPointsSortType.POINTS_DESC, null);
  }
}
