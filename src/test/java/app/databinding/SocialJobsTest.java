package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SelfExclusionPeriod;
import com.app.dream11.Model.AvatarDetails;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;
import com.app.dream11.Social.Model.FollowersListResponse;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.myprofile.newrewards.Reward;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

/**
 * Social jobs through the app's own repositories and presenters as FeatureManager and PresenterFactory join them,
 * against the backend stand-in, signed in as the local player (who follows nobody; the rival has shared a team).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class SocialJobsTest {

  @BeforeClass
  public static void startBackend() {
    LocalBackend.start();
  }

  /** Signed in as the local player, as the login screen saves it. */
  @Before
  public void signIn() {
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    AuthResponse auth = AppComponent.getInstance().getComponents().getSessionService().getHttpInterface()
        .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
    DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);
  }

  @After
  public void logOut() {
    DreamApplication.getInstance().getDeviceCache().clear();
  }

  private static ProfileRepository profiles() {
    return FeatureManager.getInstance().getMatchFeature();
  }

  private static UserProfileViewModel rivalProfile() {
    MyProfileResponse rival = profiles().fetchProfile(1002, "guid-1002").blockingFirst();
    return new UserProfileViewModel(rival, profiles(), 1002, null);
  }

  /** S4: following the rival from their profile, then unfollowing; each answer is the new relation. */
  @Test
  public void followThenUnfollowFromAProfile() {
    UserProfileViewModel profile = rivalProfile();
    assertEquals(SocialHelper.ConnectionStatus.NOT_CONNECTED, profile.getConnectionStatus());

    FollowActionResult followed = profiles().followOrUnfollow(profile).blockingFirst();
    assertEquals(MyConnectionStatus.FOLLOWING, followed.getStatus());

    FollowActionResult unfollowed = profiles().followOrUnfollow(rivalProfile()).blockingFirst();
    assertEquals(MyConnectionStatus.NOT_CONNECTED, unfollowed.getStatus());
  }

  /** S6: the feed is empty while following nobody; after following the rival it shows the team they shared. */
  @Test
  public void feedShowsPostsOfFollowedUsers() throws InterruptedException {
    FeedData empty = loadMyFeed();
    assertTrue(empty.getItems().isEmpty());
    assertTrue(empty.isEmptyStateVisible());

    profiles().followOrUnfollow(rivalProfile()).blockingFirst();
    FeedData feed = loadMyFeed();
    assertEquals(1, feed.getItems().size());
    FeedItemViewModel post = (FeedItemViewModel) feed.getItems().get(0);
    assertEquals("My winning team", post.getTitle());
    assertEquals(" shared a Team", post.getAction());
    assertTrue(!feed.isEmptyStateVisible());
    profiles().followOrUnfollow(rivalProfile()).blockingFirst();
  }

  private static FeedData loadMyFeed() throws InterruptedException {
    FeedPresenter presenter = PresenterFactory.getInstance().createFeedPresenter();
    presenter.setFlowState(FeatureManager.getInstance().getFollowManager().buildUserFlowState(FlowStates.MY_FEED, "", 0));
    FeedData data = presenter.getValue();
    long end = System.currentTimeMillis() + 10000;
    while (data.getItems().isEmpty() && !data.isEmptyStateVisible() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    return data;
  }

  /** S1: one's own profile (as the profile screen asks for it) and another user's, each with their follow counts. */
  @Test
  public void viewOwnAndAnotherProfile() {
    MyProfileResponse own = profiles().fetchProfile(1001, "guid-1001").blockingFirst();
    assertEquals("Local Player", own.getUserDetails().getUserFullName());
    assertEquals(1, own.getFollowersCount(), 0);
    assertEquals("REF1001", profiles().fetchMyProfile().blockingFirst().getUserDetails().getShortRefCode());

    MyProfileResponse rival = profiles().fetchProfile(1002, "guid-1002").blockingFirst();
    assertEquals("RivalPlayer", rival.getUserDetails().getTeamName());
    assertEquals(1, rival.getFollowingCount(), 0);
  }

  /** S3: the avatars offered, then choosing another one marks it as the selected one. */
  @Test
  public void changeTheAvatar() {
    AvatarRepository avatars = PresenterFactory.getInstance().createAvatarRepository();
    List<AvatarDetails> offered = avatars.getAvatars().blockingFirst();
    assertEquals(6, offered.size());
    avatars.requestAvatarChange(3).blockingFirst();
    assertTrue(avatars.getAvatars().blockingFirst().get(2).isSelected());
  }

  /** S5: the local player's followers list holds the rival; the rival's following list holds the local player. */
  @Test
  public void followersAndFollowingLists() {
    FollowManager follows = FeatureManager.getInstance().getFollowManager();
    FollowersListResponse followers = follows.fetchFollowList(1, SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS, 1001, "guid-1001").blockingFirst();
    assertEquals(1, followers.getUserFollowFollowerData().size());
    assertEquals("guid-1002", followers.getUserFollowFollowerData().get(0).fragments().userFollowFollowerData().userGuid());

    FollowersListResponse following = follows.fetchFollowList(1, SocialHelper.FOLLOW_FOLLOWER.FOLLOWING, 1002, "guid-1002").blockingFirst();
    assertEquals("guid-1001", following.getUserFollowFollowerData().get(0).fragments().userFollowFollowerData().userGuid());
  }

  /** S8: the claim tab lists the enter-code card and the claimable offers; a claimed offer leaves it; a coupon code is redeemed once. */
  @Test
  public void claimAnOfferAndRedeemACoupon() throws InterruptedException {
    CouponsTabPresenter claim = PresenterFactory.getInstance().createCouponsTabPresenter();
    claim.attach(null);
    claim.loadCoupons();
    waitFor(() -> !claim.getCoupons().getRewards().isEmpty());
    List<Reward> rewards = claim.getCoupons().getRewards();
    assertEquals(3, rewards.size());
    assertEquals(Reward.CardType.ENTER_COUPON_CODE_CARD, rewards.get(0).getCardType());

    Reward offer = rewards.get(1);
    claim.claimReward(offer);
    waitFor(() -> claim.getCoupons().getRewards().size() == 2);
    assertEquals(Reward.ClaimStatus.SUCCESSFUL, offer.getClaimStatus());
    assertEquals(offer.getOffer().id(), FeatureManager.getInstance().getRewardsRepository().fetchOffers(PromotionStatus.ACTIVE)
        .blockingFirst().getData().myOffers().get(0).id());

    assertEquals("\u20b950 bonus added", profiles().applyCoupon(" welcome50 ").blockingFirst().redeemOneTimeCoupon().msg());
  }

  /** Runs the main looper until the condition holds (answers arrive on the app's own threads). */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** S9: the referral page's data, then the summary of friends who joined with the player's code. */
  @Test
  public void referFriendsAndTrackThem() {
    ReferralManager3 referral = FeatureManager.getInstance().getReferralManager3();
    referral.fetchReferralInfo().blockingFirst();
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    ReferralSummaryResponse summary = referral.getReferralSummary2(
        new ReferralSummaryRequest(1001, provider.getDevice(), provider.getEventData())).blockingFirst();
    assertEquals("REF1001", summary.getUser().getUserInfo().getShortRefCode());
    assertEquals(0, summary.getUser().getTotalJoinedRefferal(), 0);
  }

  /** S12: WhatsApp updates start off with the features offered; switching them on is kept. */
  @Test
  public void switchOnWhatsAppUpdates() throws InterruptedException {
    WhatsAppFeaturePresenter presenter = PresenterFactory.getInstance().createWhatsAppFeaturePresenter();
    WhatsAppState state = presenter.observeState().blockingFirst();
    assertTrue(!state.isWhatsAppEnabled());
    assertEquals(2, state.getFeatures().size());

    state.getCallback().onChanged(true);
    waitFor(() -> presenter.observeState().blockingFirst().isWhatsAppEnabled());
    assertTrue(presenter.observeState().blockingFirst().isWhatsAppEnabled());
  }

  /** S11: the periods offered come from the server; excluding for the first one ends about a week later. */
  @Test
  public void selfExcludeForAnOfferedPeriod() {
    List<SelfExclusionPeriod> periods = profiles().fetchSelfExclusionOptions().blockingFirst().getPeriods();
    assertEquals(3, periods.size());
    assertEquals("1 week", periods.get(0).getText());

    Date end = profiles().selfExclude2(periods.get(0)).blockingFirst();
    long days = (end.getTime() - System.currentTimeMillis()) / 86_400_000L;
    assertTrue("about a week: " + days, days >= 6 && days <= 7);
  }
}
