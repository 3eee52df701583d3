/*
 * Serves profile screens by wrapping remote calls as RxJava Observables, mapping their results
 * into MyProfileResponse models, and reading or writing cache and remote-config flags. REST-style
 * calls go through getHttpInterface and query-style calls through getApiService. In the main path,
 * fetchFullProfile zips three streams. fetchProfile picks the self or other-user query by
 * comparing the id with the cached user id, fetchLeaderBoard and fetchRecentPerformances add
 * optional extras, and combineProfile merges them. Claiming a reward changes the passed MyReward's
 * claim status as the call runs and logs an analytics event for each outcome.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Model.AvatarDetails;
import com.app.dream11.Model.AvatarRequest;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MyProfileFullResponse;
import com.app.dream11.Model.MyProfileLiteResponse;
import com.app.dream11.Model.MyProfileRequest;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.SelfExclusionPeriod;
import com.app.dream11.Model.SelfExclusionResponse;
import com.app.dream11.Model.WhatsAppFeaturesResponse;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.CouponApplyRequestMutation;
import com.app.dream11.core.service.graphql.MyProfileQuery;
import com.app.dream11.core.service.graphql.RewardQuery;
import com.app.dream11.core.service.graphql.SelfExclusionQuery;
import com.app.dream11.core.service.graphql.UserInfoQuery;
import com.app.dream11.core.service.graphql.WhatsAppDataQuery;
import com.app.dream11.core.service.graphql.type.Channel;
import com.app.dream11.core.service.graphql.type.RulesRelation;
import com.app.dream11.myprofile.newprofile.model.LeaderBoard;
import com.app.dream11.myprofile.newprofile.model.LevelInfo;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;
import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.NextRewardsInfo;
import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;
import com.app.dream11.myprofile.newprofile.model.Rule;
import com.app.dream11.myprofile.newprofile.model.TotalStats;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11.myprofile.newprofile.model.UserLevelInfo;
import com.app.dream11.myprofile.newprofile.model.UserRewardsInfo;
import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseViewModel, which supplies the database, dataProvider, serviceProvider and
 * messagePool members and trackEvent used below, none of which are declared here.
 */
public class ProfileRepository extends BaseViewModel {

  /**
   * Static lookup data read only by decodeString, so every instance shares it and nothing here
   * changes it.
   */
  private static short[] shortTable;
  private static int charBase = -321037502;
  private static int baseValue = 29;
  private static byte[] byteTable = {-5, 0};
  private static int tableOffset = 1295681360;

  //region variables
  private final MatchProvider config;
  /**
   * Holds both the HTTP interface and the query API service that every network method reaches
   * through.
   */
  private ServiceLocator apiHolder;
  private DeviceInfo device;
  /**
   * Source of the remote-config values read by the flag getters further down.
   */
  private final AppInitializer remoteConfig;
  private AppLogger helper;
  //end region

  public ProfileRepository(
      ServiceProvider decoratedInterface,
      IAppDataProvider iAppDataProvider, RequestBroker errorHandler, MatchProvider config) {
    // The superclass is built first so that its inherited members exist before the service lookups
    // below.
    super(iAppDataProvider, decoratedInterface, errorHandler);
    apiHolder = decoratedInterface.getServiceLocator();
    this.config = config;
    remoteConfig = decoratedInterface.getAppInitializer();
    device = iAppDataProvider.getDevice();
    // Passes this repository to the logger, so it must run after the other fields are set if the
    // logger reads them.
    helper = new AppLogger(this);
  }

  public Observable<List<AvatarDetails>> getAvatars() {
    return apiHolder.getHttpInterface().getAvatarList();
  }

  public Observable<ApiResponse3<RewardQuery.Data>> getRewards() {

    return apiHolder.getApiService().getReward();

  }

  public Observable<ErrorModel.Error> saveAvatar(AvatarRequest avatarRequest) {
    return apiHolder.getHttpInterface().saveAvatar(avatarRequest);
  }

  /**
   * Fetches the full profile over HTTP, sending the device info and the current event data with
   * the request.
   */
  public Observable<MyProfileFullResponse> fetchMyProfile() {
    return apiHolder.getHttpInterface()
        .getMyProfile(new CommonRequest(device, dataProvider.getEventData()))
        .map(response -> {
          // Caches the short referral code on every emission as a side effect; a null user details
          // object throws here and reaches the subscriber as an error.
          database.getCache().writeString("referral_code", response.getUserDetails().getShortRefCode());
          return response;
        });
  }

  public Observable<MyProfileLiteResponse> fetchLiteProfile() {

    // Subscribes on the IO scheduler, so the caching side effects below run off the main thread.
    return apiHolder.getHttpInterface().getLiteProfile()
        .subscribeOn(Schedulers.io())
        .doOnNext(response -> {

          // Each block checks every step of the chain for null on its own, so a response that only
          // partly arrives still stores whatever parts are present.
          if (response != null && response.getUser() != null && response.getUser().getUserInfo() != null) {
            database.getCache().writeString("referral_code", response.getUser().getUserInfo().getShortRefCode());
          }

          if (response != null) {

            if (response.getUserAttributes() != null) {

              // Stores the team-name-change flag as the string "true" or "false" under the key
              // spelled "teamnamechnage", and readers must use that exact key.
              database.getCache()
                  .writeString("teamnamechnage", String.valueOf(response.getUserAttributes().isAllowTeamNameChange()));

              new ActivityCallbacks().setOnBoarding(response.getUserAttributes().getShouldShowOnboarding());
            }
          }

          // Calls setIsOnBoarding only when onboarding should not be shown, so this path only ever
          // passes false.
          if (response != null && response.getUserAttributes() != null && !response.getUserAttributes()
              .getShouldShowOnboarding()) {

            setIsOnBoarding(response.getUserAttributes().getShouldShowOnboarding());
          }
          if (response != null && response.getUser() != null && response.getUser().getUserInfo() != null) {
            // UTM values are written even when null; the key-value store decides what a null
            // means.
            saveUtmParams(response.getUser().getUserInfo().getUtmRef(),
                response.getUser().getUserInfo().getUtmSource(),database);
          }
        });
  }

  private void saveUtmParams(String utmRef, String utmSource, StorageProvider storage) {
    storage.getKeyValueStore().putValue("utm_ref", utmRef);
    storage.getKeyValueStore().putValue("utm_source", utmSource);
  }

  /**
   * Bridges the callback-based HTTP call to an observer: a success becomes onNext and a failure
   * becomes onError. onComplete is never called here.
   */
  public void saveMyProfile(MyProfileRequest request, ResultObserver<ErrorModel.Error, ErrorModel> observer) {
    apiHolder.getHttpInterface().saveMyProfile(request)
        .enqueue(new ApiCallback<>(new ResponseCallback<ErrorModel.Error>() {
          @Override
          public void onSuccess(ErrorModel.Error error) {
            observer.onNext(error);
          }

          @Override
          public void onError(ErrorModel data) {

            observer.onError(data);
          }
        }));
  }

  public boolean isCurrentUser(int id) {
    // Compares with the user id cached for the signed-in user; all the self versus other branches
    // below depend on this test.
    return id == database.getCache().getUserId();
  }

  public Observable<MyProfileResponse> fetchProfile(int id, String guuid) {
    // For the signed-in user it uses the richer self query with email, phone, levels and rewards;
    // for anyone else it uses the public user-info query.
    if (isCurrentUser(id)) {
      return apiHolder.getApiService().getMyProfile().map(result -> mapMyProfile(result));
    } else
      return apiHolder.getApiService().getUserInfo(id).map(result -> (mapUserProfile(result)));
  }

  /**
   * Any null on the path through result.getData().me() throws inside map and ends the stream with
   * an error.
   */
  private MyProfileResponse mapMyProfile(ApiResponse3<MyProfileQuery.Data> result) {
    MyProfileResponse response = new MyProfileResponse();
    MyProfileQuery.Me me = result.getData().me();
    response.setTotalStats(mapStats(me.stats()));
    UserDetails myprofile = new UserDetails();
    // Takes the first artwork entry, so an empty artwork list throws an index error.
    myprofile.setAvatarUrl(me.artwork().get(0).src());
    myprofile.setEmailId(me.emailId());
    myprofile.setUserFullName(me.name());
    myprofile.setTeamName(me.teamName());
    myprofile.setAllowTeamNameChange(me.isTeamNameAutoAssigned());
    myprofile.setPhoneNumber(me.mobileNumber());
    myprofile.setSelfProfile(true);
    UserLevelInfo userLevelInfo = new UserLevelInfo();
    LevelInfo current = new LevelInfo();
    // Levels arrive as long and are narrowed to int; values above Integer.MAX_VALUE would wrap
    // around.
    current.setLevel(Long.valueOf(me.currentLevel().level()).intValue());
    userLevelInfo.setCurrent(current);
    LevelInfo next = new LevelInfo();
    next.setLevel(Long.valueOf(me.nextLevel().level()).intValue());
    next.setRules(mapRules(me.nextLevel().rules()));
    // The operator is set only for a known relation other than NONE, so it stays unset for rules
    // that have no combining relation.
    if (me.nextLevel().rulesRelation() != RulesRelation.$UNKNOWN && me.nextLevel().rulesRelation() != RulesRelation.NONE) {
      next.setOperator(me.nextLevel().rulesRelation().name());
    }
    response.setFollowersCount(result.getData().me().followersCount().count());
    response.setPosts(result.getData().me().activityCount());
    response.setFollowingCount(result.getData().me().followingCount().count());
    response.setCelebrity(result.getData().me().followersCount().isCelebrity());
    response.setId(result.getData().me().id());

    userLevelInfo.setNext(next);
    // The completed percentage is narrowed from double to float for the level progress.
    userLevelInfo.setProgress(Double.valueOf(me.nextLevel().completedPercentage()).floatValue());
    myprofile.setUserRewardsInfo(mapRewardsInfo(me));
    myprofile.setUserLevelInfo(userLevelInfo);
    response.setUserDetails(myprofile);
    return response;
  }

  @NonNull
  private ArrayList<Rule> mapRules(List<MyProfileQuery.Rule> statsRules) {
    ArrayList<Rule> rules = new ArrayList<>();
    for (MyProfileQuery.Rule rule : statsRules) {
      Rule newRule = new Rule();
      newRule.setIsCompleted(rule.isCompleted());
      newRule.setType(rule.type());
      newRule.setDesc(rule.description());
      newRule.setTotal(rule.total());
      newRule.setRemaining(rule.remaining());
      rules.add(newRule);
    }
    return rules;
  }

  /**
   * Maps the four counters the same way mapUserProfile does for other users, narrowing each long
   * to int.
   */
  private TotalStats mapStats(MyProfileQuery.Stats stats) {
    TotalStats response = new TotalStats();
    response.setMatchesPlayed(Long.valueOf(stats.matchesPlayed()).intValue());
    response.setSeriesPlayed(Long.valueOf(stats.seriesPlayed()).intValue());
    response.setTotalLeaguesPlayed(Long.valueOf(stats.leaguesPlayed()).intValue());
    response.setTotalLeagueWon(Long.valueOf(stats.leaguesWon()).intValue());
    return response;
  }

  @NonNull
  private UserRewardsInfo mapRewardsInfo(MyProfileQuery.Me me) {
    UserRewardsInfo userRewardsInfo = new UserRewardsInfo();
    userRewardsInfo.setNextRewards(mapNextRewards(me));
    return userRewardsInfo;
  }

  @NonNull
  private NextRewardsInfo mapNextRewards(MyProfileQuery.Me me) {

    NextRewardsInfo nextRewardsInfo;
    ArrayList<MyReward> myRewardlist = new ArrayList<>();
    for (MyProfileQuery.Edge edge : me.nextRewards().edges()) {
      MyReward myReward = new MyReward();
      myReward.setIsUsed(edge.isRedeemed());
      myReward.setTitle(edge.title());
      myReward.setSubTitle(edge.description());
      myReward.setDescription(edge.displayText());
      myReward.setType(edge.type());
      myReward.setNextReward(true);
      myReward.setDescUrl(edge.descriptionUrl());
      myReward.setClaimed(edge.isClaimed());
      myReward.setClaimedOn(edge.claimedOn());
      myReward.setLevel(edge.level());
      // The image is optional here, unlike the profile avatar, so a reward with no artwork still
      // maps.
      if (AppUtils.isNotEmptyCollection(edge.artwork())) {
        myReward.setImageUrl(edge.artwork().get(0).src());
      }
      myReward.setClaimExpiry(edge.claimExpiry());
      if (edge.expiry() != null) {
        myReward.setExpiry(edge.expiry().getTime());
      }
      if (edge.redeemedOn() != null) {
        myReward.setRedemption(edge.redeemedOn().getTime());
      }
      myRewardlist.add(myReward);
    }
    nextRewardsInfo = new NextRewardsInfo();
    nextRewardsInfo.setRewards(myRewardlist);
    // The block takes its level from the first edge only. For edges with levels 3 and 4 the block
    // level is 3, and with no edges the level stays unset.
    if (AppUtils.isNotEmptyCollection(me.nextRewards().edges())) {
      nextRewardsInfo.setLevel(Long.valueOf(me.nextRewards().edges().get(0).level()).intValue());
    }
    return nextRewardsInfo;
  }


  /**
   * Builds a reduced profile for another user: no rewards, no next level and no contact details,
   * and selfProfile is false.
   */
  private MyProfileResponse mapUserProfile(ApiResponse3<UserInfoQuery.Data> result) {
    MyProfileResponse response = new MyProfileResponse();
    response.setFollowersCount(result.getData().user().followersCount().count());
    response.setPosts(result.getData().user().activityCount());
    response.setFollowingCount(result.getData().user().followingCount().count());
    response.setCelebrity(result.getData().user().followersCount().isCelebrity());
    response.setGuuId(result.getData().user().userGuid());
    response.setId(result.getData().user().id());
    response.setMyConnectionStatus(result.getData().user().myConnectionStatus());
    UserDetails myprofile = new UserDetails();

    UserInfoQuery.Stats stats = result.getData().user().stats();
    TotalStats response1 = new TotalStats();
    response1.setMatchesPlayed(Long.valueOf(stats.matchesPlayed()).intValue());
    response1.setSeriesPlayed(Long.valueOf(stats.seriesPlayed()).intValue());
    response1.setTotalLeaguesPlayed(Long.valueOf(stats.leaguesPlayed()).intValue());
    response1.setTotalLeagueWon(Long.valueOf(stats.leaguesWon()).intValue());
    response.setTotalStats(response1);
    // Like the self profile, this expects at least one artwork entry.
    myprofile.setAvatarUrl(result.getData().user().artwork().get(0).src());

    myprofile.setTeamName(result.getData().user().teamName());
    myprofile.setSelfProfile(false);

    UserLevelInfo userLevelInfo = new UserLevelInfo();

    LevelInfo current = new LevelInfo();
    current.setLevel(Long.valueOf(result.getData().user().loyaltyLevel()).intValue());
    userLevelInfo.setCurrent(current);
    myprofile.setUserLevelInfo(userLevelInfo);
    response.setUserDetails(myprofile);
    return response;
  }


  /**
   * The leaderboard is fetched only for the signed-in user. A failure becomes absent instead of an
   * error, so it can't fail the zip in fetchFullProfile.
   */
  private Observable<Optional<List<LeaderBoard>>> fetchLeaderBoard(int userId) {
    if (isCurrentUser(userId)) {

      return apiHolder.getHttpInterface()
          .getLeaderboard(userId)
          .map(Optional::of)
          .onErrorReturnItem(Optional.absent());
    } else {
      return Observable.just(Optional.absent());
    }
  }

  private Observable<Optional<List<RecentPerformanceItem>>> fetchRecentPerformances(int userId) {
    // Recent performances work the other way round: they are fetched only for other users and
    // absent for the signed-in user.
    if (isCurrentUser(userId)) {
      return Observable.just(Optional.absent());
    }
    return apiHolder.getHttpInterface()
        .getRecentPerformances(userId)
        .map(Optional::of)
        .onErrorReturnItem(Optional.absent());
  }

  public String getStoredString() {
    // Returns an empty string when no background image URL is stored.
    return database.getCache().readString(PrefKeys.profileBgImgUrl, "");
  }

  public boolean shouldShowOffers() {
    return serviceProvider.getAppInitializer().getRemoteConfig().getBoolean("should_show_offers");
  }

  /**
   * Zip waits for one item from each source. For the signed-in user it gets the self profile, a
   * leaderboard or absent, and an absent performance list. An error from fetchProfile still fails
   * the whole result.
   */
  public Observable<MyProfileResponse> fetchFullProfile(int id, String guid) {
    return Observable.zip(
        fetchProfile(id, guid),
        fetchLeaderBoard(id),
        fetchRecentPerformances(id),
        this::combineProfile
    );
  }


  private MyProfileResponse combineProfile(
      MyProfileResponse response,
      Optional<List<LeaderBoard>> leaders,
      Optional<List<RecentPerformanceItem>> performances) {

    // Absent extras leave the response fields untouched, so the screen sees whatever defaults the
    // model holds.
    if (leaders.isPresent()) {
      response.setLeaderBoard(leaders.get());
    }
    if (performances.isPresent()) {
      response.setRecentPerformances(performances.get());
    }

    return response;
  }

  public Observable<CouponApplyRequestMutation.Data> applyCoupon(String code) {
    // Only the data part of the response is passed on; other parts of the response are dropped.
    return apiHolder.getApiService().applyCoupon(code).map(ApiResponse3::getData);
  }

  public long getMinVerificationBalance() {
    return remoteConfig.getRemoteConfig().getLong("min_winningbal_req_for_verification");
  }

  public boolean shouldShowTeamNameChangeMessage() {
    return remoteConfig.getRemoteConfig().getBoolean("show_team_name_change_message");
  }

  public boolean isTeamNameChangeAllowed() {
    // Reads the withdrawTip preference with a default of true, so it stays true until
    // toggleTeamNameFlag writes false.
    return database.getCache().readBoolean(PrefKeys.withdrawTip, true);
  }

  public void toggleTeamNameFlag() {
    database.getCache().writeBoolean(PrefKeys.withdrawTip, false);
  }

  public FlowState buildOfferDetailsFlow(MyReward reward) {
    // Builds a navigation state that opens the reward's description URL under a fixed title.
    FlowState state = new FlowState(FlowStates.REWARDS_INFO);
    state.putExtra("url", reward.getDescUrl());
    state.putExtra("title", "OFFER DETAILS");
    return state;
  }

  public Observable<String> claimReward(final MyReward reward) {
    // The claim result's success boolean is turned into the string "true" or "false".
    return apiHolder.getApiService()
        .claimReward(reward.getId())
        .map(result -> result.getData().claimLoyaltyReward().success())
        .map(String::valueOf)
        .doOnSubscribe(disposable -> {
          // The status moves to IN_PROGRESS when the call is subscribed, before any network result
          // arrives.
          reward.setClaimStatus(MyReward.ClaimStatus.IN_PROGRESS);
        })
        .doOnNext(success -> {
          // Runs on each emitted value, before the success event is tracked.
          reward.setClaimStatus(MyReward.ClaimStatus.SUCCESSFULL);
        })
        .doOnNext(next -> {
          trackClaimSuccess(reward);
        })
        .doOnError(throwable -> {
          trackClaimFailure(throwable, reward);
        })
        .doOnError(throwable -> {
          reward.setClaimStatus(MyReward.ClaimStatus.NOT_STARTED);
        })
        ;
  }

  private void trackClaimFailure(Throwable error, MyReward reward) {
    // fromCallable with subscribe and no scheduler runs the callable at once on the calling
    // thread.
    Observable.fromCallable(() -> {

      NewEvents event = new NewEvents("ClaimTapped", EventCategory.$UNKNOWN);

      event.addProperty("success", false);
      event.addProperty("title", reward.getTitle());
      // The property key is built at runtime by decodeString; its value is the reward id.
      event.addProperty(decodeString((short) 0, (byte) 0, -1295681360, 321037607, -27).intern(), reward.getId());
      // The error is turned into the shared error model so that its message text can be logged.
      event.addProperty("errorMessage", ErrorHandler.getInstance().toErrorModel(error).getError().getMsgText());

      trackEvent(event);
      return true;
    }).subscribe();


  }

  private void trackClaimSuccess(MyReward reward) {
    // Logs the same event name as trackClaimFailure, with success true and no error message.
    Observable.fromCallable(() -> {

      NewEvents event = new NewEvents("ClaimTapped", EventCategory.$UNKNOWN);

      event.addProperty("success", true);
      event.addProperty("title", reward.getTitle());
      event.addProperty(decodeString((short) 0, (byte) 0, -1295681360, 321037607, -27).intern(), reward.getId());

      trackEvent(event);
      return true;
    }).subscribe();


  }

  public Observable<WhatsAppFeaturesResponse> fetchWhatsAppFeatures() {
    return serviceProvider.getServiceLocator().getApiService().getWhatsAppData()
        .map(ApiResponse3::getData)
        .map(data -> {
          WhatsAppFeaturesResponse response = new WhatsAppFeaturesResponse();
          // If the user has more than one WhatsApp channel entry, the last one decides whether
          // WhatsApp is enabled.
          for (WhatsAppDataQuery.BizComChannel bizComChannel : data.me().bizComChannels()) {
            if (Channel.WHATSAPP == bizComChannel.channel()) {
              response.setWhatsAppEnabled(bizComChannel.isSubscribed());
            }
          }


          // Adds every event name from every available WhatsApp channel, in the order they arrive.
          for (WhatsAppDataQuery.BizComChannel1 channel : data.bizComChannels()) {
            if (Channel.WHATSAPP == channel.channel()) {
              for (WhatsAppDataQuery.Event event : channel.events()) {
                response.addFeature(event.name());
              }
            }
          }

          return response;
        });

  }

  public Observable<Boolean> updateWhatsAppSubscription(boolean enableSubscription) {
    // Maps any successful response to true; a failed call reaches the subscriber as an error.
    return serviceProvider.getServiceLocator()
        .getApiService()
        .updateWhatsAppSubscription(enableSubscription)
        .map(result -> true);
  }

  public Observable<SelfExclusionResponse> fetchSelfExclusionOptions() {
    return serviceProvider.getServiceLocator().getApiService()
        .getSelfExclusion()
        .map(ApiResponse3::getData)
        .map(data -> {
          SelfExclusionResponse exclusionResponse = new SelfExclusionResponse();
          List<SelfExclusionPeriod> options = new ArrayList<>();
          // Keeps the server's option order and pairs each display text with its id.
          for (SelfExclusionQuery.SelfExclusionOption selfExclusionOption : data.selfExclusionOptions()) {
            options.add(new SelfExclusionPeriod(selfExclusionOption.text(), selfExclusionOption.id()));
          }
          exclusionResponse.setPeriods(options);
          return exclusionResponse;
        });
  }

  public Observable<java.util.Date> selfExclude(SelfExclusionPeriod period) {
    // Returns the end time of the exclusion the server reports for the chosen period.
    return serviceProvider.getServiceLocator().getApiService()
        .selfExclude(period.getId())
        .map(result -> result.getData().selfExclude().endTime());

  }

  public boolean isSelfExclusionEnabled() {
    return remoteConfig.getRemoteConfig().getBoolean("self_exclusion_enabled");
  }

  public boolean shouldShowFollowFollowers() {
    return remoteConfig.getRemoteConfig().getBoolean("should_show_follow_followers");
  }

  public boolean shouldShowFeeds() {
    return remoteConfig.getRemoteConfig().getBoolean("should_show_feeds");
  }

  public Observable<FollowActionResult> followOrUnfollow(UserProfileViewModel viewModel) {
    // Sends a follow or unfollow request through the message pool, with the current connection
    // status and the target's guuid.
    BaseRequest request = new BaseRequest<>(RequestType.GET_FOLLOW_UNFOLLOW);
    HashMap map = new HashMap<>();
    map.put("status", viewModel.getConnectionStatus());
    map.put("guuid", viewModel.getResponse().getGuuId());
    request.setPayload(map);

    // The response data is cast to FollowActionResult, and any other type throws a
    // ClassCastException that reaches the subscriber as an error.
    return messagePool.request(request).switchMap(baseRequest -> Observable.just((FollowActionResult) baseRequest.getData()));
  }

  public void setPersistedFlag(boolean flag) {
    // Writes the shouldShowCompareTeam preference.
    database.getCache().writeBoolean(PrefKeys.shouldShowCompareTeam, flag);
  }

  public boolean isFlagSet() {
    return false;
  }

  // Decodes an obfuscated string constant from the lookup tables.
  private static String decodeString(short shift, byte mask, int offset, int firstChar, int lengthDelta) {
    StringBuilder builder = new StringBuilder();
    // The length is the base plus the delta. A sum of exactly -1 means the length is read from the
    // table instead.
    int length = baseValue + lengthDelta;
    boolean lengthFromTable = length == -1;
    if (lengthFromTable) {
      if (byteTable != null) {
        // The byte table wins when it is present; the short table is used only when the byte table
        // is null.
        length = (byte) (byteTable[tableOffset + offset] + baseValue);
      } else {
        length = (short) (shortTable[tableOffset + offset] + baseValue);
      }
    }
    // A length of zero or less returns an empty string.
    if (length > 0) {
      // The index starts at the end of the span and counts down. It moves one further when the
      // length came from the table.
      int index = offset + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
      // The first character comes only from the two int arguments; the tables are not read for it.
      char c = (char) (charBase + firstChar);
      builder.append(c);
      for (int i = 1; i < length; i++) {
        if (byteTable != null) {
          // Each later character is the previous character plus a table entry that is shifted and
          // then XORed with the mask, so every character depends on all the ones before it.
          c = (char) (((byte) (byteTable[index--] + shift) ^ mask) + c);
        } else {
          c = (char) (((short) (shortTable[index--] + shift) ^ mask) + c);
        }
        builder.append(c);
      }
    }
    return builder.toString();
  }
}
