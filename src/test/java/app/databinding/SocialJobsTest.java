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
import com.app.dream11.Social.SocialHelper;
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
