/*
 * Builds leaderboard requests for the HTTP interface and returns its Observables. Each call starts
 * from a CommonGetProperties map made from the device and the event data, then adds request
 * fields. The member-team call also fills in missing round info and stores each response in the
 * shared selection state. The other two calls return the raw HTTP Observable and leave the
 * scheduler to the caller.
 */
package app.databinding;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LeaderBoardRoundRequest;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.Matches;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.ProfileLeaderBoardRequest;
import com.app.dream11.Model.ProfileLeaderBoardResponse;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.RoundMemberTeamRequest;
import com.app.dream11.Model.RoundsLeaderBoardResponse;
import com.app.dream11.Model.Squads;
import com.app.dream11.core.service.CommonGetProperties;

import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * Takes the service locator and the device from the injected providers once, in the constructor,
 * so every request here shares them.
 */
public class LeaderboardApi extends BaseLeagueRepository {

  private ServiceLocator apiService;
  private DeviceInfo device;

  public LeaderboardApi(ServiceProvider serviceProvider, IAppDataProvider dataProvider, LeagueSelectionState selectionState, RequestBroker requestBroker) {
    super(serviceProvider, dataProvider, selectionState, requestBroker);
    this.apiService = serviceProvider.getServiceLocator();
    this.device = dataProvider.getDevice();
  }

  public Observable<ProfileLeaderBoardResponse> getTourLeaderBoard2(ProfileLeaderBoardRequest request) {
    // A fresh base map is built per call, so fields added for one request never leak into another.
    Map<String, Object> model = new CommonGetProperties(device, dataProvider.getEventData());
    // With a null request or a tour id of 0, neither tourId nor getTourList is added, and only the
    // base properties are sent.
    if (request != null && request.getTourId() != 0) {
      model.put("tourId", request.getTourId());

      model.put("getTourList", request.isGetTourList());
    }

    return apiService.getHttpInterface().getTourLeaderBoard(model);
  }

  public Observable<RoundsLeaderBoardResponse> getTourRounds(LeaderBoardRoundRequest request) {
    Map<String, Object> model = new CommonGetProperties(device, dataProvider.getEventData());
    // The request is dereferenced directly here, so callers must pass a non-null request.
    model.put("tourId", request.getTourId());
    model.put("gamerId", request.getGamerId());

    return apiService.getHttpInterface().getTourRoundList(model);
  }

  /**
   * selectedSelfIndex is compared with the signed-in user id only when the response lacks round
   * info; in any other case selfTeam is left as the server sent it.
   */
  public Observable<MyTeamResponse> getRoundMemberTeam2(RoundMemberTeamRequest request, final int selectedSelfIndex) {
    Map<String, Object> model = new CommonGetProperties(device, dataProvider.getEventData());
    model.put("roundId", request.getRoundId());
    model.put("teamId", request.getTeamId());
    model.put("userGuid", request.getUserGuid());

    // Subscribing on the io scheduler keeps the network call and the map step below off the
    // caller's thread.
    return apiService.getHttpInterface().getRoundMemberTeam(model).subscribeOn(Schedulers.io())
        .map(teamFuture -> {
          // Build the round info from the round data when the response does not carry it
          if (teamFuture.getRoundInfo() == null && teamFuture.getRound() != null) {
            MatchCentreBean round = teamFuture.getRound();
            RoundInfo roundInfo = new RoundInfo();

            // Match info is built only when the first match has at least two squads, because
            // squads 0 and 1 are read without further checks. Otherwise roundInfo keeps no match
            // list, but status and image flags are still set.
            if (AppUtils.isNotEmptyCollection(round.getMatches()) && round.getMatches().get(0).getSquads() != null &&
                round.getMatches().get(0).getSquads().size() >= 2) {
              ArrayList<MatchesDetails> matches = new ArrayList<>();
              // Adds a single item for the fixture of squads 0 and 1.
              for (int count = 0; count < 1; count++) {
                MatchesDetails item = new MatchesDetails();
                item.setTeamName1JerseyUrl(round.getMatches().get(0).getSquads().get(0).getSquadJerseyUrl());
                item.setTeamName1(round.getMatches().get(0).getSquads().get(0).getSquadName());
                item.setTeamName2JerseyUrl(round.getMatches().get(0).getSquads().get(1).getSquadJerseyUrl());
                item.setTeamName2(round.getMatches().get(0).getSquads().get(1).getSquadName());
                matches.add(item);
              }
              roundInfo.setMatchInfo(matches);
            }

            // Status and the player-image flag are copied from the round whether or not match info
            // could be built.
            roundInfo.setMatchStatus(round.getRoundStatus());
            roundInfo.setShowPlayerImages(round.getShowPlayerImages());
            // Self team is true only when the signed-in user's id matches the user id passed by the
            // caller; set only when round info had to be built.
            teamFuture.setSelfTeam(screenInfo.getUserId() == selectedSelfIndex);
            teamFuture.setRoundInfo(roundInfo);
          }
          return teamFuture;
        }).doOnNext(new Consumer<MyTeamResponse>() {
          @Override public void accept(MyTeamResponse myTeamResponse) throws Exception {
            // doOnNext runs after the map step, so the cached response already carries any round
            // info built above. It is cached again on every emission.
            cacheMyTeam(myTeamResponse);
          }

          private void cacheMyTeam(MyTeamResponse myTeamResponse) throws Exception {
            selectionState.setMyTeamResponse(myTeamResponse);
          }
        });
  }
}
