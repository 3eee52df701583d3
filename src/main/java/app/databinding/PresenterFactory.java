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

/**
 * Lazily created singleton that builds presenters and wires each one to features from
 * FeatureManager. Every create call returns a new instance.
 */
public class PresenterFactory {
    private static PresenterFactory instance;
    private FeatureManager injector;

    private PresenterFactory() {
        this.injector = FeatureManager.getInstance();
    }

    /**
     * The method is synchronized and also locks on the class inside, so instance is created once
     * even across threads.
     */
    public static synchronized PresenterFactory getInstance() {
        PresenterFactory presenterFactory;
        synchronized (PresenterFactory.class) {
            if (instance == null) {
                instance = new PresenterFactory();
            }
            presenterFactory = instance;
        }
        return presenterFactory;
    }

    public MyProfilePresenter createMyProfilePresenter() {
        // AppFeatureFacade and ActivityCallbacks are created fresh on each call, not shared.
        return new MyProfilePresenter(this.injector.getMatchFeature(), this.injector.getReferralManager3(), new AppFeatureFacade(), new ActivityCallbacks(), this.injector.getEventFeature(), this.injector.getLeagueFeature(), BaseApplication.getInstance().getDevice2());
    }

    public CouponApplyPresenter createCouponApplyPresenter() {
        return new CouponApplyPresenter();
    }

    public AvatarRepository createAvatarRepository() {
        return new AvatarRepository(this.injector.getMatchFeature());
    }

    public CreateTeamPresenter2 createCreateTeamPresenter2(FeatureApiClient featureApiClient) {
        // This fetches FeatureManager again instead of using injector, which is the same singleton
        // obtained in the constructor.
        return new CreateTeamPresenter2(FeatureManager.getInstance().getService(), featureApiClient);
    }

    public RewardsPresenter createRewardsPresenter() {
        return new RewardsPresenter(this.injector.getMatchFeature());
    }

    public RegisterPageController createRegisterPageController() {
        return new RegisterPageController(this.injector.getSubscriptionFeature(), this.injector.getNotification(), this.injector.getLeagueDataFeature(), this.injector.getEventsFeatureAlt());
    }

    public TeamLeagueCountPresenter createTeamLeagueCountPresenter(TeamLeagueCountContract teamLeagueCountContract) {
        return new TeamLeagueCountPresenter(teamLeagueCountContract, this.injector.getLeagueListing());
    }

    public OtpSubmitPresenter createOtpSubmitPresenter() {
        return new OtpSubmitPresenter(this.injector.getSubscriptionFeature());
    }

    public SocialLoginPresenter createSocialLoginPresenter() {
        return new SocialLoginPresenter(this.injector.getChatRepository(), this.injector.getSubscriptionFeature());
    }

    public LoginPresenter2 createLoginPresenter2() {
        return new LoginPresenter2(this.injector.getSubscriptionFeature());
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this.injector.getSubscriptionFeature(), this.injector.getNotification(), this.injector.getEventsFeatureAlt());
    }

    public WalletPresenter createWalletPresenter() {
        return new WalletPresenter(this.injector.getSubscriptionFeature());
    }

    public MobileVerifyPresenter createMobileVerifyPresenter() {
        return new MobileVerifyPresenter(this.injector.getSubscriptionFeature());
    }

    public OtpLimitPresenter createOtpLimitPresenter() {
        return new OtpLimitPresenter(this.injector.getSubscriptionFeature());
    }

    public EnterMobileNumberViewModel getEnterMobileNumberPresenter() {
        return new EnterMobileNumberViewModel(this.injector.getChatRepository(), this.injector.getSubscriptionFeature());
    }

    public OtpSubmitPresenter2 getEnterOtpMobileVerificationPresenter() {
        return new OtpSubmitPresenter2(this.injector.getChatRepository(), this.injector.getLeagueDataFeature(), this.injector.getSubscriptionFeature());
    }

    public EnterPasswordPresenter getEnterPasswordPresenter() {
        return new EnterPasswordPresenter(this.injector.getSubscriptionFeature());
    }

    public ForgotPasswordPresenter getForgotPasswordPresenter() {
        return new ForgotPasswordPresenter(this.injector.getSubscriptionFeature());
    }

    public LinkWalletPresenter createLinkWalletPresenter() {
        return new LinkWalletPresenter(this.injector.getPaymentHolder(), this.injector.getNotification());
    }

    public WalletViewModelProvider createWalletViewModelProvider() {
        return new WalletViewModelProvider(this.injector.getPaymentHolder());
    }

    public RechargeWalletPresenter createRechargeWalletPresenter() {
        return new RechargeWalletPresenter(this.injector.getPaymentHolder());
    }

    public ManageWalletPresenter createManageWalletPresenter() {
        return new ManageWalletPresenter(this.injector.getPaymentHolder());
    }

    public ManagePaymentOptionsLoader createManagePaymentOptionsLoader() {
        return new ManagePaymentOptionsLoader(this.injector.getPaymentHolder());
    }

    public LeagueListingHolder createLeagueListingHolder() {
        return new LeagueListingHolder(this.injector.getLeagueListing());
    }

    public CreateTeamPresenter createCreateTeamPresenter() {
        return new CreateTeamPresenter(this.injector.getService());
    }

    public TeamSelectionPresenter createTeamSelectionPresenter() {
        return new TeamSelectionPresenter(this.injector.getService());
    }

    public MatchesListPresenter createMatchesListPresenter() {
        return new MatchesListPresenter(this.injector.getFeatureAlt());
    }

    public MatchesCarouselPresenter createMatchesCarouselPresenter() {
        return new MatchesCarouselPresenter(this.injector.getFeatureAlt());
    }

    public HomeMatchesPresenter createHomeMatchesPresenter() {
        return new HomeMatchesPresenter(this.injector.getUser());
    }

    public OfferPresenter createOfferPresenter() {
        return new OfferPresenter(this.injector.getUser());
    }

    public OverlayPresenter createOverlayPresenter() {
        return new OverlayPresenter(this.injector.getOverlay());
    }

    public ContactsPresenter createContactsPresenter() {
        return new ContactsPresenter(this.injector.getChatRepository(), this.injector.getLeagueDataFeature(), this.injector.getSubscriptionFeature());
    }

    public TwoFactorOtpPresenter createTwoFactorOtpPresenter() {
        return new TwoFactorOtpPresenter(this.injector.getSubscriptionFeature());
    }

    public PlayerPointsPresenter createPlayerPointsPresenter() {
        return new PlayerPointsPresenter(this.injector.getLeagueListing(), this.injector.getContestFeature());
    }

    public PrivateContestWinningPresenter createPrivateContestWinningPresenter() {
        return new PrivateContestWinningPresenter(this.injector.getLeagueListing());
    }

    public PlayerPointsPresenter2 createPlayerPointsPresenter2() {
        return new PlayerPointsPresenter2(this.injector.getLeagueListing(), this.injector.getContestFeature());
    }

    public CreateTeamPresenter3 createCreateTeamPresenter3(FeatureApiClient featureApiClient) {
        return new CreateTeamPresenter3(this.injector.getService(), featureApiClient, this.injector.getNotification());
    }

    public PrivateContestSharePresenter createPrivateContestSharePresenter() {
        return new PrivateContestSharePresenter(this.injector.getLeagueListing(), this.injector.getEventsFeatureAlt());
    }

    public WhatsAppFeaturePresenter createWhatsAppFeaturePresenter() {
        return new WhatsAppFeaturePresenter(this.injector.getMatchFeature());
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
        return new ContestHomePresenter(this.injector.getLeagueListing(), this.injector.getNotification());
    }

    public ContestDetailsPresenter createContestDetailsPresenter() {
        return new ContestDetailsPresenter(this.injector.getLeagueListing(), this.injector.getNotification(), this.injector.getChat(), this.injector.getMatchFeature());
    }

    public FeedbackPresenter createFeedbackPresenter() {
        return new FeedbackPresenter(this.injector.getMatchFeature());
    }

    public TaskPresenter createTaskPresenter() {
        return new TaskPresenter(this.injector.getFollowManager());
    }

    public HeaderPresenter createHeaderPresenter() {
        return new HeaderPresenter(this.injector.getFollowManager());
    }

    public FeedPresenter createFeedPresenter() {
        return new FeedPresenter(this.injector.getFollowManager(), this.injector.getMatchFeature(), this.injector.getNotification());
    }

    public ChatPresenter createChatPresenter() {
        return new ChatPresenter(this.injector.getChat());
    }

    public ChatSettingsPresenter createChatSettingsPresenter() {
        return new ChatSettingsPresenter(this.injector.getChat());
    }

    public FlowStateTracker createFlowStateTracker() {
        return new FlowStateTracker(this.injector.getPaymentHolder());
    }

    public OffersPresenter createOffersPresenter() {
        return new OffersPresenter(this.injector.getRewardsRepository());
    }

    public CouponsTabPresenter createCouponsTabPresenter() {
        return new CouponsTabPresenter(this.injector.getRewardsRepository());
    }

    public PostTeamPresenter createPostTeamPresenter(FlowState flowState) {
        return new PostTeamPresenter(this.injector.getContestFeature(), this.injector.getFollowManager(), flowState);
    }

    public TeamComparePresenter createTeamComparePresenter() {
        return new TeamComparePresenter(this.injector.getTeamComparePresenter());
    }
}
