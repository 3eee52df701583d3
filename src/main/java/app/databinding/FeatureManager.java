/*
 * Holds one process-wide set of feature objects (repositories, presenters, view models), all built
 * from the same AppComponent services, the same data provider from DataHolderFactory and one
 * shared RequestBroker. initialize must run once with a ready AppComponent before getInstance
 * returns anything but null. A few objects are built eagerly in the constructor; the rest are
 * created on the first call to their getter, and the same instance is returned afterwards. Several
 * also take the MatchProvider instance or a specific data holder (league, payment or events) from
 * the factory.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.DataHolderFactory;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Spotlight.OverlayFeature;
import com.app.dream11.chat.ChatFeature;

/**
 * Singleton holder for configured feature components.
 */
public class FeatureManager {
  /**
   * Null until initialize completes; a constructor that throws leaves it null.
   */
  private static FeatureManager instance;
  private AppComponent appComponent;
  private DataHolderFactory dataHolderFactory;
  /**
   * Shared by most features created here, so their requests go through one broker; CacheManager,
   * ReferralManager3, MoreMenuViewModel and OverlayFeature are built without it.
   */
  private RequestBroker<BaseRequest, ServiceResponse, Object> dataCache;

  private AppSession appSession;
  /**
   * Holds the ContestFlowManager built by getContestFlowManager.
   */
  private ContestFlowManager languageResolver;
  /**
   * Holds the ContestRepository built in the constructor.
   */
  private ContestRepository onboardingPresenter;
  private NotificationRepository notificationRepository;
  private CacheManager cacheManager;
  private GameConfigRepository gameConfigRepository;
  private DeepLinkManager deepLinkManager;

  private AuthPresenter authPresenter;
  private LeagueListingFeature leagueListingFeature;
  private LeagueFilterViewModel leagueSummaryFeature;
  private WalletPaymentPresenter walletPaymentPresenter;
  private QuickCheckViewModel quickCheckViewModel;
  private WithdrawDataSource withdrawDataSource;
  private MyTeamsFeature myTeamsFeature;

  private TeamPreviewHandler teamPreviewHandler;
  private UserPrefPresenter userPrefPresenter;
  private ReferralManager3 referralManager;
  private VerificationRepository verificationRepository;
  private ProfileRepository profileRepository;

  private MyContestsRepository contestRepository;
  private LeaderboardApi leaderboardApi;
  private FpvDetailsRepository fpvDetailsRepository;
  private MoreMenuViewModel moreMenuViewModel;
  private OverlayFeature overlayFeature;
  private AttributionTracker attributionTracker;
  private FollowManager followManager;
  private ChatFeature chatFeature;

  private RewardsRepository rewardsRepository;
  private TeamComparePresenter2 teamComparePresenter;

  private FeatureManager() {
  }

  /**
   * Builds the eagerly needed objects in order, with AppSession last from the same services,
   * cache, data provider and MatchProvider. Any Throwable, checked or not, is rethrown unchanged
   * through rethrowUnchecked, so initialize fails with the original exception and no instance is
   * stored.
   */
  private FeatureManager(AppComponent appComponent, DataHolderFactory dataHolderFactory) {
    try {
      dataCache = new RequestRouter();
      this.dataHolderFactory = dataHolderFactory;
      this.appComponent = appComponent;

      // Only the attribution tracker receives the events data holder from the factory.
      attributionTracker = new AttributionTracker(dataHolderFactory.getProvider(), appComponent.getComponents(), dataCache, dataHolderFactory.getEventsDataHolder());
      gameConfigRepository = new GameConfigRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
      teamPreviewHandler = new TeamPreviewHandler(dataHolderFactory.getProvider(), appComponent.getComponents(), MatchProvider.getInstance(), dataCache);
      // Created here, so getContestRepository hands out this instance from its first call.
      onboardingPresenter = new ContestRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);

      // The locals only shorten the AppSession call; they refer to the same objects used above.
      ServiceProvider p = appComponent.getComponents();
      RequestBroker<BaseRequest, ServiceResponse, Object> cache = dataCache;
      IAppDataProvider d = dataHolderFactory.getProvider();
      MatchProvider c = MatchProvider.getInstance();
      appSession = new AppSession(p, cache, d, c);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Only the first call builds the manager; later calls keep the existing one and ignore their
   * arguments. appComponent must already be usable, since the constructor calls getComponents on
   * it at once.
   */
  public static synchronized void initialize(AppComponent appComponent, DataHolderFactory dataHolderFactory) {
    if (instance == null) {
      instance = new FeatureManager(appComponent, dataHolderFactory);
    }
  }

  public GameConfigRepository getGameConfigRepository() {
    return gameConfigRepository;
  }

  /**
   * Set by the constructor, so it is present whenever getInstance returns a manager.
   */
  public synchronized AppSession getAppSession() {
    return appSession;
  }

  /**
   * Synchronized getters lock on this manager, so concurrent first calls still create a single
   * ContestFlowManager.
   */
  public synchronized ContestFlowManager getContestFlowManager() {
    if (languageResolver == null) {
      languageResolver = new ContestFlowManager(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return languageResolver;
  }

  public synchronized ContestRepository getContestRepository() {
    if (onboardingPresenter == null) {
      onboardingPresenter = new ContestRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return onboardingPresenter;
  }

  public synchronized NotificationRepository getNotificationRepository() {
    if (notificationRepository == null) {
      notificationRepository = new NotificationRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return notificationRepository;
  }

  public synchronized CacheManager getCacheManager() {
    if (cacheManager == null) {
      cacheManager = new CacheManager(appComponent.getComponents(), dataHolderFactory.getProvider());
    }
    return cacheManager;
  }

  public synchronized DeepLinkManager getDeepLinkManager() {
    if (deepLinkManager == null) {
      // Receives the league data holder and MatchProvider in addition to the usual services and
      // cache.
      deepLinkManager = new DeepLinkManager(dataHolderFactory.getProvider(),
          appComponent.getComponents(), dataCache, dataHolderFactory.getLeagueDataHolder(),
          MatchProvider.getInstance());
    }
    return deepLinkManager;
  }

  public static synchronized FeatureManager getInstance() {
    return instance;
  }

  public synchronized AuthPresenter getAuthPresenter() {
    if (authPresenter == null) {
      authPresenter = new AuthPresenter(dataHolderFactory.getProvider(), appComponent.getComponents(), dataCache, MatchProvider.getInstance());
    }
    return authPresenter;
  }

  public synchronized LeagueListingFeature getLeagueListing() {
    if (leagueListingFeature == null) {
      // Gets its own new LeagueFilterStore, not shared with the one getLeagueFilterViewModel
      // creates.
      leagueListingFeature = new LeagueListingFeature(appComponent.getComponents(), dataHolderFactory.getProvider(), dataHolderFactory.getLeagueDataHolder(), MatchProvider.getInstance(), new LeagueFilterStore(), dataCache);
    }
    return leagueListingFeature;
  }

  public synchronized LeagueFilterViewModel getLeagueFilterViewModel() {
    if (leagueSummaryFeature == null) {
      leagueSummaryFeature = new LeagueFilterViewModel(appComponent.getComponents(),
          dataHolderFactory.getProvider(), dataHolderFactory.getLeagueDataHolder(), new LeagueFilterStore(), dataCache);
    }
    return leagueSummaryFeature;
  }

  public synchronized WalletPaymentPresenter getWalletPaymentPresenter() {
    if (walletPaymentPresenter == null) {
      // The only feature here given the payment holder from the factory.
      walletPaymentPresenter = new WalletPaymentPresenter(appComponent.getComponents(),
          dataHolderFactory.getProvider(), dataHolderFactory.getPaymentHolder(), dataCache);
    }
    return walletPaymentPresenter;
  }

  public synchronized QuickCheckViewModel getQuickCheckViewModel() {
    if (quickCheckViewModel == null) {
      quickCheckViewModel = new QuickCheckViewModel(dataHolderFactory.getProvider(),
          appComponent.getComponents(), dataCache, MatchProvider.getInstance());
    }
    return quickCheckViewModel;
  }

  public synchronized WithdrawDataSource getWithdrawDataSource() {
    if (withdrawDataSource == null) {
      withdrawDataSource = new WithdrawDataSource(appComponent.getComponents(),
          dataHolderFactory.getProvider(), MatchProvider.getInstance(), dataCache);
    }
    return withdrawDataSource;
  }

  public synchronized MyTeamsFeature getMyTeamsFeature() {
    if (myTeamsFeature == null) {
      myTeamsFeature = new MyTeamsFeature(appComponent.getComponents(), dataHolderFactory.getProvider(),
          dataHolderFactory.getLeagueDataHolder(), dataCache, MatchProvider.getInstance());
    }
    return myTeamsFeature;
  }

  /**
   * Returns the handler built in the constructor; there is no lazy creation here.
   */
  public synchronized TeamPreviewHandler getTeamPreviewHandler() {
    return teamPreviewHandler;
  }

  public synchronized UserPrefPresenter getUserPrefPresenter() {
    if (userPrefPresenter == null) {
      userPrefPresenter = new UserPrefPresenter(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return userPrefPresenter;
  }

  public synchronized ReferralManager3 getReferralManager3() {
    if (referralManager == null) {
      referralManager = new ReferralManager3(appComponent.getComponents(), dataHolderFactory.getProvider());
    }
    return referralManager;
  }

  /**
   * Goes through getQuickCheckViewModel, creating that view model if needed, so the verification
   * repository and callers of getQuickCheckViewModel share one instance.
   */
  public VerificationRepository getVerificationRepository() {
    if (verificationRepository == null) {
      verificationRepository = new VerificationRepository(getQuickCheckViewModel(), appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return verificationRepository;
  }

  public ProfileRepository getProfileRepository() {
    if (profileRepository == null) {
      profileRepository = new ProfileRepository(appComponent.getComponents(), dataHolderFactory.getProvider(),dataCache, MatchProvider.getInstance());
    }
    return profileRepository;
  }

  public LeaderboardApi getLeaderboardApi() {
    if (leaderboardApi == null) {
      leaderboardApi = new LeaderboardApi(appComponent.getComponents(), dataHolderFactory.getProvider(), dataHolderFactory.getLeagueDataHolder(), dataCache);
    }
    return leaderboardApi;
  }

  public FpvDetailsRepository getFpvDetailsRepository() {
    if (fpvDetailsRepository == null) {
      fpvDetailsRepository = new FpvDetailsRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return fpvDetailsRepository;
  }

  public MoreMenuViewModel getMoreMenuViewModel() {
    if (moreMenuViewModel == null) {
      moreMenuViewModel = new MoreMenuViewModel(dataHolderFactory.getProvider(), appComponent.getComponents());
    }
    return moreMenuViewModel;
  }

  public MyContestsRepository getMyContestsRepository() {
    if (contestRepository == null) {
      contestRepository = new MyContestsRepository(appComponent.getComponents(), dataHolderFactory.getProvider(), dataCache);
    }
    return contestRepository;
  }

  public OverlayFeature getOverlay() {
    if (overlayFeature == null) {
      overlayFeature = new OverlayFeature(appComponent.getComponents(),
              dataHolderFactory.getProvider(), MatchProvider.getInstance());
    }
    return overlayFeature;
  }

  /**
   * The constructor already created this tracker, so the same instance is handed out from the
   * first call.
   */
  public AttributionTracker getAttributionTracker() {
    if (attributionTracker == null) {
      attributionTracker = new AttributionTracker(dataHolderFactory.getProvider(),
              appComponent.getComponents(), dataCache, dataHolderFactory.getEventsDataHolder());
    }
    return attributionTracker;
  }

  public FollowManager getFollowManager() {
    if (followManager == null) {
      followManager = new FollowManager(appComponent.getComponents(), dataHolderFactory.getProvider(),
              dataCache);
    }
    return followManager;
  }

  public ChatFeature getChat() {
    if (chatFeature == null) {
      chatFeature = new ChatFeature(dataHolderFactory.getProvider(),
              appComponent.getComponents(), dataCache);
    }
    return chatFeature;
  }

  public RewardsRepository getRewardsRepository() {
    if (rewardsRepository == null) {
      rewardsRepository = new RewardsRepository(dataHolderFactory.getProvider(),
              appComponent.getComponents(), dataCache);
    }
    return rewardsRepository;
  }

  public TeamComparePresenter2 getTeamComparePresenter() {
    if (teamComparePresenter == null) {
      teamComparePresenter = new TeamComparePresenter2(dataHolderFactory.getProvider(),
              appComponent.getComponents(), dataCache);
    }
    return teamComparePresenter;
  }

  /**
   * Throws the given Throwable without wrapping it: the cast to T is erased at runtime and T is
   * inferred as RuntimeException at the call site, so checked exceptions pass without a throws
   * clause. It never returns; the RuntimeException return type only lets callers write throw
   * rethrowUnchecked(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
