/*
 * Repository behind the contest listing and contest detail screens. It builds requests from the
 * current match centre round and tour, sends them through the router's HTTP interface or GraphQL
 * API service, and hands results back as RxJava Observables or through callback observers. Results
 * that other screens reuse are written into the shared selectionState: the listing, the selected
 * league, the member page, the selected member, the team and the dream team. This instance also
 * caches the last listing and the accumulated leaderboard pages. Many calls first read the active
 * game config and, when event-id based leaderboards are on, fetch the latest event id before the
 * real request. Leaderboard pages must start at page 1, since later pages append to the cached
 * first page and reuse its event id.
 */
package com.app.dream11.LeagueListing;

import android.util.Log;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.LeagueListing.scorecard.model.ScoreResponse;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.CreatePrivateLeagueRequest;
import com.app.dream11.Model.DownloadPdfRequest;
import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.InveCodeDetailsResponse;
import com.app.dream11.Model.InviteCodeRequest;
import com.app.dream11.Model.JoinLeagueRequest;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListRequest;
import com.app.dream11.Model.LeagueListingFeatureResponse;
import com.app.dream11.Model.LeagueListingResponse;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.LeagueMemberResponse;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.MyLeaguesResponse;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.OfferResponse;
import com.app.dream11.Model.PdfLinkResponse;
import com.app.dream11.Model.PlayerPointsResponse;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.PromotionObject;
import com.app.dream11.Model.RoundEventIdData;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.RoundMessageResponse;
import com.app.dream11.Model.RoundPlayerRequest;
import com.app.dream11.Model.SeeAllConfig;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.Model.WinningBreakupRequest;
import com.app.dream11.Model.playerSquads;
import com.app.dream11.R;
import com.app.dream11.contest.FilterData;
import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.core.service.LeagueInfoResponse;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.core.service.graphql.ContestDetailsBaseQuery;
import com.app.dream11.core.service.graphql.ContestHomeFooterJoinedCountQuery;
import com.app.dream11.core.service.graphql.ContestHomeQuery;
import com.app.dream11.core.service.graphql.ContestLeaderboardPageQuery;
import com.app.dream11.core.service.graphql.ContestSectionDetailsQuery;
import com.app.dream11.core.service.graphql.ContestShareQuery;
import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;
import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;
import com.app.dream11.core.service.graphql.FetchWinningBreakupForPrivateContestQuery;
import com.app.dream11.core.service.graphql.JoinedContestsQuery;
import com.app.dream11.core.service.graphql.ShmeContestHomeFooterTeamQuery;
import com.app.dream11.core.service.graphql.WinningBreakupQuery;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.databinding.ApiCallback;
import retrofit2.Call;
import app.databinding.ApiResponse3;
import app.databinding.ActivityCallbacks;
import app.databinding.AppInitializer;
import app.databinding.MatchProvider;
import app.databinding.AppUtils;
import app.databinding.DeviceInfo;
import app.databinding.DreamTeamResponseConsumer;
import app.databinding.LeaderboardCallback;
import app.databinding.LeagueFilterStore;
import app.databinding.BaseLeagueRepository;
import app.databinding.LeagueSelectionState;
import io.reactivex.Observable;
import app.databinding.RequestBroker;
import app.databinding.ResponseCallback;
import app.databinding.ResultObserver;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ServiceProvider;

/**
 * Adds listing, leaderboard, team, sharing and tracking calls to the base league repository, whose
 * router, dataProvider, selectionState, screenInfo and platformServices fields are used
 * throughout.
 */
public class LeagueListingFeature extends BaseLeagueRepository {

  /**
   * Sentinel returned by getSectionId when no section is configured; Integer.MIN_VALUE lies
   * outside any real id range, so callers can compare against it.
   */
  public static int defaultSectionId = Integer.MIN_VALUE;
  /**
   * When non-null, fetchLeagues may answer from the cached listing; clearLeagueType resets it to
   * null, which forces a network call unless a mini listing is asked for.
   */
  private LeagueType leagueType;
  private DeviceInfo device;
  private MatchProvider matchCentreProvider;
  private LeagueFilterStore featureHelper;
  private LeagueInfo selectedLeague;
  /**
   * Plain holder for a listing callback set by the screen; nothing in this class reads it apart
   * from the getter.
   */
  private LeaderboardCallback listingConfig;
  /**
   * Sort choice kept between screen refreshes; it is only stored and returned here.
   */
  private LeaderboardCallback.ProgressListener selectedSort;
  private AppInitializer userSettings;
  /**
   * Last listing received from the network, reused by fetchLeagues when no forced refresh is
   * asked.
   */
  private LeagueListingResponse listingResponse;
  /**
   * Leaderboard response accumulated across pages on the event-id path: page 1 replaces it and
   * later pages append their members to it and reuse its event id.
   */
  private LeagueMemberResponse memberResponse;

  /**
   * Positions of a "see all" link; their lower-cased names ("top", "bottom") are the keys looked
   * up by hasTopSeeAll and hasBottomSeeAll.
   */
  public enum SEEALL {
    TOP,
    BOTTOM
  }

  /**
   * Takes the device from the data provider and the app initializer (remote config source) from
   * the service provider, so both come from the same provider objects the base class receives.
   */
  public LeagueListingFeature(
      ServiceProvider serviceProvider,
      IAppDataProvider providerFacade,
      LeagueSelectionState selectionState,
      MatchProvider matchCentreProvider,
      LeagueFilterStore featureHelper,
      RequestBroker requestBroker) {
    super(serviceProvider, providerFacade, selectionState, requestBroker);
    this.device = providerFacade.getDevice();
    this.matchCentreProvider = matchCentreProvider;
    this.featureHelper = featureHelper;
    this.userSettings = serviceProvider.getAppInitializer();
    this.selectedLeague = new LeagueInfo();
  }

  /**
   * Returns the filtered or unfiltered listing. Cache rule: without a forced refresh, a cached
   * response is reused when a league type is set or a mini listing is asked for; otherwise a fresh
   * request is built from the match centre round and tour and its result replaces the cache before
   * being converted.
   */
  public Observable<LeagueListingFeatureResponse> fetchLeagues(
      boolean isForcedRefresh, boolean isWithMyTeams, boolean isMiniListing) {
    // Example: isForcedRefresh false, listing cached, leagueType null and isMiniListing false
    // gives a network call, while the same call with isMiniListing true emits the cached listing
    // at once.
    if (!isForcedRefresh && listingResponse != null && (leagueType != null || isMiniListing)) {
      return Observable.just(buildListingResponse(listingResponse, isWithMyTeams));
    }
    LeagueListRequest request =
        new LeagueListRequest(device, dataProvider.getEventData(), matchCentreProvider);
    request.setRoundId(matchCentreProvider.getMatchCentreBean().getRoundId());
    request.setTourId(matchCentreProvider.getMatchCentreBean().getTourId());
    return router
        .getHttpInterface()
        .getLeagues(request)
        .map(
            response -> {
              // Caching happens inside map, so it only occurs when a subscriber receives the
              // response; an error leaves the previous cache untouched.
              listingResponse = response;
              return buildListingResponse(response, isWithMyTeams);
            });
  }

  /**
   * Stores the raw listing in selectionState first, then converts the stored copy, so other
   * screens reading selectionState see the same listing this result was built from. The "see all"
   * config is copied across, and the selectionState filters are applied only when isWithMyTeams is
   * true.
   */
  public LeagueListingFeatureResponse buildListingResponse(
      LeagueListingResponse response, boolean isWithMyTeams) {
    selectionState.setListingResponse(response);
    LeagueListingFeatureResponse featureResponse =
        toFeatureResponse(selectionState.getListingResponse());
    featureResponse.setSellAllConfig(response.getSeeAllConfig());
    if (isWithMyTeams) {
      return featureHelper.applyFiltersToResponse(featureResponse, selectionState.getFilters());
    } else {
      return featureResponse;
    }
  }

  public MatchCentreBean getMatchCentreBean() {
    return matchCentreProvider.getMatchCentreBean();
  }

  /**
   * Sends a join request for one team. Ids are turned into strings for the request, and the result
   * or error is delivered to the observer through makeLeagueInfoCallback rather than returned.
   */
  public void joinLeague(
      String contestPage,
      int flag,
      int teamId,
      boolean isContestQueued,
      LeagueInfo league,
      int couponId,
      ResultObserver<LeagueInfo, ErrorModel> observer) {
    JoinLeagueRequest request =
        new JoinLeagueRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setInsertFlg(flag);
    request.setLeagueId(league.getLeagueId() + "");
    request.setRoundId(league.getRoundId() + "");
    request.setTeamId(String.valueOf(teamId));
    request.setTourId(league.getTourId() + "");
    request.setContestQueueEnabled(isContestQueued);
    request.setIsRecommended(league.getIsRecommended());
    request.setLeaguePosition(league.getAnalleaguePosition());
    // Integer.MIN_VALUE means no coupon was picked, so the promotion id is left unset instead of
    // sending the sentinel.
    if (Integer.MIN_VALUE != couponId) {
      request.setPromotionId(couponId);
    }
    request.setTimeSinceRoundLock(league.getAnaltimeSinceRoundLock());
    // Section data is optional; if any call here throws, the rest of this block is skipped and the
    // join request is still sent without those fields.
    try {
      request.setSectionTitle(AppUtils.getLeagueSubTitle(league));
      request.setContestPage(contestPage);
      request.setSectionID(league.getSectionID());
      request.setSectionSequenceNumber(league.getSectionSequenceNumber());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Attaches the device cache, rendered as a query string, to the join request.
    request.setUtmFullString(device.getDeviceCache().toQueryString());
    router
        .getHttpInterface()
        .joinLeague(request)
        .enqueue(makeLeagueInfoCallback(observer));
  }

  /**
   * Adapts the observer to the retrofit callback: a successful LeagueInfo is logged and passed to
   * onNext, and an ErrorModel goes to onError.
   */
  private ApiCallback<LeagueInfo> makeLeagueInfoCallback(
      ResultObserver observer) {
    ApiCallback callback =
        new ApiCallback(
            new ResponseCallback<LeagueInfo>() {
              @Override
              public void onSuccess(LeagueInfo response) {
                Log.d("onSuccess", "onSuccess: " + response.toString());
                observer.onNext(response);
              }

              @Override
              public void onError(ErrorModel errorModel) {
                observer.onError(errorModel);
              }
            });
    return callback;
  }

  public LeaderboardCallback getListingConfig() {
    return listingConfig;
  }

  public void setListingConfig(LeaderboardCallback listingInterface) {
    this.listingConfig = listingInterface;
  }

  /**
   * Writes straight into the shared selectionState, so every screen reading the selected league
   * sees the change.
   */
  public void setSelectedLeague(LeagueInfo league) {
    selectionState.setLeagueInfo(league);
  }

  public LeaderboardCallback.ProgressListener getSelectedSort() {
    return selectedSort;
  }

  public void setSelectedSort(LeaderboardCallback.ProgressListener selectedSort) {
    this.selectedSort = selectedSort;
  }

  /**
   * Loads one page of a contest's members. A null league emits nothing and completes. The request
   * map is shared by both branches and, on the event-id path, also receives the event id before
   * the calls are made. The active game config decides between the event-id leaderboard, which
   * merges the user's own entries and keeps pages in memberResponse, and the older joined-member
   * call, which returns each page as its own response.
   */
  public Observable<LeagueMemberResponse> fetchLeagueMembers(
      final int pageNum, LeagueInfo league) {
    if (league == null) {
      return Observable.empty();
    }
    CommonGetProperties properties =
        new CommonGetProperties(device, dataProvider.getEventData());
    properties.put("tourId", league.getTourId());
    properties.put("roundId", league.getRoundId());
    properties.put("leagueId", league.getLeagueId());
    properties.put("pageNum", pageNum);
    properties.put("getLeagueMembers", "1");

    return getActiveGameConfigs()
        .switchMap(
            activeGameConfig -> {
              // Event-id path: the first page triggers two requests whose results are merged, and
              // later pages are appended to the cached first page.
              if (activeGameConfig.isEventIdBasedLeaderboardEnabled()) {

                // without a cached response the listing always starts at the first page
                final int realPage = (memberResponse == null) ? 1 : pageNum;

                // getEventIdData fetches a fresh event id for page 1 and reuses the cached one
                // afterwards, so every later page reads the same leaderboard snapshot as the
                // first.
                return getEventIdData((long) league.getRoundId(), (long) league.getTourId(), realPage)
                    .switchMap(
                        roundEventIdData -> {
                          properties.put("eventId", roundEventIdData.getLatestEventId());

                          Observable<LeagueMemberResponse> newJoinedMemberObservable =
                              router.getHttpInterface().getNewJoinedMember(properties);

                          Observable<LeagueMemberResponse> userRecordObservable =
                              router.getHttpInterface().getLeagueUserRecords(properties);

                          // Page 1 waits for both requests through zip; if either fails, the whole
                          // page fails and memberResponse keeps its old value.
                          if (realPage == 1) {
                            return Observable.zip(
                                newJoinedMemberObservable,
                                userRecordObservable,
                                (newJoinedMemberResponse, userRecordsResponse) -> {
                                  // The new-joined response becomes the new cache, dropping any
                                  // pages gathered earlier for another league or refresh.
                                  memberResponse = newJoinedMemberResponse;

                                  memberResponse.setEventIdData(roundEventIdData);

                                  if (memberResponse.getLeagueMembers() == null) {
                                    memberResponse.setLeagueMembers(new ArrayList<>());
                                  }

                                  // A null user record list is replaced by an empty one, so the
                                  // size check below never meets null.
                                  memberResponse.setUserJoinTeamList(
                                      userRecordsResponse.getLeagueMembers() != null
                                          ? userRecordsResponse.getLeagueMembers()
                                          : new ArrayList<LeagueMember>());

                                  // The user's own entries are removed from the general list and
                                  // then put back at the top from the user records, so they appear
                                  // once and first. Example: members [A, U1, B] and user records
                                  // [U1, U2] give [U1, U2, A, B].
                                  removeUserFromMembers(memberResponse, getUserId());

                                  // Without league info the user's records stay only in
                                  // userJoinTeamList and are not added to the member list.
                                  if (memberResponse.getUserJoinTeamList().size() > 0
                                      && memberResponse.getLeagueInfo() != null) {

                                    memberResponse
                                        .getLeagueMembers()
                                        .addAll(0, userRecordsResponse.getLeagueMembers());
                                    memberResponse.getLeagueInfo().setUserJoined(true);
                                  }

                                  memberResponse.setFirstPage(true);
                                  return memberResponse;
                                });
                          } else {

                            // Later pages reuse the cached first-page object: new members are
                            // appended to it and the same, growing object is emitted each time.
                            return newJoinedMemberObservable.map(
                                newJoinedMemberResponse -> {
                                  if (newJoinedMemberResponse.getLeagueMembers() == null) {
                                    newJoinedMemberResponse.setLeagueMembers(new ArrayList<>());
                                  }
                                  // An empty page ends paging, and so does reaching page 5.
                                  // Example: page 5 with ten members still sets lastPage, so no
                                  // page 6 is asked for.
                                  if (newJoinedMemberResponse.getLeagueMembers().isEmpty()) {
                                    memberResponse.setLastPage(true);

                                  } else if (realPage >= 5) {

                                    memberResponse.setLastPage(true);
                                  }

                                  memberResponse.setFirstPage(false);
                                  // The user's entries are dropped from later pages too, since the
                                  // first page already shows them at the top.
                                  removeUserFromMembers(newJoinedMemberResponse, getUserId());

                                  memberResponse
                                      .getLeagueMembers()
                                      .addAll(newJoinedMemberResponse.getLeagueMembers());
                                  return memberResponse;
                                });
                          }
                        });

              } else {
                // Older path: each page comes back as its own response; the user's entries are
                // picked out into userJoinTeamList but stay in the member list as well.
                return router
                    .getHttpInterface()
                    .getJoinedMember(properties)
                    .map(
                        response -> {
                          LeagueInfo responseLeagueInfo = response.getLeagueInfo();

                          if (response.getLeagueMembers() != null) {
                            response.setUserJoinTeamList(
                                filterMembersByUser(response, getUserId()));

                            if (response.getUserJoinTeamList().size() > 0
                                && responseLeagueInfo != null) {
                              responseLeagueInfo.setUserJoined(true);
                            }
                          }

                          // Here the limit is strict: page 6 and later are marked as the last
                          // page, while page 5 is not.
                          if (pageNum > 5) {
                            response.setLastPage(true);
                          }
                          return response;
                        });
              }
            });
  }

  /**
   * Removes every entry of the given user id in place. The iterator's remove is used because
   * removing from the list inside a for-each loop would throw ConcurrentModificationException. The
   * member list must be non-null; both callers replace null with an empty list first.
   */
  private void removeUserFromMembers(LeagueMemberResponse memberResponse, int userId) {
    Iterator<LeagueMember> leagueMemberIterator = memberResponse.getLeagueMembers().iterator();

    while (leagueMemberIterator.hasNext()) {
      LeagueMember member = leagueMemberIterator.next();
      if (member.getUserId() == userId) {
        leagueMemberIterator.remove();
      }
    }
  }

  /**
   * Chooses between a network fetch and the cached event id: page 1, no cached response, or a
   * cached response without event data all fetch fresh; any other page reuses the event id stored
   * with the first page.
   */
  public Observable<RoundEventIdData> getEventIdData(long roundId, long tourId, int pageNumber) {

    if (pageNumber == 1 || memberResponse == null || memberResponse.getEventIdData() == null) {
      return fetchEventId(roundId, tourId);
    } else {
      return Observable.just(memberResponse.getEventIdData());
    }
  }

  public Observable<RoundEventIdData> fetchEventId(long roundId, long tourId) {

    return router.getHttpInterface().getEventId(roundId, tourId);
  }

  /**
   * Every league in this response is one the user has joined, so each is marked joined before it
   * is emitted.
   */
  public Observable<MyLeaguesResponse> fetchMyLeagues() {
    return loadMyLeagues(
            new RoundPlayerRequest(device, dataProvider.getEventData(), matchCentreProvider))
        .map(
            myLeaguesResponse -> {
              for (LeagueInfo league : myLeaguesResponse.getLeagues()) {
                league.setUserJoined(true);
              }
              return myLeaguesResponse;
            });
  }

  /**
   * On the event-id path the latest event id is fetched first and written into the request, and
   * the three-argument call is used; otherwise only round and tour are sent.
   */
  private Observable<MyLeaguesResponse> loadMyLeagues(RoundPlayerRequest request) {
    HttpInterface httpInterface = router.getHttpInterface();

    Observable<GameConfig> gameConfigObservable = getActiveGameConfigs();

    return gameConfigObservable.switchMap(
        activeGameConfig -> {
          if (activeGameConfig.isEventIdBasedLeaderboardEnabled()) {

            return fetchEventId(request.getRoundId(), request.getTourId())
                .switchMap(
                    roundEventIdData -> {
                      request.setEventId(roundEventIdData.getLatestEventId());
                      return httpInterface.getMyLeagueList(
                          request.getRoundId(), request.getTourId(), request.getEventId());
                    });
          } else {
            return httpInterface.getMyLeagueList(request.getRoundId(), request.getTourId());
          }
        });
  }

  /**
   * Looks up a contest by invite code for a round and passes the details to the observer through
   * the same retrofit adapter used for joins.
   */
  public void joinWithInviteCode(
      long roundId,
      String invCode,
      ResultObserver<InveCodeDetailsResponse, ErrorModel> observer) {
    InviteCodeRequest request =
        new InviteCodeRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setInviteCode(invCode);
    request.setRoundId(roundId);
    Call<InveCodeDetailsResponse> call =
        router.getHttpInterface().joinWithInvCode(request);
    ResponseCallback<InveCodeDetailsResponse> responseCallback =
        new ResponseCallback<InveCodeDetailsResponse>() {
          @Override
          public void onSuccess(InveCodeDetailsResponse response) {
            handleResponse(response);
          }

          // When the round and the tour in the response share a tour id, the tour's name and short
          // name are copied onto the round, so the round alone carries what the screen shows; with
          // different ids the round is left as it came.
          public void handleResponse(InveCodeDetailsResponse response) {
            InveCodeDetailsResponse finalResponse = response;
            if (finalResponse.getRounds().getTourId() == finalResponse.getTours().getTourId()) {
              finalResponse.getRounds().setTourName(finalResponse.getTours().getTourName());
              finalResponse.getRounds().setTourSlug(finalResponse.getTours().getTourShortName());
            }
            observer.onNext(response);
          }

          @Override
          public void onError(ErrorModel errorModel) {
            observer.onError(errorModel);
          }
        };

    call.enqueue(new ApiCallback(responseCallback));
  }

  public Observable<LeagueInfo> createPrivateLeague2(CreatePrivateLeagueRequest request) {
    return router.getHttpInterface().createPrivateLeague(request);
  }

  /**
   * Selects a member from the current leaderboard and loads their team. Tour and round come from
   * the selected league because leaderboard rows may lack them. The matching row in the stored
   * member page is found by user, team and league id, and the first match is stored as the
   * selected member, or null if none matches. The team request itself uses the passed-in member.
   */
  public Observable<MyTeamResponse> selectLeagueMemberTeam(LeagueMember member) {
    member.setTourId(getSelectedLeague().getTourId());
    member.setRoundId(getSelectedLeague().getRoundId());
    LeagueMember realMember = null;
    // The label lets break leave the loop on the first match; a plain break here would do the
    // same.
    external:
    for (LeagueMember orgMember : selectionState.getMemberResponse().getLeagueMembers()) {
      if ((orgMember.getUserId() == member.getUserId())
          && (orgMember.getTeamId() == member.getTeamId())
          && (orgMember.getLeagueId() == member.getLeagueId())) {
        realMember = orgMember;
        break external;
      }
    }
    selectionState.setMember(realMember);
    return fetchLeagueMemberTeam(member);
  }

  /**
   * Loads one member's team and decorates it. The round and tour decide the event-id branch in
   * loadLeagueMemberTeam. Each returned team gets dream-team stars from the cached dream team and
   * squad names from the response's squads. selfTeam is true when the member's user id equals the
   * cached id of the signed-in user, and the finished response is stored in selectionState.
   */
  public Observable<MyTeamResponse> fetchLeagueMemberTeam(LeagueMember member) {

    long leagueId = member.getLeagueId();
    long playerId = member.getUserId();
    long roundId = member.getRoundId();
    long tourId = member.getTourId();
    long teamId = member.getTeamId();
    // Captured now because the network response carries no team name; it is written back in the
    // map step.
    final String teamName = member.getTeamName();

    CommonGetProperties request =
        new CommonGetProperties(device, dataProvider.getEventData());
    request.put("leagueId", leagueId);
    request.put("playerId", playerId);
    request.put("roundId", roundId);
    request.put("tourId", tourId);
    request.put("teamId", teamId);

    Observable<MyTeamResponse> teamResponseObservable =
        loadLeagueMemberTeam(request, tourId, roundId);

    // The request is subscribed on the io scheduler, so the network work and the mapping below run
    // off the calling thread.
    return teamResponseObservable
        .subscribeOn(Schedulers.io())
        .map(
            response -> {
              response.setTeamName(teamName);
              for (MyTeamModel teamModel : response.getUserTeams()) {
                markDreamTeamPlayers(teamModel, selectionState.getDreamTeamResponse());
                assignSquadNames(teamModel, response.getSquads());
              }
              response.setSelfTeam(
                  playerId
                      == dataProvider
                          .getDevice()
                          .getStorage()
                          .getCache()
                          .getUserId());
              return response;
            })
        // storing results
        .doOnNext(response -> selectionState.setMyTeamResponse(response));
  }

  /**
   * Builds a member from raw ids, as used when no leaderboard row is at hand, stores it as the
   * selected member and loads its team.
   */
  public Observable<MyTeamResponse> fetchMemberTeamById(
      long tourId, long roundId, int leagueId, long userId, long teamId, String teamName) {
    LeagueMember fetchMember = new LeagueMember();
    // intValue keeps only the low 32 bits, so the team and user ids passed here must fit in an int
    // to arrive unchanged.
    fetchMember.setTeamId(Long.valueOf(teamId).intValue());
    fetchMember.setUserId(Long.valueOf(userId).intValue());
    fetchMember.setLeagueId(leagueId);
    fetchMember.setTourId(tourId);
    fetchMember.setRoundId(roundId);
    fetchMember.setTeamName(teamName);
    selectionState.setMember(fetchMember);
    return fetchLeagueMemberTeam(fetchMember);
  }

  /**
   * The given request map is changed in place: on the event-id path it gains an "eventId" entry
   * before the second version of the team call is used.
   */
  private Observable<MyTeamResponse> loadLeagueMemberTeam(
      Map<String, Object> request, long tourId, long roundId) {

    HttpInterface httpInterface = router.getHttpInterface();

    Observable<GameConfig> gameConfigObservable = getActiveGameConfigs();

    return gameConfigObservable.switchMap(
        activeGameConfig -> {
          if (activeGameConfig.isEventIdBasedLeaderboardEnabled()) {

            return fetchEventId(roundId, tourId)
                .switchMap(
                    roundEventIdData -> {
                      request.put("eventId", roundEventIdData.getLatestEventId());
                      return httpInterface.loadLeagueMemberTeamV2(request);
                    });
          } else {
            return httpInterface.loadLeagueMemberTeam(request);
          }
        });
  }

  /**
   * Stars each player of the team who is also in the dream team. Nothing happens when the team has
   * no players or no dream team has been loaded.
   */
  public void markDreamTeamPlayers(MyTeamModel userTeam, DreamTeamResponse response) {

    if (userTeam.getUserTeam() == null
        || response == null
        || response.getDreamTeam() == null) {
      return;
    }

    for (PlayersBean player : userTeam.getUserTeam()) {
      if (isDreamTeamPlayer(player, response.getDreamTeam())) {
        player.setShowStar(true);
      }
    }
  }

  /**
   * Fills each player's squad name by matching squad ids. Players without a squad id are skipped.
   * If several squads share an id, the last one in the list wins. squads must be non-null whenever
   * a player has a squad id.
   */
  public void assignSquadNames(MyTeamModel userTeam, List<playerSquads> squads) {
    if (userTeam.getUserTeam() == null) {
      return;
    }

    for (PlayersBean player : userTeam.getUserTeam()) {
      if (player.getSquadId() != null) {
        for (playerSquads squadInfo : squads) {
          if (player.getSquadId().intValue() == squadInfo.getSquadId()) {
            player.setSquadName(squadInfo.getSquadName());
          }
        }
      }
    }
  }

  /**
   * A player counts as a dream team player when their id appears among the dream team players of
   * the match; with no match data the answer is false.
   */
  public boolean isDreamTeamPlayer(PlayersBean player, FetchDreamTeamQuery.Data data) {
    if (data.match() != null) {
      for (FetchDreamTeamQuery.Player dreamTeamPlayer :
          data.match().dreamTeam().players()) {
        if (dreamTeamPlayer.id() == player.getPlayerId()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Reloads the team of whoever is stored as the selected member; that member must be set first,
   * by selectLeagueMemberTeam or fetchMemberTeamById.
   */
  public Observable<MyTeamResponse> fetchCurrentUserTeam() {
    return fetchLeagueMemberTeam(getSelectedMember());
  }

  public LeagueMember getSelectedMember() {
    return selectionState.getMember();
  }

  /**
   * The breakup request object only supplies the round id from the match centre and holds the
   * league id; the values are copied into a generic property map, which is what gets sent.
   */
  public Observable<WinnerBreakUpResponse> fetchWinnerBreakup(int leagueId) {

    WinningBreakupRequest request =
        new WinningBreakupRequest(device, dataProvider.getEventData(), matchCentreProvider);
    request.setLeagueId(leagueId);
    HttpInterface httpInterface = router.getHttpInterface();
    Map<String, Object> properties =
        new CommonGetProperties(device, dataProvider.getEventData());
    properties.put("roundId", request.getRoundId());
    properties.put("leagueId", request.getLeagueId());

    return httpInterface.winnertemplatebreakup(properties);
  }

  /**
   * The match centre bean is read once, when the method is called, so a later change of match does
   * not affect a subscription made earlier.
   */
  public Observable<PlayerPointsResponse> fetchPlayerPoints() {
    HttpInterface httpInterface = router.getHttpInterface();
    MatchCentreBean matchCentreBean = matchCentreProvider.getMatchCentreBean();

    Observable<GameConfig> gameConfigObservable = getActiveGameConfigs();

    return gameConfigObservable.switchMap(
        activeGameConfig -> {
          if (activeGameConfig.isEventIdBasedLeaderboardEnabled()) {
            return fetchEventId((long) matchCentreBean.getRoundId(), (long) matchCentreBean.getTourId())
                .switchMap(
                    roundEventIdData -> {
                      int eventId = roundEventIdData.getLatestEventId();
                      return httpInterface.fetchPlayerPointsStats(
                          matchCentreBean.getRoundId(), eventId);
                    });
          } else {
            return httpInterface.fetchPlayerPointsStats(matchCentreBean.getRoundId());
          }
        });
  }

  /**
   * Preview points are asked for an explicit round and player list and skip the game config and
   * event-id branching.
   */
  public Observable<PlayerPointsResponse> fetchPreviewPlayerPoints(
      long roundId, List<Integer> playerIds) {
    HttpInterface httpInterface = router.getHttpInterface();
    return httpInterface.fetchPreviewPlayerPointsStats(roundId, playerIds);
  }

  public Observable<OfferResponse> fetchOffers() {
    return router
        .getHttpInterface()
        .getOffers(new CommonRequest(device, dataProvider.getEventData()));
  }

  /**
   * A RoundPlayerRequest is built only to read the round id from the match centre; the call sends
   * just that id with the common properties.
   */
  public Observable<RoundMessageResponse> fetchRoundMessage() {
    RoundPlayerRequest request =
        new RoundPlayerRequest(device, dataProvider.getEventData(), matchCentreProvider);
    HttpInterface httpInterface = router.getHttpInterface();
    Map<String, Object> properties =
        new CommonGetProperties(device, dataProvider.getEventData());
    properties.put("roundId", request.getRoundId());
    return httpInterface.geRoundMessage(properties);
  }

  /**
   * Clears only the selected filters; the cached listing and leaderboard pages in this instance
   * are kept.
   */
  public void clearCachedData() {
    selectionState.getFilters().clear();
    selectionState.getFiltersByKey().clear();
  }

  /**
   * Loads a leaderboard page for the selected league and merges it into shared state; with no
   * league selected it emits nothing. Fields the member response does not carry, such as subtype
   * and section data, are copied from the selected league onto the response's league before it
   * becomes the selected league. The whole response is then stored as the member page read by
   * selectLeagueMemberTeam and getCurrentMembersResponse.
   */
  public Observable<LeagueMemberResponse> loadLeagueMembersForPage(int page) {
    if (selectionState.getLeagueInfo() != null) {

      return fetchLeagueMembers(page, selectionState.getLeagueInfo())
          .doOnNext(
              response -> {
                LeagueInfo leagueInfo = response.getLeagueInfo();
                if (leagueInfo != null) {
                  if (selectionState.getLeagueInfo() != null) {
                    leagueInfo.setLeagueSubType(
                        selectionState.getLeagueInfo().getLeagueSubType());
                    // Section fields are optional; a failure here leaves the remaining section
                    // fields unset and the page is still stored.
                    try {
                      leagueInfo.setSectionTitle(
                          selectionState.getLeagueInfo().getSectionTitle());
                      leagueInfo.setSectionSequenceNumber(
                          selectionState.getLeagueInfo().getSectionSequenceNumber());
                      leagueInfo.setSectionID(selectionState.getLeagueInfo().getSectionID());
                    } catch (Exception xex) {
                    }
                    if (leagueInfo.getLeagueId()
                        == selectionState.getLeagueInfo().getLeagueId()) {
                      selectionState.setLeagueInfo(leagueInfo);
                    }
                  }
                  // setSelectedLeague also writes to selectionState, so after this line the
                  // response's league is the selected league whether or not the ids above matched.
                  setSelectedLeague(leagueInfo);
                }
                selectionState.setMemberResponse(response);
              });
    } else {
      return Observable.empty();
    }
  }

  /**
   * Emits nothing when the live score card is off for the active game. Otherwise round and tour
   * are read from the match centre, and the event-id variant of the call is used when that
   * leaderboard mode is on.
   */
  public Observable<ScoreResponse> fetchScoreCard() {

    return getActiveGameObservable()
        .switchMap(
            activeGameConfig -> {
              if (activeGameConfig.isLiveScoreCardEnabled()) {

                long roundId = matchCentreProvider.getMatchCentreBean().getRoundId();
                long tourId = matchCentreProvider.getMatchCentreBean().getTourId();

                if (activeGameConfig.isEventIdBasedLeaderboardEnabled()) {

                  return fetchEventId(roundId, tourId)
                      .switchMap(
                          roundEventIdData ->
                              router
                                  .getHttpInterface()
                                  .getScoreCardWithEventId(
                                      roundId, roundEventIdData.getLatestEventId()));
                } else {
                  return router.getHttpInterface().getScoreCard(roundId);
                }
              } else {
                return Observable.empty();
              }
            });
  }

  /**
   * The user id comes from the screen's arguments under "user_id", not from the device cache used
   * for selfTeam in fetchLeagueMemberTeam.
   */
  @Override
  public int getUserId() {
    return screenInfo.getInt("user_id");
  }

  /**
   * Returns a new list of the given user's entries in the response; the response's own member list
   * is left unchanged and must be non-null.
   */
  public ArrayList<LeagueMember> filterMembersByUser(
      LeagueMemberResponse leagueMembers, int userId) {
    ArrayList<LeagueMember> filterMembers = new ArrayList<>();

    for (LeagueMember member : leagueMembers.getLeagueMembers()) {
      if (member.getUserId() == userId) {
        filterMembers.add(member);
      }
    }
    return filterMembers;
  }

  public LeagueMemberResponse getCurrentMembersResponse() {
    return selectionState.getMemberResponse();
  }

  /**
   * Returns the dream team for the current match. A cached response is reused when it belongs to
   * the same round and tour. Otherwise it is fetched and stored in selectionState through
   * DreamTeamResponseConsumer. An error model is emitted when the feature is off or no match
   * centre bean exists.
   */
  public Observable<DreamTeamResponse> fetchDreamTeam() {

    return getActiveGameObservable()
        .switchMap(
            gameConfig -> {
              if (isDreamTeamEnabled()) {
                MatchCentreBean matchCentre =
                    MatchProvider.getInstance().getMatchCentreBean();
                final DreamTeamResponse cacheResponse =
                    selectionState.getDreamTeamResponse();
                if (cacheResponse != null
                    && matchCentre != null
                    && cacheResponse.isDreamTeamForRound(
                    matchCentre.getRoundId(), matchCentre.getTourId())) {
                  return Observable.just(cacheResponse);
                } else if (matchCentre != null) {
                  Observable<DreamTeamResponse> rf =
                      router
                          .getApiService()
                          .fetchDreamTeam(
                              gameConfig.getWLSSlug(),
                              matchCentre.getTourId(),
                              matchCentre.getRoundId())
                          .map(
                              u -> {
                                DreamTeamResponse response = new DreamTeamResponse();
                                response.setRoundId(matchCentre.getRoundId());
                                response.setTourId(matchCentre.getTourId());
                                response.setDreamTeam(u.getData());
                                // Round info is built only when at least two squads exist; the
                                // first two become team 1 and team 2, and showPlayerImages is
                                // turned from a boolean into 1 or 0.
                                if (u.getData() != null
                                    && u.getData().match() != null
                                    && AppUtils.isNotEmptyCollection(u.getData().match().squads())
                                    && u.getData().match().squads().size() >= 2) {
                                  RoundInfo roundInfo = new RoundInfo();
                                  MatchesDetails matchesDetails = new MatchesDetails();
                                  List<FetchDreamTeamQuery.Squad> squads =
                                      u.getData().match().squads();
                                  FetchDreamTeamQuery.Squad squad1 = squads.get(0);
                                  FetchDreamTeamQuery.Squad squad2 = squads.get(1);
                                  String name1 = squad1.name();
                                  String name2 = squad2.name();
                                  matchesDetails.setTeamName1(name1);
                                  matchesDetails.setTeamId1(squad1.id());
                                  matchesDetails.setTeamId2(squad2.id());
                                  matchesDetails.setTeamName2(name2);
                                  roundInfo.setMatchInfo(Arrays.asList(matchesDetails));
                                  roundInfo.setShowPlayerImages(
                                      u.getData().match().showPlayerImages() ? 1 : 0);
                                  response.setRoundInfo(roundInfo);
                                }
                                return response;
                              });

                  return rf.doOnNext(
                      DreamTeamResponseConsumer.create(selectionState));
                }
              }
              return Observable.error(getDefaultErrorModel());
            });
  }

  /**
   * blockingFirst waits on the calling thread until the first game config is emitted, so calling
   * this from the main thread can hold it until the config is ready.
   */
  public boolean isDreamTeamEnabled() {
    return getActiveGameConfigs().blockingFirst().isDreamTeamEnabled();
  }

  /**
   * Changes the league id on the shared selected league in place; without a selected league
   * nothing happens.
   */
  public void setLeagueIdOnSelected(int leagueId) {
    if (selectionState.getLeagueInfo() != null) {
      selectionState.getLeagueInfo().setLeagueId(leagueId);
    }
  }

  /**
   * Setting a league type lets fetchLeagues reuse its cached listing; the type's section config
   * also decides getSectionId.
   */
  public void setLeagueType(LeagueType leagueType) {
    this.leagueType = leagueType;
  }

  public void clearLeagueType() {
    this.leagueType = null;
  }

  /**
   * Returns the configured section id, or defaultSectionId when there is no league type or no
   * section config.
   */
  public int getSectionId() {

    if (leagueType != null && leagueType.getSectionConfig() != null) {
      return leagueType.getSectionConfig().getId();
    } else {
      return defaultSectionId;
    }
  }

  /**
   * Asks for a PDF link only once storage permission reports SUCCESS; other statuses are filtered
   * out, so nothing is emitted for them. switchMap drops a request still in flight if the
   * permission status is emitted again.
   */
  public Observable<PdfLinkResponse> fetchPdfLink(DownloadPdfRequest request) {
    HttpInterface httpInterface = router.getHttpInterface();
    return platformServices
        .observeStoragePermissions()
        .filter(status -> status == PermissionEnum.SUCCESS)
        .switchMap(permissionStatus -> httpInterface.getPdfDownloadLink(request));
  }

  /**
   * Same permission-gated PDF request as fetchPdfLink, with the request built from the tour,
   * round, league and invite code given.
   */
  public Observable<PdfLinkResponse> fetchPdfLinkByInvite(
      long tourId, long roundId, int leagueId, String inviteCode) {
    DownloadPdfRequest request =
        new DownloadPdfRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setLeagueId(leagueId);
    request.setRoundId(roundId);
    request.setTourId(tourId);
    request.setInviteCode(inviteCode);
    HttpInterface httpInterface = router.getHttpInterface();
    return platformServices
        .observeStoragePermissions()
        .filter(status -> status == PermissionEnum.SUCCESS)
        .switchMap(permissionStatus -> httpInterface.getPdfDownloadLink(request));
  }

  /**
   * True when the config map has a "top" entry; a null map gives false.
   */
  public boolean hasTopSeeAll(HashMap<String, SeeAllConfig> configHashMap) {
    if (configHashMap != null) {
      return configHashMap.containsKey(SEEALL.TOP.toString().toLowerCase());
    }
    return false;
  }

  /**
   * True when the config map has a "bottom" entry; a null map gives false.
   */
  public boolean hasBottomSeeAll(HashMap<String, SeeAllConfig> configHashMap) {
    if (configHashMap != null) {
      return configHashMap.containsKey(SEEALL.BOTTOM.toString().toLowerCase());
    }
    return false;
  }

  public void clearSelectedLeagueInfo() {
    selectionState.setLeagueInfo(null);
  }

  /**
   * Read from remote config at each call, so a new config value shows up without rebuilding this
   * object.
   */
  public boolean shouldShowLeagueTitle() {
    return this.userSettings.getRemoteConfig().getBoolean("show_league_title");
  }

  /**
   * Records a "Joined League" event with the contest's ids, category, fee and type, sent through
   * the base class's trackEvent to the tracker named by EventTracker.APPSFLYER.
   */
  public void trackJoinedLeagueEvent(
      long tourId,
      long roundId,
      String category,
      Double fee,
      String leagueType,
      int contestId) {
    Log.d("AppsFlyerEvent", "setJoinedLeagueEvent: ");

    NewEvents events = new NewEvents("Joined League", EventCategory.$UNKNOWN);
    events.addProperty("tourId", tourId);
    events.addProperty("roundId", roundId);
    events.addProperty("leagueCategory", category);
    events.addProperty("leagueEntryFee", fee);
    events.addProperty("leagueType", leagueType);
    events.addProperty("contestId", contestId);
    trackEvent(events, EventTracker.APPSFLYER);
  }

  /**
   * Records a client-side contest-joined event. Ids and section data come from the current league,
   * debits and the message from the join response, and coupon data from the new league's promotion
   * list. A positive league id in the response overrides the current league's id first, and this
   * change to leagueInfoCurrent stays after the call.
   */
  public void trackContestJoined(
      LeagueInfo leagueInfoCurrent,
      LeagueInfo leagueInfoNew,
      LeagueInfo joinedLeagueResponse,
      String contestPage) {

    // Any exception while building or sending the event is swallowed, so tracking never breaks the
    // join flow.
    try {

      if (joinedLeagueResponse.getLeagueId() > 0) {
        leagueInfoCurrent.setLeagueId(joinedLeagueResponse.getLeagueId());
      }
      NewEvents events = new NewEvents("ContestJoinedClient", EventCategory.CONTEST);
      events.addProperty("contestId", leagueInfoCurrent.getLeagueId());
      events.addProperty("tourId", leagueInfoCurrent.getTourId());
      events.addProperty("roundId", leagueInfoCurrent.getRoundId());
      events.addProperty("contestSize", leagueInfoCurrent.getLeagueSize());
      events.addProperty("contestCategory", leagueInfoCurrent.getLeagueCategory());
      events.addProperty("contestType", leagueInfoCurrent.getLeagueType());
      events.addProperty("entryFee", leagueInfoCurrent.getEntryFee());
      events.addProperty("sectionID", leagueInfoCurrent.getSectionID());
      events.addProperty(
          "sectionSequenceNumber", leagueInfoCurrent.getSectionSequenceNumber());
      events.addProperty("sectionTitle", leagueInfoCurrent.getSectionTitle());

      events.addProperty("cashbonusEF", joinedLeagueResponse.getCashbackDebit());
      events.addProperty("winningsEF", joinedLeagueResponse.getWiningDebit());
      events.addProperty("depositEF", joinedLeagueResponse.getDepositDebit());
      events.addProperty("contestPage", contestPage);
      events.addProperty("message", joinedLeagueResponse.getMsg().getMsgText());

      events.addProperty("sportName", new ActivityCallbacks().getGameName());

      events.addProperty(
          "couponAvailable",
          leagueInfoNew.getPromotions() != null
              && AppUtils.isNotEmptyCollection(leagueInfoNew.getPromotions().getAllPromotions()));
      // A coupon counts as applied only when a promotion id is present and is neither the
      // Integer.MIN_VALUE sentinel nor 0. Example: selected id 0 gives couponApplied false and no
      // promotion fields.
      boolean couponApplied =
          joinedLeagueResponse.getPromotions() != null
              && (joinedLeagueResponse.getPromotions().getSelectedPromotionId() != Integer.MIN_VALUE)
              && joinedLeagueResponse.getPromotions().getSelectedPromotionId() != 0;
      events.addProperty("couponApplied", couponApplied);
      if (couponApplied) {
        int selectedPromotionId = joinedLeagueResponse.getPromotions().getSelectedPromotionId();
        events.addProperty("promotionId", selectedPromotionId);
        // The amount and reduced fee come from the first promotion of the new league whose id
        // matches the selected one; with no match only promotionId is recorded.
        for (PromotionObject promo : leagueInfoNew.getPromotions().getAllPromotions()) {
          if (promo.getPromotionId() == selectedPromotionId) {
            events.addProperty("promotionAmt", promo.getPromotionAmount());
            events.addProperty("reducedEntryFee", promo.getReducedEntryFee());
            break;
          }
        }
      }
      new ActivityCallbacks().trackEvent(events, EventTracker.FIREBASE);
    } catch (Exception ex) {
      // tracking failures are ignored
    }
  }

  /**
   * Asks the API for the entry fee of a contest with the given size and prize total, and emits
   * only the fee amount taken from the nested response.
   */
  public Observable<Double> calculateEntryFee(int size, int winningAmount) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .calculateEntryFee(game.getWLSSlug(), size, winningAmount)
                    .map(response -> response.getData().calculateEntryFee().entryFee().amount()));
  }

  /**
   * Emits the stored boolean under the app's package name key, read at call time.
   */
  public Observable<Boolean> isWhatsappInstalled() {
    return Observable.just(
        serviceProvider.getPreferenceStore().getBoolean("com.whatsapp"));
  }

  /**
   * Fetches the winning breakup for a private contest at the given entry fee, with no game config
   * lookup.
   */
  public Observable<ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data>>
      fetchPrivateContestBreakup(int leagueId, double entryFee) {
    return router.getApiService().fetchPrivateContestWinningBreakup(leagueId, entryFee);
  }

  /**
   * Both footer queries use the current match centre round and the active game's slug.
   */
  public Observable<ApiResponse3<ContestHomeFooterJoinedCountQuery.Data>>
      fetchContestHomeFooterJoinedCount() {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestHomeFooterJoinedCount(
                        game.getWLSSlug(), matchCentreProvider.getMatchCentreBean().getRoundId()));
  }

  public Observable<ApiResponse3<ShmeContestHomeFooterTeamQuery.Data>>
      fetchContestHomeFooterTeam() {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestHomeFooterTeam(
                        game.getWLSSlug(), matchCentreProvider.getMatchCentreBean().getRoundId()));
  }

  /**
   * Unwraps the response, so subscribers get the query data itself.
   */
  public Observable<ContestShareQuery.Data> fetchContestShare(
      int tourId, int roundId, int contestId) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router.getApiService().getContestShare(game.getWLSSlug(), tourId, roundId, contestId))
        .map(ApiResponse3::getData);
  }

  /**
   * Copies the forward message to the clipboard through the preference store.
   */
  public void shareContest(String contestForwardMsg) {
    serviceProvider.getPreferenceStore().copyToClipboard(contestForwardMsg);
  }

  /**
   * Saves the built share message under the share subject as key, unless a value is already stored
   * under it.
   */
  public void shareContestLink(
      String shareUrl, String contestName, String totalWinnings, String leagueType) {

    serviceProvider
        .getPreferenceStore()
        .saveStringIfAbsent(
            getShareSubject(),
            buildShareMessage(shareUrl, contestName, totalWinnings, leagueType));
  }

  public String getShareSubject() {
    return serviceProvider.getPreferenceStore().getStringById(R.string.join_the_fun);
  }

  /**
   * Removes the preference keyed by the built share message.
   */
  public void shareContestMessage(
      String shareUrl, String contestName, String totalWinnings, String leagueType) {
    serviceProvider
        .getPreferenceStore()
        .remove(buildShareMessage(shareUrl, contestName, totalWinnings, leagueType));
  }

  /**
   * Picks the template by league type: "private" uses the invite template, any other value the
   * public contest template, and both get contest name, winnings and URL in that order.
   */
  private String buildShareMessage(
      String shareUrl, String contestName, String totalWinnings, String leagueType) {
    if ("private".equals(leagueType)) {
      return serviceProvider
          .getPreferenceStore()
          .getFormattedString(
              R.string.invite_fb_message_template, contestName, totalWinnings, shareUrl);

    } else {
      return serviceProvider
          .getPreferenceStore()
          .getFormattedString(
              R.string.contest_share_message, contestName, totalWinnings, shareUrl);
    }
  }

  /**
   * These remote config flags are read at each call, so every call sees the current value.
   */
  public boolean shouldShowNewContest() {
    return serviceProvider.getAppInitializer().getRemoteConfig().getBoolean("show_new_contest");
  }

  public boolean shouldShowNewContestDetails() {
    return serviceProvider.getAppInitializer().getRemoteConfig().getBoolean("show_new_contest_details");
  }

  public boolean shouldShowNewJoinedContestAfterRoundLock() {
    return serviceProvider
        .getAppInitializer()
        .getRemoteConfig()
        .getBoolean("show_new_joined_contest_after_roundlock");
  }

  public boolean isContestRedesignEnabled() {
    return userSettings.getRemoteConfig().getBoolean("contest_redesign");
  }

  public boolean shouldShowTeamCompare() {
    return userSettings.getRemoteConfig().getBoolean("show_team_compare");
  }

  /**
   * Emits only the league inside the response, dropping the rest of it.
   */
  public Observable<LeagueInfo> fetchLeagueInfo(long tourId, long roundId) {
    return router
        .getHttpInterface()
        .getLeagueInfo(tourId, roundId)
        .map(LeagueInfoResponse::getLeague);
  }

  public Observable<ApiResponse3<JoinedContestsQuery.Data>> fetchJoinedContests(
      int tourId, int roundId) {
    return getActiveGameObservable()
        .switchMap(
            game -> router.getApiService().getJoinedContests(game.getWLSSlug(), tourId, roundId));
  }

  public Observable<ApiResponse3<ContestsJoinedAfterRoundLockQuery.Data>>
      fetchContestsJoinedAfterRoundLock(int tourId, int roundId) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestsJoinedAfterRoundLock(game.getWLSSlug(), tourId, roundId));
  }

  /**
   * Sends the filters held by filterData; filterData must be non-null.
   */
  public Observable<ApiResponse3<ContestSectionDetailsQuery.Data>> fetchContestSectionDetails(
      int tourId, int roundId, Integer sectionId, FilterData filterData) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestSectionDetails(
                        game.getWLSSlug(), tourId, roundId, sectionId, filterData.getFilters()));
  }

  public Observable<ApiResponse3<ContestHomeQuery.Data>> fetchContestHome(int tourId, int roundId) {
    return getActiveGameObservable()
        .switchMap(
            game -> router.getApiService().getContestHome(game.getWLSSlug(), tourId, roundId));
  }

  /**
   * The onboarding flag is inverted before it is sent. When the contest's match is completed and
   * the dream team feature is on, a dream team fetch is started with nothing subscribed to its
   * result; it fills the selectionState cache that fetchLeagueMemberTeam uses for stars.
   */
  public Observable<ApiResponse3<ContestDetailsBaseQuery.Data>> fetchContestDetails(
      int tourId, int roundId, int leagueId) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestDetails(
                        game.getWLSSlug(), tourId, roundId, leagueId, !isOnBoarding()))
        .doOnNext(
            u -> {
              ContestDetailsBaseQuery.Data data = u.getData();
              if (data != null
                  && data.match() != null
                  && data.match().status() == MatchStatus.COMPLETED
                  && isDreamTeamEnabled()) {
                fetchDreamTeam().subscribeOn(Schedulers.io()).subscribe();
              }
            });
  }

  public Observable<ApiResponse3<ContestLeaderboardPageQuery.Data>> fetchContestLeaderboard(
      int tourId, int roundId, int contestId, String userName) {
    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getContestLeaderboard(
                        game.getWLSSlug(),
                        tourId,
                        roundId,
                        contestId,
                        userName,
                        // the first page is the one asked without a cursor
                        !AppUtils.hasText(userName)));
  }

  /**
   * Fetches the winning breakup of one contest, keyed by the active game's slug.
   */
  public Observable<ApiResponse3<WinningBreakupQuery.Data>> fetchWinningBreakupQuery(
      int tourId, int roundId, int contestId) {

    return getActiveGameObservable()
        .switchMap(
            game ->
                router
                    .getApiService()
                    .getWinningBreakup(
                        game.getWLSSlug(),
                        tourId,
                        roundId,
                        contestId));
  }

  /**
   * Emits only the user message of the match, taken from the round messages response.
   */
  public Observable<String> fetchUserMessage(int tourId, int roundId) {
    return getActiveGameObservable()
        .switchMap(
            gameConfig -> router.getApiService().getRoundMessages(gameConfig.getWLSSlug(), tourId, roundId))
        .map(response -> response.getData().match().userMessage());
  }
}
