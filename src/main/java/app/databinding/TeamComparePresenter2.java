/*
 * Fetches a comparison of two users' teams for a match, contest and tour through the API service
 * taken from the service provider.
 */
package app.databinding;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.core.service.graphql.TeamCompareQuery;
import io.reactivex.Observable;

public class TeamComparePresenter2 extends AppSession {
  private ServiceLocator service;

  public TeamComparePresenter2(IAppDataProvider appDataProvider,
                               ServiceProvider serviceProvider,
                               RequestBroker requestBroker) {
    super(appDataProvider, serviceProvider, requestBroker);

    this.service = serviceProvider.getServiceLocator();

  }

  public Observable<ApiResponse3<TeamCompareQuery.Data>> fetchTeamCompare(
          TeamCompareRequest query) {
    // switchMap drops any compare request still running when the active game changes, then issues
    // a new one with that game's slug and the seven ids from the request.
    return getActiveGameObservable()
            .switchMap(
                    gameConfig -> service.getApiService()
                            .compareTeams(gameConfig.getWLSSlug(),
                                    query.getMatchId(),
                                    query.getTourId(),
                                    query.getContestId(),
                                    query.getFirstUserId(),
                                    query.getSecondUserId(),
                                    query.getFirstTeamId(),
                                    query.getSecondTeamId()));
  }
}
