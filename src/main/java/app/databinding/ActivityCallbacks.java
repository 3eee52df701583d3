/*
 * Gives activities one place to reach app-wide collaborators. The constructor pulls the deep-link
 * manager, contest repository, auth presenter, game config repository, profile repository,
 * attribution tracker, league listing and follow manager from the application's feature manager
 * and keeps them in fields. Most methods forward a single call to one of these. The rest add small
 * rules: network or login checks that return an empty Observable, active-game getters that fall
 * back to fixed cricket defaults, and parsing of a JSON "launchData" string from launch extras.
 * The device cache, stored contact details and remote config are read through the application
 * singleton on every call.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.UTMParams;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.FreeConfigModel;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ResponsiblePlayMessageResponse;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

public class ActivityCallbacks {
  private DeepLinkManager mDeepLinkHandler;
  private final LeagueListingFeature mLeagueListingFeature;
  private AuthPresenter mAuthPresenter;
  private FollowManager mFollowManager;
  private ContestRepository mOnboardingPresenter;
  private ProfileRepository mProfileRepository;
  private AttributionTracker mAttributionTracker;
  private GameConfigRepository mGameConfigRepository;

  /**
   * Each collaborator is fetched once here, so the application instance and its feature manager
   * must be ready before construction, and later replacements in the feature manager are not seen
   * by this object.
   */
  public ActivityCallbacks() {
    this.mDeepLinkHandler = DreamApplication.getInstance().getFeatureManager().getDeepLinkManager();
    this.mOnboardingPresenter = DreamApplication.getInstance().getFeatureManager().getContestRepository();
    this.mAuthPresenter = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
    this.mGameConfigRepository = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository();
    this.mProfileRepository = DreamApplication.getInstance().getFeatureManager().getProfileRepository();
    this.mAttributionTracker = DreamApplication.getInstance().getFeatureManager().getAttributionTracker();
    this.mLeagueListingFeature = DreamApplication.getInstance().getFeatureManager().getLeagueListing();
    this.mFollowManager = DreamApplication.getInstance().getFeatureManager().getFollowManager();
  }

  public BasePrefs getUserInfo() {
    return mOnboardingPresenter.getUserData();
  }

  public String getCountryCode() {
    return this.mDeepLinkHandler.getDeepLinkUrl();
  }

  public Observable<AppInit> fetchAppInit(){
    return mOnboardingPresenter.getAppInit();
  }

  public boolean shouldShowFeeds() {
    return this.mProfileRepository.shouldShowFeeds();
  }

  public void clearUserData(){
    this.mOnboardingPresenter.processOnBoarding();
  }

  public void clearConfig(){
    this.mDeepLinkHandler.resetDeepLink();
  }

  /**
   * True while onboarding is in progress or once it has completed; false only when the contest
   * repository reports neither.
   */
  public boolean isOnboardingActive() {
    return mOnboardingPresenter.isOnBoarding() || mOnboardingPresenter.isOnBoardingCompleted();
  }

  public void saveLandingSource(String markDisplayed) {
    this.mOnboardingPresenter.markDisplayed(markDisplayed);
  }

  public void setOnBoarding(boolean markDisplayed) {
    this.mOnboardingPresenter.setIsOnBoarding(markDisplayed);
  }

  public String getUserFlow(){
    return mOnboardingPresenter.getUserFlowValue();
  }

  /**
   * Returns null unless the intent carries extras with a "launchData" key whose string parses as
   * JSON; a parse failure is printed and also yields null. The parsed object is handed to the
   * contest repository together with both flags, and whatever it builds is returned.
   */
  public NewEvents buildLandingSourceEvent(String markDisplayed, boolean markOnBoarding, Intent intent){
    NewEvents event = null;
    if(intent != null){
      Bundle data = intent.getExtras();
      if(data != null && data.containsKey("launchData")){
        JSONObject json = null;
        try {
          json = new JSONObject(data.getString("launchData"));
          event = mOnboardingPresenter.getLandingSourceEvent(markDisplayed, markOnBoarding,json);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    return event;
  }

  public void saveLaunchSource(String userCountry){
    mOnboardingPresenter.saveUserKey(userCountry);
  }

  /**
   * Nothing is fetched for a logged-out user.
   */
  public void refreshUserProfile() {
    if (mAuthPresenter.isUserLoggedIn()) {
      mOnboardingPresenter.fetchAppSeeConfig();
    }
  }

  /**
   * Read from the device cache under the "email_id" key on each call; nothing is held in this
   * object.
   */
  public String getEmailId() {
    return DreamApplication.getInstance().getDevice2().getStorage().getCache()
        .getString("email_id");
  }

  public String getMobileNumber() {
    return DreamApplication.getInstance().getDevice2().getStorage().getCache()
        .getString("mobile");
  }

  /**
   * When no network is available the returned Observable completes at once without emitting, so
   * subscribers see no config and no error.
   */
  public Observable<FreeConfigModel> fetchFreeConfig(){
    if(AppUtils.isNetworkAvailable(DreamApplication.getAppContext())) {
      return mOnboardingPresenter.fetchFreeConfig();
    }
    else
      return Observable.empty();
  }

  public void setGameCode(String gameCode) {
    mGameConfigRepository.setActiveGameId(gameCode);
  }

  public GameConfig getGameConfig(String id) {
    return mGameConfigRepository.getGameByWlsId(id);
  }

  /**
   * Null when no active game is set, and callers such as getAttributionUrl pass that null on
   * unchanged.
   */
  public String getGameId() {
    GameConfig gameConfig = mGameConfigRepository.getActiveGame();
    if(gameConfig != null)
      return gameConfig.getGameId();
    return null;
  }

  public String getSessionToken() {
    return mOnboardingPresenter.buildQueryString();
  }

  /**
   * Java evaluates getSessionToken before valueOrDefault runs, so the query string is built on
   * every call, whatever valueOrDefault then picks.
   */
  public String getWithFallback(String input) {
    return AppUtils.valueOrDefault(input, "", getSessionToken());
  }

  public void setLocationOptIn(boolean locationOptIn) {
    mOnboardingPresenter.setCacheEnabled(locationOptIn);
  }

  public UtmParamsStore getProfileStore(){
    return mOnboardingPresenter.getUtmParamsStore();
  }

  public String getSportPreference(){
    return this.mFollowManager.getPageToken();
  }

  public boolean isLoginRequired(){
    return mOnboardingPresenter.isSelfExclusionEnabled();
  }

  public ErrorResult mapError(Throwable e){
    return mOnboardingPresenter.mapError(e);
  }

  public long getMinVerificationBalance(){
    return mProfileRepository.getMinVerificationBalance();
  }

  public UTMParams getUtmParams(String appPreference, String utm_campaign){
    return mAttributionTracker.createUtmParams(appPreference,utm_campaign);
  }

  public boolean isFirstSession() {
    return mAttributionTracker.isFirstSession();
  }

  /**
   * The auth session is reset before the referral sync starts.
   */
  public void resetTracking(){
    mAuthPresenter.resetSession();
    mAttributionTracker.syncReferral();
  }

  public String getTrackingId() {
    return mAttributionTracker.getAppsFlyerId();
  }

  public void trackEvent(NewEvents event, EventTracker... trackersList){
    mAttributionTracker.trackEvent(event, trackersList);

  }

  public boolean shouldSkipRechargeScreen() {
    return mAttributionTracker.shouldSkipRechargeScreen();
  }

  public void setTrackerUserId(String email) {
    mAttributionTracker.setTrackerUserId(email);
  }

  /**
   * Combines the active game id (null without an active game), getAuthToken, the given link, the
   * WLS URL with its fallback and the match centre bean into one call to the attribution tracker.
   */
  public String getAttributionUrl(String link){
    return mAttributionTracker.buildShareMessage(getGameId(),getAuthToken(),link,getWlsUrl(),MatchProvider.getInstance().getMatchCentreBean());
  }

  public void setScreenName(String name) {
    mAttributionTracker.setScreenName(name);
  }


  public void setSportPreference(String sportName){
    mFollowManager.setPageToken(sportName);
  }


  /**
   * The checks cover both a missing repository and no active game, and either case yields
   * "Cricket". getWlsUrl and getWlsId use the same checks with their own defaults.
   */
  public String getGameName() {
    if(mGameConfigRepository != null && mGameConfigRepository.getActiveGame() != null)
      return mGameConfigRepository.getActiveGame().getGameName();
    return "Cricket";
  }

  public String getConfig(String key) {
    return DreamApplication.getInstance().getServiceProvider().getAppInitializer().getRemoteConfig().getString(key);
  }

  public String getWlsUrl() {
    if(mGameConfigRepository != null && mGameConfigRepository.getActiveGame() != null)
      return mGameConfigRepository.getActiveGame().getWLSUrl();
    return "www.fantasyapp.example/tf/cricket/";
  }

  /**
   * Integer.parseInt throws NumberFormatException if the active game's id string is not a decimal
   * integer, for example "1a". With no active game the result is 1.
   */
  public int getWlsId() {
    if(mGameConfigRepository != null && mGameConfigRepository.getActiveGame() != null)
      return Integer.parseInt(mGameConfigRepository.getActiveGame().getWlsId());
    return Integer.parseInt("1");
  }

  public void logoutUser() {
    mAuthPresenter.logout();
  }


  /**
   * Logged-out users get an Observable that completes without emitting, so no request is made.
   */
  public Observable<ResponsiblePlayMessageResponse> fetchResponsiblePlayMessage(){
    if (mAuthPresenter.isUserLoggedIn()) {
      return mOnboardingPresenter.fetchResponsiblePlay();
    }
    else
      return Observable.empty();
  }

  public void setTutorialSeen(boolean tutorialSeen) {
    mOnboardingPresenter.setOnBoardingOverride(tutorialSeen);
  }

  public int getUserId() {
    return mOnboardingPresenter.getUserId();
  }

  public String getAuthToken() {
    return mOnboardingPresenter.getAppVersion();
  }

  public int getRetryCount() {
    return mOnboardingPresenter.getStoredInt();
  }

  public String getSessionId() {
    return mOnboardingPresenter.getStoredDefault();
  }


  /**
   * Returns the "gameID" string from the "launchData" JSON in the bundle when present. A missing
   * bundle or key, JSON without "gameID", or unparsable JSON all fall back to AppUtils.getWlsId()
   * as text, and parse errors are dropped silently. For example, {"gameID":"3"} yields "3", while
   * {} yields the fallback.
   */
  public String getGameIdFromLaunch(Bundle data){
    JSONObject json;
    if(data != null && data.containsKey("launchData")){
    try {
      json = new JSONObject(data.getString("launchData"));
      if (json.has("gameID"))
        return json.getString("gameID");
    } catch (JSONException e) {
    }
  }
    return AppUtils.getWlsId()+"";
  }

  public void setAutoLoginEnabled(boolean autoLoginEnabled) {
    mOnboardingPresenter.setOnBoardingCompleted(autoLoginEnabled);
  }

  public void logEvent(NewEvents event) {
    mFollowManager.trackRoundStatus(event);
  }

  /**
   * 0 is the default passed for a missing key; getInstallCount reads its own key the same way.
   */
  public int getLaunchCount() {
    return DreamApplication.getInstance().getDeviceCache().readInt(PrefKeys.LAUNCH_STATE, 0);
  }

  public int getInstallCount() {
    return DreamApplication.getInstance().getDeviceCache().readInt(PrefKeys.appInstall, 0);
  }

  public String getAttributionMetadata() {
    return mAttributionTracker.getUtmMedium();
  }

  public boolean isLoggedIn() {
    return mAuthPresenter.isUserLoggedIn();
  }

  /**
   * Any user not reported as logged in counts as a guest.
   */
  public boolean isGuestUser() {
    return !isLoggedIn();
  }

  public String getBaseUrl() {
    return BaseUrlProvider.getBaseUrl(DreamApplication.getAppContext());
  }
}
