/*
 * Gathers several app-wide feature objects behind one class, so callers do not reach into the
 * application's feature manager themselves. The constructor fetches each collaborator once from
 * the application singleton. Most methods then forward to a single collaborator. Logout is the
 * exception: it clears a notification key and all cached data and signals the expiry handler. It
 * then returns the chat push-unregister stream flat-mapped into the session logout stream.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.NewHome.MoreList;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.chat.ChatFeature;

import java.util.List;
import io.reactivex.Observable;

public class AppFeatureFacade {

  private GameConfigRepository walletFeature;
  private final AuthPresenter sessionFeature;
  private final CacheManager pushFeature;
  private ContestRepository onboardingFeature;
  private MoreMenuViewModel flowFeature;
  private ChatFeature chatFeature;
  private FollowManager flowStateProvider;

  /**
   * Requires the application instance and its feature manager to be ready. The references fetched
   * here are kept for this object's whole lifetime.
   */
  public AppFeatureFacade() {
    walletFeature = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository();
    sessionFeature = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
    pushFeature = DreamApplication.getInstance().getFeatureManager().getCacheManager();
    onboardingFeature = DreamApplication.getInstance().getFeatureManager().getContestRepository();
    flowFeature = DreamApplication.getInstance().getFeatureManager().getMoreMenuViewModel();
    chatFeature = DreamApplication.getInstance().getFeatureManager().getChat();
    flowStateProvider = DreamApplication.getInstance().getFeatureManager().getFollowManager();
  }

  public GameConfig getGameConfig() {
    return walletFeature.getActiveGame();
  }

  public void saveSession(String value) {
    walletFeature.setActiveGameId(value);
  }

  public AuthPresenter getSessionFeature() {
    return sessionFeature;
  }

  /**
   * The three clearing steps run as soon as logout() is called, before anyone subscribes. Session
   * logout starts only once the push-unregister stream emits, and it runs once for each item that
   * stream emits.
   */
  public Observable<Boolean> logout() {
    onboardingFeature.clearNotificationKey();
    pushFeature.evictAllCacheData();
    SessionExpiryHandler.getInstance().onTokenRefreshed();
    return chatFeature.unregisterForPush()
        .flatMap(b -> sessionFeature.logout());
  }

  public FlowState getCurrentFlowState() {
    return flowFeature.homeFlowState();
  }

  public FlowState getMyFeedState() {
    // Builds the my-feed state with an empty contest id and a games-played count of zero.
    return flowStateProvider.buildUserFlowState(FlowStates.MY_FEED, "", 0);
  }

  public FlowState getFlowStateFor(FlowStates createTeam, String contestId, int gamePlayed) {
    return flowStateProvider.buildUserFlowState(createTeam, contestId, gamePlayed);
  }

  public FlowState getNextFlowState() {
    return flowFeature.myContestsFlowState();
  }

  public FlowState getPreviousFlowState() {
    return flowFeature.moreFlowState();
  }

  public boolean isNewerThanApp(int versionCode) {
    return flowFeature.isNewerThanApp(versionCode);
  }

  public List<MoreList> getMoreItems() {
    return flowFeature.getMoreItems();
  }

  public String getAppVersion() {
    return flowFeature.getAppVersion();
  }

  public boolean isHaptikChatbotEnabled() {
    return flowFeature.isHaptikChatbotEnabled();
  }

  public void trackEvent(NewEvents events, EventTracker... trackers) {
    onboardingFeature.trackEvent(events, trackers);
  }

  /**
   * Writes the same flag on the more-menu model that isPushEnabled reads back.
   */
  public void setChatEnabled(boolean b) {
    flowFeature.setFlagSet(b);
  }

  public boolean isPushEnabled() {
    return flowFeature.isFlagSet();
  }
}
