/*
 * Signs the local player in over REST and saves the session before each test, then launches the
 * app through StartDriver and waits for the home screen. From there each test either drives the
 * real views or calls the repositories and presenters directly. UI steps follow a fixed pattern: a
 * click, then driver.settle so queued work and animations run, then lookups with shows and tap and
 * an assertUsable check on the screen. Tests that change server state, such as following, undo it
 * at the end, because the backend is shared by every test in the class.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.Social.FollowFollowersActivity;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.Leaderboard.LeaderBoardActivity;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;
import com.app.dream11Pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

/**
 * Social jobs from the app's start, signed in as the local player (who follows nobody; the rival follows them and has
 * shared a team); the rest through the app's own repositories and presenters as FeatureManager and PresenterFactory
 * join them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialJobsTest {
  /**
   * Created anew in each signInAndStart; it launches the app, waits for screens and writes its
   * records under target/social-jobs.
   */
  private StartDriver driver;
  /**
   * The home screen the launch lands on. The side menu, tabs and banners are all reached from it.
   */
  private HomeActivity home;

  @BeforeClass
  public static void startBackend() {
    LocalBackend.start();
  }

  /** Signed in as the local player, as the login screen saves it, then the app started: it opens home. */
  @Before
  public void signInAndStart() throws Exception {
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    // The login goes over REST, directly through the service locator, rather than through the
    // login screen.
    AuthResponse auth = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
        .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
    // Saving the session before launch is what makes the app open home instead of the sign-in
    // flow.
    DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);
    driver = new StartDriver(new File("target/social-jobs"));
    driver.launch();
    // The wait allows up to 15000 ms because the first screen after launch has the whole app start
    // to get through.
    home = (HomeActivity) driver.awaitNextScreen(15000);
    driver.settle(2000);
  }

  @After
  public void logOut() {
    // Clears the saved session so the next test's sign-in starts from an empty cache.
    DreamApplication.getInstance().getDeviceCache().clear();
  }

  /** Opens the side menu from the home toolbar's menu button and taps My Profile; the profile shows over home. */
  private void openOwnProfile(HomeActivity home) throws Exception {
    // Goes through openSideMenu, which works on the field home, not on the argument.
    openSideMenu("My Profile");
  }

  /**
   * Finds the menu button under the toolbar by its content description and clicks it. It lets the
   * drawer slide open, taps the entry inside side_menu, then lets the drawer slide shut before the
   * new content settles.
   */
  private void openSideMenu(String entry) throws Exception {
    ArrayList<View> found = new ArrayList<>();
    home.findViewById(R.id.toolbar).findViewsWithText(found, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    // If no view carries that description, get(0) throws IndexOutOfBoundsException.
    found.get(0).performClick();
    slide(home);
    tap(home.findViewById(R.id.side_menu), entry);
    slide(home);
    driver.settle(2000);
  }

  /** Lets the main thread's clock run on and draws a frame: DrawerLayout moves its drawer while it is drawn. */
  private static void slide(Activity activity) {
    // Advancing the main looper's clock by one second runs every task due in that time, including
    // the drawer's animation steps.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View root = activity.getWindow().getDecorView();
    // Drawing into a bitmap of the decor's size runs a real draw pass, and that pass is what moves
    // the drawer. A zero-width or zero-height root would make createBitmap throw.
    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
  }

  /** Taps what shows the given word: the view itself or the nearest one around it that takes a tap. */
  private static void tap(View root, String word) {
    // Missing text fails the assert with the word itself as the message, rather than with a
    // NullPointerException in the loop.
    View view = shows(root, word);
    assertNotNull(word, view);
    // Climbs through the parents until one has a listener or is clickable. If none is, the walk
    // reaches a parent that is not a View and the cast throws.
    while (!view.hasOnClickListeners() && !view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** The first shown text view under root with exactly this text. */
  private static View shows(View root, String word) {
    // findViewsWithText matches any text that contains the word, ignoring case. The exact equals
    // below narrows the match to the whole text, and isShown skips hidden views. Null means no
    // match, which lets tests assert absence as well as presence.
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      if (view.isShown() && ((TextView) view).getText().toString().equals(word)) {
        return view;
      }
    }
    return null;
  }

  /** Records the screen and checks that a user can read and use it. */
  private void assertUsable(Activity screen) throws Exception {
    // record writes this screen's record under the driver's folder before the check below.
    driver.use(screen).record();
    // An empty list prints as "[]", so a failure shows every problem found in the message.
    assertEquals("[]", StartDriver.problems(screen.getWindow().getDecorView()).toString());
  }

  private static ProfileRepository profiles() {
    return FeatureManager.getInstance().getProfileRepository();
  }

  /** One's own profile from the side menu, with its follow counts; its followers list holds the rival. */
  @Test
  public void ownProfileAndFollowersList() throws Exception {
    // The profile opens inside home, so home's decor view holds its labels.
    openOwnProfile(home);
    assertUsable(home);
    View decor = home.getWindow().getDecorView();
    assertNotNull(shows(decor, "Local Player"));
    assertNotNull(shows(decor, "Followers"));

    tap(decor, "Followers");
    // The followers list is a separate activity, so its class is checked before its content.
    Activity lists = driver.awaitNextScreen(5000);
    assertEquals(FollowFollowersActivity.class, lists.getClass());
    driver.settle(2000);
    assertUsable(lists);
    assertNotNull(shows(lists.getWindow().getDecorView(), "RivalPlayer"));

    // a row opens that player's profile over the list; one Back returns to the list
    tap(lists.getWindow().getDecorView(), "RivalPlayer");
    Activity rival = driver.awaitNextScreen(5000);
    driver.settle(2000);
    assertNotNull(shows(rival.getWindow().getDecorView(), "Recent performance"));
    // Back on the rival's profile must finish it at once; isFinishing proves a single press was
    // enough.
    rival.onBackPressed();
    assertTrue("one Back closes the profile", rival.isFinishing());
    AccountBalanceJobTest.backOn(lists);
    // The driver is pointed back at the list before settling, since the profile it was following
    // is gone.
    driver.use(lists).settle(1000);
    assertNotNull(shows(lists.getWindow().getDecorView(), "RivalPlayer"));
  }

  /** Another player's profile (their recent matches) from the avatar of their tour leaderboard stats; following them, then unfollowing. */
  @Test
  public void followAndUnfollowFromALeaderboard() throws Exception {
    openOwnProfile(home);
    tap(home.getWindow().getDecorView(), "View all");
    Activity leaderboard = driver.awaitNextScreen(5000);
    assertEquals(LeaderBoardActivity.class, leaderboard.getClass());
    driver.settle(2000);
    assertUsable(leaderboard);
    tap(leaderboard.getWindow().getDecorView(), "RivalPlayer");
    driver.settle(2000);
    assertUsable(leaderboard);
    // Picking the rival's row shows their stats, and the avatarImg in that view opens their
    // profile.
    leaderboard.findViewById(R.id.avatarImg).performClick();

    Activity rival = driver.awaitNextScreen(5000);
    driver.settle(3000);
    assertUsable(rival);
    View decor = rival.getWindow().getDecorView();
    // shows returning null proves the Edit label is absent, so the card with one's own details is
    // not drawn on another player's profile.
    assertEquals("no user details card (one's own name, e-mail, phone)", null, shows(decor, "Edit"));
    assertNotNull("the header names whose profile it is", shows(decor, "RivalPlayer"));
    assertNotNull(shows(decor, "Recent performance"));
    tap(decor, "FOLLOW");
    driver.settle(2000);
    assertNotNull(shows(decor, "FOLLOWING"));
    // rivalProfile reads the profile from the server again, so this checks the saved connection,
    // not just the button's label.
    assertEquals(SocialHelper.ConnectionStatus.FOLLOWING, rivalProfile().getConnectionStatus());

    // under their name, their followers (now the local player) and whom they follow (the local player too)
    tap(decor, "Followers");
    // Followers under the rival's name opens the same FollowFollowersActivity, now for the rival.
    Activity lists = driver.awaitNextScreen(5000);
    assertEquals(FollowFollowersActivity.class, lists.getClass());
    driver.settle(3000);
    assertUsable(lists);
    View listed = lists.getWindow().getDecorView();
    assertNotNull(shows(listed, "RivalPlayer"));
    // The header's first child is cast to ImageView; the check only asks that it shows some
    // drawable.
    assertNotNull("the header's picture, or the rows' fallback", ((ImageView) ((ViewGroup) lists.findViewById(R.id.team_header)).getChildAt(0)).getDrawable());
    ArrayList<View> rows = new ArrayList<>();
    listed.findViewsWithText(rows, "LocalPlayer", View.FIND_VIEWS_WITH_TEXT);
    // findViewsWithText matches by containment, so two matches are one row on the followers page
    // and one on the following page, both held by the ViewPager.
    assertEquals("a row on each list", 2, rows.size());
    tap(listed, "FOLLOW");
    driver.settle(2000);
    assertNotNull("one's own row can't be followed, and says why", shows(listed, "You can't follow yourself"));
    assertUsable(lists);
    tap(listed, "Following");
    driver.settle(1000);
    // Item 1 is the pager's second page, Following.
    assertEquals(1, ((ViewPager) lists.findViewById(R.id.viewpager)).getCurrentItem());
    assertUsable(lists);
    // Finishing the lists returns to the rival's profile, whose views the variable decor still
    // refers to.
    lists.finish();
    driver.settle(500);

    tap(decor, "FOLLOWING");
    driver.settle(2000);
    // Tapping FOLLOWING again unfollows the rival, which resets the button and the server state
    // for the other tests.
    assertNotNull(shows(decor, "FOLLOW"));
    assertEquals(SocialHelper.ConnectionStatus.NOT_CONNECTED, rivalProfile().getConnectionStatus());
  }

  /** On the tour leaderboard a player's picture opens that player's profile (the rest of the row, their team stats). */
  @Test
  public void leaderboardPictureOpensTheProfile() throws Exception {
    openOwnProfile(home);
    tap(home.getWindow().getDecorView(), "View all");
    Activity leaderboard = driver.awaitNextScreen(5000);
    driver.settle(2000);
    View row = shows(leaderboard.getWindow().getDecorView(), "RivalPlayer");
    // Walks up from the name until an ancestor holds relImg, the row's picture. This relies on the
    // name and the picture sharing a row.
    while (row.findViewById(R.id.relImg) == null) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.relImg).performClick();
    Activity rival = driver.awaitNextScreen(5000);
    assertNotNull("the picture opens no screen", rival);
    // This checks the intent the picture sent, its FlowState extra, rather than what the profile
    // screen draws.
    FlowState profile = (FlowState) rival.getIntent().getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
    assertEquals(FlowStates.MY_PROFILE, profile.getFlowState());
    // Reading the extra as a Number accepts either an Integer or a Long holding 1002.
    assertEquals(1002, ((Number) profile.getExtra("userId")).intValue());
  }

  private static UserProfileViewModel rivalProfile() {
    // Fetches user 1002's profile from the server, so every call sees the current connection
    // status.
    MyProfileResponse rival = profiles().fetchProfile(1002, "guid-1002").blockingFirst();
    return new UserProfileViewModel(rival, profiles(), 1002, null);
  }

  /**
   * On a phone's 3x screen: the profile's change-avatar action, its word readable, offers the avatars, each its own
   * picture; picking the third and Done saves it, and the profile shows it.
   */
  @Test
  @Config(qualifiers = "w360dp-h800dp-xxhdpi")
  public void pickAnAvatar() throws Exception {
    openOwnProfile(home);
    View change = home.findViewById(R.id.profile_level_3);
    // 24 dp in pixels: xxhdpi has a density of 3, so the view must be at least 24 × 3 = 72 px
    // tall.
    assertTrue("Change avatar drawn at a readable size", change.getHeight() >= 24 * change.getResources().getDisplayMetrics().density);
    change.performClick();
    driver.settle(2000);
    // The picker is a dialog with its own window, so it is found through ShadowDialog and checked
    // on its own decor.
    Dialog picker = ShadowDialog.getLatestDialog();
    driver.record();
    assertEquals("[]", StartDriver.problems(picker.getWindow().getDecorView()).toString());
    RecyclerView avatars = picker.findViewById(R.id.recyclerView);
    // The adapter must offer six avatars; the loop below reads the first six laid-out children.
    assertEquals(6, avatars.getAdapter().getItemCount());
    HashSet<Integer> colours = new HashSet<>();
    for (int i = 0; i < 6; i++) {
      colours.add(centreColour(avatars.getChildAt(i)));
    }
    // Six distinct centre pixels among the six children show that each row draws a different
    // picture.
    assertEquals("each avatar shows its own picture", 6, colours.size());
    // The centre colour is taken before the click, then compared with the profile's picture after
    // Done.
    int chosen = centreColour(avatars.getChildAt(2));
    avatars.getChildAt(2).performClick();
    tap(picker.getWindow().getDecorView(), "Done");
    driver.settle(2000);
    // Index 2 is the third avatar, the one clicked. Reading it back from the repository proves the
    // choice was saved, not only drawn.
    assertTrue(PresenterFactory.getInstance().createAvatarRepository().getAvatars().blockingFirst().get(2).isSelected());
    assertEquals("the profile shows the chosen avatar", chosen, centreColour(home.findViewById(R.id.profile_level_2)));
  }

  /** The colour at the middle of the picture that an image view shows. */
  private static int centreColour(View image) {
    // A view whose drawable is not a BitmapDrawable makes the cast throw. For a 120 × 120 bitmap
    // this reads pixel (60, 60).
    Bitmap picture = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
    return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
  }

  /**
   * The home banner's offers link opens the rewards under their title; an offer's Details shows its page; an offer
   * claimed in Get Coupons (which My Coupons' Refresh shows) is one's own afterwards, and a coupon code entered from the
   * enter-code card is redeemed. The toolbar's back arrow goes back.
   */
  @Test
  public void claimAnOfferAndRedeemACoupon() throws Exception {
    openRewards();
    assertEquals("My rewards", home.getTitle().toString());
    // decor stays valid across the rewards, details and coupon steps because they all show inside
    // home.
    View decor = home.getWindow().getDecorView();
    // My Coupons' Refresh (none yet) turns the rewards shown to Get Coupons; no second rewards page comes on top
    tap(decor, "Refresh");
    driver.settle(1000);
    // Refresh moved the rewards pager to item 1, Get Coupons, without stacking a second rewards
    // page.
    assertEquals(1, ((ViewPager) home.findViewById(R.id.my_profile_rewards_view_pager)).getCurrentItem());
    assertUsable(home);

    tap(decor, "Details");
    Activity details = driver.awaitNextScreen(5000);
    driver.settle(500);
    assertUsable(details);
    String page = shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl();
    // LocalBackend.start() yields the backend's base URL here, so the details page must be served
    // by this backend for this offer.
    assertTrue(page, page.startsWith(LocalBackend.start() + "/offers/OFFER1?"));
    // The page is fetched over HTTP outside the WebView, to check what the server itself returns.
    try (InputStream served = new URL(page).openStream()) {
      assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("Cash bonus 1"));
    }
    details.finish();
    AccountBalanceJobTest.backOn(home);
    driver.use(home).settle(1000);
    // Coming back from details must leave home on the rewards, still under their title.
    assertEquals("My rewards", home.getTitle().toString());

    tap(decor, "Claim");
    // The claim completes on the app's own threads, so the server is polled for an active offer
    // before the screen is checked.
    waitFor(() -> !FeatureManager.getInstance().getRewardsRepository().fetchOffers(PromotionStatus.ACTIVE)
        .blockingFirst().getData().myOffers().isEmpty());
    driver.settle(1000);
    assertNotNull(shows(decor, "Cash bonus 2"));

    tap(decor, "Have a coupon code? Enter it here");
    driver.settle(1000);
    assertUsable(home);
    assertEquals("Enter a coupon code", home.getTitle().toString());
    ((EditText) findInput(decor)).setText(" welcome50 ");
    // The code was typed above with spaces and in lower case; the test expects APPLY to redeem it
    // all the same.
    tap(decor, "APPLY");
    driver.settle(2000);
    assertNotNull(shows(decor, "\u20b950 bonus added"));

    // the toolbar's back arrow, where the menu button is over the tabs, goes back to the rewards, then to the tabs
    Toolbar toolbar = home.findViewById(R.id.toolbar);
    // Over a screen the navigation icon is not the DrawerArrowDrawable that the menu button uses,
    // so it is the back arrow.
    assertTrue(!(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable));
    navigationButton(toolbar).performClick();
    driver.settle(1000);
    assertEquals("My rewards", home.getTitle().toString());
    navigationButton(toolbar).performClick();
    driver.settle(1000);
    assertEquals("Home", home.getTitle().toString());
    // Two presses leave the coupon screen, then the rewards, and the menu's drawer arrow returns
    // over the tabs.
    assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
  }

  /** The toolbar's navigation button: the menu button over the tabs, the back arrow over a screen. */
  private static View navigationButton(Toolbar toolbar) {
    // Returns the first ImageButton among the toolbar's children; the loop ends only on a match.
    for (int i = 0; ; i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        return toolbar.getChildAt(i);
      }
    }
  }

  /** My Coupons' "View expired coupons" lists the expired ones (none yet). */
  @Test
  public void viewExpiredCoupons() throws Exception {
    openRewards();
    tap(home.getWindow().getDecorView(), "View expired coupons");
    driver.settle(2000);
    assertUsable(home);
    assertNotNull(shows(home.getWindow().getDecorView(), "You have no expired coupons"));
  }

  /** Taps the home banner's offers link (its second page), which opens the rewards. */
  private void openRewards() throws Exception {
    ViewPager banners = home.findViewById(R.id.my_promotion_view_view);
    // Jumps straight to the banner's second page with no animation, so no scroll is still under
    // way when the children are read.
    banners.setCurrentItem(1, false);
    driver.settle(500);
    for (int i = 0; i < banners.getChildCount(); i++) {
      // Only the page whose left edge equals the pager's scroll offset is on screen. With pages
      // 360 px wide, page 2 sits at left 360 while scrollX is 360. That page's first grandchild is
      // clicked.
      if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
        ((ViewGroup) ((ViewGroup) banners.getChildAt(i)).getChildAt(0)).getChildAt(0).performClick();
      }
    }
    driver.settle(3000);
  }

  /**
   * Depth-first search that visits children from last to first, so among several shown inputs it
   * returns the one added last, which is drawn on top.
   */
  private static View findInput(View view) {
    if (view instanceof EditText && view.isShown()) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
        View found = findInput(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The Feed tab shows its empty state while following nobody; after following the rival it shows the team they shared. */
  @Test
  public void feedShowsPostsOfFollowedUsers() throws Exception {
    BottomNavigationView tabs = home.findViewById(R.id.navigation);
    // Per the test's own comment, this id is the Feed tab; with no one followed, it shows the
    // SHARE NOW empty state.
    tabs.setSelectedItemId(R.id.navigation_home_fragment);
    driver.settle(2000);
    assertUsable(home);
    View decor = home.getWindow().getDecorView();
    assertNotNull(shows(decor, "SHARE NOW"));

    // followOrUnfollow toggles the connection. It is called here to follow and again at the end to
    // undo it, so the shared backend stays as the other tests expect.
    profiles().followOrUnfollow(rivalProfile()).blockingFirst();
    // Leaving for the home tab and coming back makes the Feed load again, now with the follow in
    // place.
    tabs.setSelectedItemId(R.id.home);
    driver.settle(1000);
    tabs.setSelectedItemId(R.id.navigation_home_fragment);
    driver.settle(2000);
    assertUsable(home);
    assertNotNull(shows(decor, "My winning team"));
    assertNotNull("the card names the match's status and its numbers in words", shows(decor, "Completed"));
    assertNotNull(shows(decor, "Points"));
    // The empty-state prompt must be gone once a shared team is listed.
    assertEquals(null, shows(decor, "SHARE NOW"));
    profiles().followOrUnfollow(rivalProfile()).blockingFirst();
  }

  /** Runs the main looper until the condition holds (answers arrive on the app's own threads). */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Gives up after 10000 ms without failing, so the caller's next assertion reports the timeout.
    // Each round runs the main looper's queue, then sleeps 20 ms so background threads can post
    // their results.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Two friends register with the player's invite code; My Referrals (side menu) counts them and its friends' status lists them. */
  @Test
  public void referFriendsAndTrackThem() throws Exception {
    AuthResponse[] friends = new AuthResponse[2];
    for (int i = 0; i < 2; i++) {
      // Each friend has an e-mail and phone built from i, so both register as separate users under
      // the same invite code.
      friends[i] = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
          .registerWithOtp(new RegisterRequest("referred" + i + "@example.test", "secret9", "+91980000000" + i, "ref1001")).blockingFirst();
    }
    openSideMenu("Invite Friends");
    assertUsable(home);
    TextView joined = home.findViewById(R.id.friends_joined);
    // A count that starts with "0" would mean no friend was counted.
    assertTrue("the friend counts", joined.isShown() && !joined.getText().toString().startsWith("0"));
    // Tapping the count's own text opens the friends' status list below it.
    tap(home.getWindow().getDecorView(), joined.getText().toString());
    driver.settle(2000);
    assertUsable(home);
    // The joined-friends list must be visible before its rows are looked up.
    assertTrue(home.findViewById(R.id.tv_friends_joined).isShown());
    for (AuthResponse friend : friends) {
      assertNotNull("INVITED FRIENDS lists " + friend.getTeamName(), shows(home.getWindow().getDecorView(), friend.getTeamName()));
    }
  }

  /** WhatsApp updates start off with the features offered; switching them on is kept. */
  @Test
  public void switchOnWhatsAppUpdates() throws InterruptedException {
    // The presenter comes straight from PresenterFactory, with no screen involved; its state is
    // read with blocking calls.
    WhatsAppFeaturePresenter presenter = PresenterFactory.getInstance().createWhatsAppFeaturePresenter();
    WhatsAppState state = presenter.observeState().blockingFirst();
    assertTrue(!state.isWhatsAppEnabled());
    assertEquals(2, state.getFeatures().size());

    // Switching on goes through the state's own callback, as its toggle would; the result arrives
    // later, hence waitFor.
    state.getCallback().onChanged(true);
    waitFor(() -> presenter.observeState().blockingFirst().isWhatsAppEnabled());
    // Checked again because waitFor returns on timeout without failing.
    assertTrue(presenter.observeState().blockingFirst().isWhatsAppEnabled());
  }

  /**
   * The profile's Edit opens My Info & Settings, whose self-exclusion entry lists the periods the server offers;
   * excluding for the first one is confirmed, and then a cash contest's fee shows why the join is refused.
   */
  @Test
  public void selfExcludeThenACashJoinShowsWhy() throws Exception {
    openOwnProfile(home);
    View decor = home.getWindow().getDecorView();
    tap(decor, "Edit");
    driver.settle(2000);
    tap(decor, "Take a break (self-exclusion)");
    driver.settle(2000);
    assertUsable(home);
    assertNotNull(shows(decor, "Take a break (self-exclusion)"));
    tap(decor, "1 week");
    driver.settle(500);
    // The confirmation is a dialog, so it is found through ShadowDialog and checked on its own
    // window.
    Dialog confirm = ShadowDialog.getLatestDialog();
    driver.record();
    assertEquals("[]", StartDriver.problems(confirm.getWindow().getDecorView()).toString());
    tap(confirm.getWindow().getDecorView(), "EXCLUDE ME");
    driver.settle(2000);
    // Two Back presses unwind the screens opened from the profile, so home's tabs are in front for
    // the tap below.
    home.onBackPressed();
    home.onBackPressed();
    driver.settle(1000);

    tap(decor, "BLU");
    Activity contests = driver.awaitNextScreen(5000);
    driver.settle(2000);
    assertUsable(contests);
    ArrayList<View> fees = new ArrayList<>();
    // findViewsWithText also matches longer texts containing the fee. Only one with a click
    // listener is pressed, and get() throws if there is none.
    contests.getWindow().getDecorView().findViewsWithText(fees, "\u20b925", View.FIND_VIEWS_WITH_TEXT);
    fees.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
    driver.settle(2000);
    // the reason shows in a snackbar over the top of the screen, as the app's other messages do
    String shown = driver.record();
    assertTrue(shown, shown.contains("You have excluded yourself from cash contests until "));
  }
}
