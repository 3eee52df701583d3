/*
 * Loads the contests the user joined for the current tour and round and turns them into card
 * models for the joined view model. The constructor creates that view model as the base
 * presenter's contest data, which getJoinedViewModel casts back. A load posts a loading flag, sets
 * the raw data, builds one card per joined contest, sets the list and then posts the data as an
 * event.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.contest.BaseContestPresenter;
import com.app.dream11.core.service.graphql.JoinedContestsQuery;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JoinedContestsPresenter extends BaseContestPresenter
        implements JoinedContestsViewModel.JoinedContestsListener, ObserverContract {

  public JoinedContestsPresenter(LeagueListingFeature feature) {
    super(feature);
    this.contestData = new JoinedContestsViewModel(this);
  }

  public JoinedContestsViewModel getJoinedViewModel() {
    return (JoinedContestsViewModel) contestData;
  }

  public void loadJoinedContests() {
    // The request runs on the io scheduler and its results arrive on the main thread; loading is
    // posted as true on subscribe and as false on completion, and errors are mapped before they
    // are posted.
    getDisposables()
            .add(feature.fetchJoinedContests(getTourId(), getRoundId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ry -> postBoolean(true))
                    .doOnComplete(() -> postBoolean(false))
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onJoinedContestsLoaded,
                            e -> postError(feature.mapError(e))));
  }

  private void onJoinedContestsLoaded(ApiResponse3<JoinedContestsQuery.Data> response) {
    JoinedContestsQuery.Data data = response.getData();
    getJoinedViewModel().setData(data);
    List<ContestCardModel> contests = new ArrayList<>();

    for (JoinedContestsQuery.JoinedContest c : data.site().tour().match().joinedContests()) {

      ContestCardModel model =
              new ContestCardModel(c.fragments().contestItem(), this);
      // Every card gets the same match name and start time from the response.
      model.setMatchInfo(new ContestCardModel.MatchInfo(data.site().tour().match().name(),
              data.site().tour().match().startTime()));
      contests.add(model);
    }
    getJoinedViewModel().setContests(contests);
    postEvent(data);
  }

  @Override
  public Object createValue() {
    return getJoinedViewModel();
  }

  @Override public String getLeagueJoinSource() {
    return "joinedLeagues";
  }

  @Override public String getContestPage() {
    return "Others";
  }
}
