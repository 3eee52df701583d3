/*
 * Builds presenters, view models and holders for app screens. Each call returns a new object wired
 * with collaborators from the FeatureManager captured when the singleton was created. The factory
 * itself is created lazily on the first getInstance call and kept in a static field that is never
 * reset. Callers pass only per-screen inputs such as a FeatureApiClient, a TeamLeagueCountContract
 * or a FlowState. Everything else comes from injector getters, so changing what a presenter
 * receives means changing the matching FeatureManager getter or the constructor call here.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Spotlight.OverlayPresenter;
import com.app.dream11.chat.ChatPresenter;
import com.app.dream11.chat.ChatSettingsPresenter;
import com.app.dream11.contest.ContestDetailsPresenter;
import com.app.dream11.contest.ContestHomePresenter;
import com.app.dream11.contest.ContestSectionDetailsPresenter;
import com.app.dream11.contest.JoinedContestAfterRoundLockPresenter;
import com.app.dream11.contest.TeamComparePresenter;
import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.presenter.share.PrivateContestSharePresenter;

public class PresenterFactory {
    /**
     * Set once by getInstance and never cleared.
     */
    private static PresenterFactory instance;
    /**
     * Captured in the constructor; later calls use this reference instead of fetching
     * FeatureManager again, except createCreateTeamPresenter2.
     */
    private FeatureManager injector;

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private PresenterFactory() {
        this.injector = FeatureManager.getInstance();
    }

    public static synchronized PresenterFactory getInstance() {
        PresenterFactory presenterFactory;
        // The method is already static synchronized on PresenterFactory.class, so this block takes
        // the same monitor again. The null check and the assignment both run under that lock, so
        // concurrent first calls create only one factory.
        synchronized (PresenterFactory.class) {
            if (instance == null) {
                instance = new PresenterFactory();
            }
            presenterFactory = instance;
        }
        return presenterFactory;
    }

    /**
     * Besides the injector dependencies, it takes a device object from
     * BaseApplication.getInstance() at call time.
     */
    public MyProfilePresenter createMyProfilePresenter() {
        // AppFeatureFacade and ActivityCallbacks are created fresh on each call, not shared.
        return new MyProfilePresenter(this.injector.getProfileRepository(), this.injector.getReferralManager3(), new AppFeatureFacade(), new ActivityCallbacks(), this.injector.getWithdrawDataSource(), this.injector.getCacheManager(), BaseApplication.getInstance().getDevice2());
    }

    /**
     * Takes no dependencies, unlike the other factory methods.
     */
    public CouponApplyPresenter createCouponApplyPresenter() {
        return new CouponApplyPresenter();
    }

    public AvatarRepository createAvatarRepository() {
        return new AvatarRepository(this.injector.getProfileRepository());
    }

    public CreateTeamPresenter2 createCreateTeamPresenter2(FeatureApiClient featureApiClient) {
        // Fetches the session through FeatureManager.getInstance() at call time rather than
        // through the stored injector; the caller supplies the API client.
        return new CreateTeamPresenter2(FeatureManager.getInstance().getAppSession(), featureApiClient);
    }

    public RewardsPresenter createRewardsPresenter() {
        return new RewardsPresenter(this.injector.getProfileRepository());
    }

    public RegisterPageController createRegisterPageController() {
        // Needs four injector dependencies: auth presenter, contest repository, deep link manager
        // and attribution tracker.
        return new RegisterPageController(this.injector.getAuthPresenter(), this.injector.getContestRepository(), this.injector.getDeepLinkManager(), this.injector.getAttributionTracker());
    }

    public TeamLeagueCountPresenter createTeamLeagueCountPresenter(TeamLeagueCountContract teamLeagueCountContract) {
        // The caller's contract goes first, ahead of the league listing.
        return new TeamLeagueCountPresenter(teamLeagueCountContract, this.injector.getLeagueListing());
    }

    public OtpSubmitPresenter createOtpSubmitPresenter() {
        // The login, OTP and password factories that follow each receive whatever getAuthPresenter
        // returns at call time.
        return new OtpSubmitPresenter(this.injector.getAuthPresenter());
    }

    public SocialLoginPresenter createSocialLoginPresenter() {
        return new SocialLoginPresenter(this.injector.getVerificationRepository(), this.injector.getAuthPresenter());
    }

    public LoginPresenter2 createLoginPresenter2() {
        return new LoginPresenter2(this.injector.getAuthPresenter());
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this.injector.getAuthPresenter(), this.injector.getContestRepository(), this.injector.getAttributionTracker());
    }

    public WalletPresenter createWalletPresenter() {
        return new WalletPresenter(this.injector.getAuthPresenter());
    }

    public MobileVerifyPresenter createMobileVerifyPresenter() {
        return new MobileVerifyPresenter(this.injector.getAuthPresenter());
    }

    public OtpLimitPresenter createOtpLimitPresenter() {
        return new OtpLimitPresenter(this.injector.getAuthPresenter());
    }

    /**
     * Named with a get prefix, but it still builds a new view model on every call, like the create
     * methods.
     */
    public EnterMobileNumberViewModel getEnterMobileNumberPresenter() {
        return new EnterMobileNumberViewModel(this.injector.getVerificationRepository(), this.injector.getAuthPresenter());
    }

    /**
     * Also builds a new object per call despite the get prefix; it takes the verification
     * repository, deep link manager and auth presenter in that order.
     */
    public OtpSubmitPresenter2 getEnterOtpMobileVerificationPresenter() {
        return new OtpSubmitPresenter2(this.injector.getVerificationRepository(), this.injector.getDeepLinkManager(), this.injector.getAuthPresenter());
    }

    public EnterPasswordPresenter getEnterPasswordPresenter() {
        return new EnterPasswordPresenter(this.injector.getAuthPresenter());
    }

    public ForgotPasswordPresenter getForgotPasswordPresenter() {
        return new ForgotPasswordPresenter(this.injector.getAuthPresenter());
    }

    /**
     * This method and the wallet factories below all draw on getWalletPaymentPresenter; this one
     * also needs the contest repository.
     */
    public LinkWalletPresenter createLinkWalletPresenter() {
        return new LinkWalletPresenter(this.injector.getWalletPaymentPresenter(), this.injector.getContestRepository());
    }

    public WalletViewModelProvider createWalletViewModelProvider() {
        return new WalletViewModelProvider(this.injector.getWalletPaymentPresenter());
    }

    public RechargeWalletPresenter createRechargeWalletPresenter() {
        return new RechargeWalletPresenter(this.injector.getWalletPaymentPresenter());
    }

    public ManageWalletPresenter createManageWalletPresenter() {
        return new ManageWalletPresenter(this.injector.getWalletPaymentPresenter());
    }

    public ManagePaymentOptionsLoader createManagePaymentOptionsLoader() {
        return new ManagePaymentOptionsLoader(this.injector.getWalletPaymentPresenter());
    }

    public LeagueListingHolder createLeagueListingHolder() {
        return new LeagueListingHolder(this.injector.getLeagueListing());
    }

    /**
     * The create-team and team-selection presenters get only the app session;
     * createCreateTeamPresenter3 further down also takes an API client and the contest repository.
     */
    public CreateTeamPresenter createCreateTeamPresenter() {
        return new CreateTeamPresenter(this.injector.getAppSession());
    }

    public TeamSelectionPresenter createTeamSelectionPresenter() {
        return new TeamSelectionPresenter(this.injector.getAppSession());
    }

    /**
     * The list and carousel presenters are both built from getMyContestsRepository.
     */
    public MatchesListPresenter createMatchesListPresenter() {
        return new MatchesListPresenter(this.injector.getMyContestsRepository());
    }

    public MatchesCarouselPresenter createMatchesCarouselPresenter() {
        return new MatchesCarouselPresenter(this.injector.getMyContestsRepository());
    }

    /**
     * The home matches and offer presenters both take the contest flow manager.
     */
    public HomeMatchesPresenter createHomeMatchesPresenter() {
        return new HomeMatchesPresenter(this.injector.getContestFlowManager());
    }

    public OfferPresenter createOfferPresenter() {
        return new OfferPresenter(this.injector.getContestFlowManager());
    }

    public OverlayPresenter createOverlayPresenter() {
        return new OverlayPresenter(this.injector.getOverlay());
    }

    public ContactsPresenter createContactsPresenter() {
        return new ContactsPresenter(this.injector.getVerificationRepository(), this.injector.getDeepLinkManager(), this.injector.getAuthPresenter());
    }

    public TwoFactorOtpPresenter createTwoFactorOtpPresenter() {
        return new TwoFactorOtpPresenter(this.injector.getAuthPresenter());
    }

    public PlayerPointsPresenter createPlayerPointsPresenter() {
        // Both player-points variants take the league listing and the my-teams feature in the same
        // order.
        return new PlayerPointsPresenter(this.injector.getLeagueListing(), this.injector.getMyTeamsFeature());
    }

    public PrivateContestWinningPresenter createPrivateContestWinningPresenter() {
        return new PrivateContestWinningPresenter(this.injector.getLeagueListing());
    }

    public PlayerPointsPresenter2 createPlayerPointsPresenter2() {
        return new PlayerPointsPresenter2(this.injector.getLeagueListing(), this.injector.getMyTeamsFeature());
    }

    public CreateTeamPresenter3 createCreateTeamPresenter3(FeatureApiClient featureApiClient) {
        return new CreateTeamPresenter3(this.injector.getAppSession(), featureApiClient, this.injector.getContestRepository());
    }

    public PrivateContestSharePresenter createPrivateContestSharePresenter() {
        return new PrivateContestSharePresenter(this.injector.getLeagueListing(), this.injector.getAttributionTracker());
    }

    public WhatsAppFeaturePresenter createWhatsAppFeaturePresenter() {
        return new WhatsAppFeaturePresenter(this.injector.getProfileRepository());
    }

    public JoinedContestsPresenter createJoinedContestsPresenter() {
        return new JoinedContestsPresenter(this.injector.getLeagueListing());
    }

    public JoinedContestAfterRoundLockPresenter createJoinedContestAfterRoundLockPresenter() {
        return new JoinedContestAfterRoundLockPresenter(this.injector.getLeagueListing());
    }

    public ContestSectionDetailsPresenter createContestSectionDetailsPresenter() {
        return new ContestSectionDetailsPresenter(this.injector.getLeagueListing());
    }

    public ContestHomePresenter createContestHomePresenter() {
        return new ContestHomePresenter(this.injector.getLeagueListing(), this.injector.getContestRepository());
    }

    public ContestDetailsPresenter createContestDetailsPresenter() {
        // Has the widest dependency set here: league listing, contest repository, chat and profile
        // repository.
        return new ContestDetailsPresenter(this.injector.getLeagueListing(), this.injector.getContestRepository(), this.injector.getChat(), this.injector.getProfileRepository());
    }

    public FeedbackPresenter createFeedbackPresenter() {
        return new FeedbackPresenter(this.injector.getProfileRepository());
    }

    /**
     * The task, header and feed presenters share the follow manager; the feed presenter adds the
     * profile and contest repositories.
     */
    public TaskPresenter createTaskPresenter() {
        return new TaskPresenter(this.injector.getFollowManager());
    }

    public HeaderPresenter createHeaderPresenter() {
        return new HeaderPresenter(this.injector.getFollowManager());
    }

    public FeedPresenter createFeedPresenter() {
        return new FeedPresenter(this.injector.getFollowManager(), this.injector.getProfileRepository(), this.injector.getContestRepository());
    }

    /**
     * The chat and chat settings presenters both take the injector's chat dependency.
     */
    public ChatPresenter createChatPresenter() {
        return new ChatPresenter(this.injector.getChat());
    }

    public ChatSettingsPresenter createChatSettingsPresenter() {
        return new ChatSettingsPresenter(this.injector.getChat());
    }

    /**
     * Built from the same wallet payment getter as the wallet presenters.
     */
    public FlowStateTracker createFlowStateTracker() {
        return new FlowStateTracker(this.injector.getWalletPaymentPresenter());
    }

    /**
     * The offers and coupons tab presenters both read from the rewards repository.
     */
    public OffersPresenter createOffersPresenter() {
        return new OffersPresenter(this.injector.getRewardsRepository());
    }

    public CouponsTabPresenter createCouponsTabPresenter() {
        return new CouponsTabPresenter(this.injector.getRewardsRepository());
    }

    public PostTeamPresenter createPostTeamPresenter(FlowState flowState) {
        // The caller's FlowState is passed last, after the my-teams feature and the follow
        // manager.
        return new PostTeamPresenter(this.injector.getMyTeamsFeature(), this.injector.getFollowManager(), flowState);
    }

    public TeamComparePresenter createTeamComparePresenter() {
        // Passes whatever injector.getTeamComparePresenter returns into a new
        // TeamComparePresenter.
        return new TeamComparePresenter(this.injector.getTeamComparePresenter());
    }
}
