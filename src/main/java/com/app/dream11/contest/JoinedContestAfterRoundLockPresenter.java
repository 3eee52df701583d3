/*
 * Loads the contests a user joined after a round locked and turns them into list items for a
 * round-lock view model. The constructor installs a RoundLockContestsViewModel as the inherited
 * contestData, which createValue and getContestAdapter both hand out. loadContests starts two
 * independent subscriptions tracked in getDisposables: one for the contest list and one for a
 * title message. The contest result flows through handleContests, which stores the raw response,
 * builds one JoinedContestItem per joined contest, then posts DATA_LOADED followed by the response
 * itself. Errors from either request are mapped by the feature and posted.
 */
package com.app.dream11.contest;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ApiResponse3;
import app.databinding.ContestCardModel;
import app.databinding.JoinedContestItem;
import app.databinding.RoundLockContestsViewModel;

public class JoinedContestAfterRoundLockPresenter extends BaseContestPresenter
  implements RoundLockContestsViewModel.RoundLockListener, JoinedContestItem.JoinedContestListener {

  public enum ViewEvents {
    DATA_LOADED
  }

  @Override
  public Object createValue() {
    return getContestAdapter();
  }

  public JoinedContestAfterRoundLockPresenter(LeagueListingFeature feature) {
    super(feature);
    // The presenter registers itself as listener here and on each item, so round-lock and item
    // callbacks all return to this class.
    this.contestData = new RoundLockContestsViewModel(this);
  }

  public RoundLockContestsViewModel getContestAdapter() {
    return (RoundLockContestsViewModel) contestData;
  }

  public void loadContests() {

    // The progress flag goes true on subscribe and false on the first emission or on error; the
    // query runs on the io scheduler while results arrive on the main thread.
    getDisposables().add(
      feature.fetchContestsJoinedAfterRoundLock(getTourId(), getRoundId())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> postBoolean(true))
        .doOnNext(matchList -> postBoolean(false))
        .doOnError(throwable -> postBoolean(false))
        .subscribeOn(Schedulers.io())
        .subscribe(
          this::handleContests,
          error -> postError(feature.mapError(error))
        )
    );

    // Forward the user message to the view model
    getDisposables().add(
      feature.fetchUserMessage(getTourId(), getRoundId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          getContestAdapter()::setTitle,
          error -> postError(feature.mapError(error))
        )
    );
  }

  /**
   * The contest list is replaced on every response that reaches here; a null match leaves it
   * replaced with an empty list.
   */
  private void handleContests(ApiResponse3<ContestsJoinedAfterRoundLockQuery.Data> apiResponse) {
    final ContestsJoinedAfterRoundLockQuery.Data response = apiResponse.getData();
    ((RoundLockContestsViewModel) contestData).setData(response);
    final List<JoinedContestItem> joinedContestItemList = new ArrayList<>();

    final ContestsJoinedAfterRoundLockQuery.Match matchData = response.match();
    if (matchData != null) {
      List<ContestsJoinedAfterRoundLockQuery.JoinedContest> joinedContestList = matchData.joinedContests();

      for (ContestsJoinedAfterRoundLockQuery.JoinedContest joinedContest : joinedContestList) {
        JoinedContestItem joinedContestItem = new JoinedContestItem(joinedContest, matchData.status(), this);
        // A new MatchInfo is built per item, each from the same match name and start time.
        ContestCardModel.MatchInfo matchInfo = new ContestCardModel.MatchInfo(matchData.name(), matchData.startTime());
        joinedContestItem.setMatchInfo(matchInfo);
        joinedContestItemList.add(joinedContestItem);
      }
    }
    ((RoundLockContestsViewModel) contestData).setContests(joinedContestItemList);
    // DATA_LOADED is posted before the raw response, so observers see the event first.
    postEvent(ViewEvents.DATA_LOADED);

    postEvent(response);
  }

  @Override
  protected String getLeagueJoinSource() {
    // Hooks of BaseContestPresenter supplying the join source and page labels for this screen.
    return "joinedLeaguesAfterRoundLock";
  }

  @Override
  protected String getContestPage() {
    return "Others";
  }
}
