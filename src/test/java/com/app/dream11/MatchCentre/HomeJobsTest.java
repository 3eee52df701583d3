package com.app.dream11.MatchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Dream11.VersionUpdateActivity;
import com.app.dream11.Dream11.WebViewerActivity;
import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.NewHome.HomeHolderFragment;
import com.app.dream11.NewHome.HomeMoreFragment;
import com.app.dream11.NewHome.MoreList;
import com.app.dream11.NewHome.NotificationsFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.NewMyContests.MyContestsLandingFragment;
import com.app.dream11.Payment.Dream11PaymentActivity;
import com.app.dream11.Social.ui.FeedFragment;
import com.app.dream11.account.MyAccountActivity;
import com.app.dream11.contest.ui.LeagueActivity;
import com.app.dream11.myprofile.newprofile.NewMyProfileFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import app.databinding.AppComponent;
import app.databinding.AppUtils;
import app.databinding.MatchStatusPagerAdapter;
import app.databinding.MatchesAdapter;
import backend.LocalBackend;

/**
 * Home jobs of a logged-in user, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    private StartDriver driver;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Stores the seeded user's login (the app's REST login), starts the app and returns the home screen it reaches. */
    private HomeActivity startLoggedIn() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1"))
                .blockingFirst());
        driver = new StartDriver(new File("target/home-job"));
        driver.launch();
        HomeActivity home = (HomeActivity) driver.awaitNextScreen(15000);
        driver.settle(3000);
        return home;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The match centre lists the two upcoming matches the server holds (the third is completed); pull to refresh is on
     * with the app bar expanded, and a finger pulling the list down from its top loads them again in their place.
     */
    @Test
    public void matchCentreListsTheServedMatches() throws Exception {
        HomeActivity home = startLoggedIn();
        MatchCentreFragment centre = find(home.getSupportFragmentManager(), MatchCentreFragment.class);
        MatchesAdapter before = centre.cardList;
        assertEquals(2, before.getCount());
        assertTrue(centre.mSwipeRefreshLayout.isEnabled());

        int[] at = new int[2];
        centre.recyclerView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int y = 0; y <= 400; y += 20) {
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, y == 0 ? MotionEvent.ACTION_DOWN
                    : y == 400 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + 20 + y, 0));
        }
        assertTrue(centre.mSwipeRefreshLayout.isRefreshing());
        // Robolectric runs the spinner's animation without drawing it: its end, which a drawn frame reports, is told here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(centre.mSwipeRefreshLayout, "mCircleView"), "onAnimationEnd");
        driver.settle(2000);
        assertNotSame(before, centre.cardList);
        assertEquals(2, centre.cardList.getCount());
        assertFalse(centre.mSwipeRefreshLayout.isRefreshing());
    }

    /** The bottom navigation opens My Contests, More and the Feed (switched on by the served Remote Config), and brings back Home; each under its own title. */
    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        HomeActivity home = startLoggedIn();
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(com.app.dream11Pro.R.id.navigation);
        assertEquals("Home", home.getTitle());

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_my_contests);
        driver.settle(2000);
        assertNotNull(find(home.getSupportFragmentManager(), MyContestsLandingFragment.class));
        assertEquals("My Contests", home.getTitle());

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_more);
        driver.settle(1000);
        assertNotNull(find(home.getSupportFragmentManager(), HomeMoreFragment.class));
        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_my_contests);
        driver.settle(1000);
        assertEquals("My Contests", home.getTitle());

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_home_fragment);
        driver.settle(1000);
        assertNotNull(find(home.getSupportFragmentManager(), FeedFragment.class));
        assertEquals("Feed", home.getTitle());

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.home);
        driver.settle(1000);
        assertEquals(com.app.dream11Pro.R.id.home, navigation.getSelectedItemId());
        assertEquals("Home", home.getTitle());
    }

    /** The promotion banner sits above the match list, shows the picture the server serves, and its target opens; the carousel, switched on by the served Remote Config, shows the user's matches. */
    @Test
    public void promotionBannerAndMyMatchesCarousel() throws Exception {
        HomeActivity home = startLoggedIn();
        MatchCentreFragment centre = find(home.getSupportFragmentManager(), MatchCentreFragment.class);
        assertEquals(View.VISIBLE, centre.myPromotionView.getVisibility());
        assertTrue(centre.recyclerView.getHeight() > 0);
        assertTrue(driver.record().contains("GLD"));
        assertEquals("[]", StartDriver.problems(home.getWindow().getDecorView()).toString());
        assertEquals(View.VISIBLE, centre.matchesCarouselView.getVisibility());
        ViewPager carousel = centre.matchesCarouselView.findViewById(com.app.dream11Pro.R.id.my_matches_carousel_view_view2);
        assertEquals(2, carousel.getAdapter().getCount());

        ViewPager banners = centre.myPromotionView.findViewById(com.app.dream11Pro.R.id.my_promotion_view_view);
        assertEquals(2, banners.getAdapter().getCount());
        driver.settle(1500);
        for (int i = 0; i < banners.getChildCount(); i++) { // each banner shows the picture the server serves for it
            View picture = banners.getChildAt(i);
            while (picture instanceof ViewGroup) {
                picture = ((ViewGroup) picture).getChildAt(0);
            }
            assertTrue(((android.widget.ImageView) picture).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        }
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == 0) {
                tappable(banners.getChildAt(i), null).performClick();
            }
        }
        Activity target = driver.awaitNextScreen(5000);
        assertEquals(Dream11PaymentActivity.class, target.getClass());
    }

    /** The first visible view under the root that a tap reaches, showing the given text (any, for null). */
    private static View tappable(View view, String text) {
        if (view.hasOnClickListeners() && (text == null || view instanceof TextView && ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text a view shows (its visible text views). */
    private static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** My Contests lists the user's matches by state: the joined upcoming match, nothing live, the finished match under Completed. */
    @Test
    public void myContestsTabsByMatchState() throws Exception {
        HomeActivity home = startLoggedIn();
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(com.app.dream11Pro.R.id.navigation);
        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_my_contests);
        driver.settle(2000);
        ViewPager tabs = home.findViewById(com.app.dream11Pro.R.id.my_contests_pager);
        MatchStatusPagerAdapter pages = (MatchStatusPagerAdapter) tabs.getAdapter();
        String upcoming = shown(pages.getItem(0).getView());
        assertTrue(upcoming, upcoming.contains("GRN") && upcoming.contains("GLD"));

        tabs.setCurrentItem(1);
        driver.settle(1000);
        assertTrue(shown(pages.getItem(1).getView()).contains("You have no contests in live matches."));

        tabs.setCurrentItem(2);
        driver.settle(1000);
        String completed = shown(pages.getItem(2).getView());
        assertTrue(completed, completed.contains("RED") && completed.contains("GRN") && completed.contains("COMPLETED"));
    }

    /** The More list's row that shows the entry, scrolled into view. */
    private static View moreRow(RecyclerView list, int position, StartDriver driver) throws Exception {
        list.scrollToPosition(position);
        driver.settle(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each More entry opens its screen: the invite and WhatsApp screens over home, the code entry screen, the web pages
     * (the jobs page by its full address; the server serves How to Play and Legality); the last row shows the app's version.
     */
    @Test
    public void moreMenuEntriesOpenTheirScreens() throws Exception {
        RecyclerView list = openMore(startLoggedIn());
        assertTrue(shown(moreRow(list, list.getAdapter().getItemCount() - 1, driver)).startsWith("Version 1.0\n"));
        HomeActivity home = (HomeActivity) driver.getCurrent();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Map<MoreList, String> opened = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            View row = moreRow(list, i, driver);
            row.performClick();
            driver.settle(500);
            Intent started = app.getNextStartedActivity();
            if (started != null) {
                opened.put((MoreList) row.getTag(), started.getComponent().getShortClassName() + " " + started.getStringExtra("url"));
            } else if (!(home.getFragmentHelper().getCurrentFragment() instanceof HomeHolderFragment)) {
                opened.put((MoreList) row.getTag(), home.getFragmentHelper().getCurrentFragment().getClass().getSimpleName() + " " + home.getTitle());
                home.onBackPressed();
                driver.settle(500);
            }
        }
        assertEquals("ReferFriendFragment My Referrals", opened.remove(MoreList.Invite_Friends));
        assertEquals("WhatsAppSettingFragment WhatsApp Updates", opened.remove(MoreList.WhatsAppUpdates));
        assertEquals("More", home.getTitle());
        assertTrue(opened.remove(MoreList.Contest_Invite_Code).startsWith("com.app.dream11.LeagueListing.InviteActivity"));
        assertEquals(EnumSet.of(MoreList.Fantasy_Points_System, MoreList.HowToPlay, MoreList.Helpdesk, MoreList.Work_with_Us,
                MoreList.About_Us, MoreList.Legality, MoreList.TNC), opened.keySet());
        for (String page : opened.values()) {
            assertTrue(page, page.startsWith("com.app.dream11.Dream11.WebViewerActivity "));
        }
        assertTrue(opened.get(MoreList.Work_with_Us).endsWith(" https://company.example/careers/?utm_campaign=moreLink&utm_source=app&utm_content=ANDApp_jobs&utm_medium=inapp"));
        assertTrue(served(LocalBackend.start() + URI.create(opened.get(MoreList.HowToPlay).split(" ")[1]).getPath()).contains("How to Play"));
        assertTrue(served(LocalBackend.start() + URI.create(opened.get(MoreList.Legality).split(" ")[1]).getPath()).contains("Legality"));
    }

    /** The body the backend serves at the address. */
    private static String served(String address) throws Exception {
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The More tab, opened from the bottom navigation; returns its list, on a screen with no problems. */
    private RecyclerView openMore(HomeActivity home) throws Exception {
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(com.app.dream11Pro.R.id.navigation);
        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_more);
        driver.settle(1000);
        assertEquals("[]", StartDriver.problems(home.getWindow().getDecorView()).toString());
        return find(home.getSupportFragmentManager(), HomeMoreFragment.class).getView().findViewById(com.app.dream11Pro.R.id.list);
    }

    /**
     * More -> Terms and Conditions opens the terms page in the web viewer under its title, at the game's site address
     * (where the server serves it) with the user's details, JavaScript on and no file access, in the room below the toolbar
     * and the progress bar. Fantasy Points System opens the points page of the sport, at the server's address.
     */
    @Test
    public void termsPageOpensInTheWebViewer() throws Exception {
        RecyclerView list = openMore(startLoggedIn());
        moreRow(list, MoreList.TNC.ordinal(), driver).performClick();
        Activity viewer = driver.awaitNextScreen(3000);
        assertEquals(WebViewerActivity.class, viewer.getClass());
        driver.settle(500);
        assertEquals("Terms and Conditions", viewer.getTitle());
        WebView page = viewer.findViewById(com.app.dream11Pro.R.id.web_view);
        assertEquals("[]", StartDriver.problems(viewer.getWindow().getDecorView()).toString());
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://" + LocalBackend.start().substring("http://".length()) + "/terms?name=Local"));
        assertTrue(loaded, loaded.endsWith("&appType="));
        assertTrue(served(LocalBackend.start() + "/terms").contains("Terms and Conditions"));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertFalse(page.getSettings().getAllowFileAccess());
        // the room the layout gives the page is its measured size: WebView hands its frame to its provider, a no-op under
        // Robolectric, so it stays laid out 0x0 there (a device's provider takes the frame)
        View content = (View) page.getParent();
        assertEquals(content.getWidth() + "x" + (content.getHeight() - viewer.findViewById(com.app.dream11Pro.R.id.progress_bar).getHeight()),
                page.getMeasuredWidth() + "x" + page.getMeasuredHeight());

        moreRow(list, MoreList.Fantasy_Points_System.ordinal(), driver).performClick();
        viewer = driver.awaitNextScreen(3000);
        driver.settle(500);
        assertEquals("[]", StartDriver.problems(viewer.getWindow().getDecorView()).toString());
        assertEquals(LocalBackend.start() + "/games/point-system?appType=#cricket",
                shadowOf((WebView) viewer.findViewById(com.app.dream11Pro.R.id.web_view)).getLastLoadedUrl());
        assertTrue(served(LocalBackend.start() + "/games/point-system").contains("Fantasy Points System"));
    }

    /**
     * The server's version is newer than the app's, so the More list's version row offers the update; the update screen
     * shows it, and its button downloads the release from the server's address and asks the installer to install it.
     */
    @Test
    public void newerServedVersionIsDownloadedAndInstalled() throws Exception {
        RecyclerView list = openMore(startLoggedIn());
        View row = moreRow(list, list.getAdapter().getItemCount() - 1, driver);
        View update = row.findViewById(com.app.dream11Pro.R.id.update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        Activity offer = driver.awaitNextScreen(3000);
        assertEquals(VersionUpdateActivity.class, offer.getClass());
        assertTrue(shown(offer.getWindow().getDecorView()).contains("Version 2 is available"));
        assertEquals("[]", StartDriver.problems(offer.getWindow().getDecorView()).toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer.findViewById(com.app.dream11Pro.R.id.update_now).performClick();
        driver.settle(2000);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://com.app.dream11Pro.provider/downloads/Dream11Pro.apk", String.valueOf(install.getData()));
        String release = served(((AppInit) offer.getIntent().getSerializableExtra("data")).getDownloadUrl());
        // kept in the app's own files, not in the shared storage other apps write to
        assertEquals(release, new String(java.nio.file.Files.readAllBytes(new File(offer.getExternalFilesDir(null),
                "Dream11/Dream11Pro.apk").toPath()), java.nio.charset.StandardCharsets.UTF_8));
        assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "Dream11/Dream11Pro.apk").exists());
        // its up arrow goes back (BaseActivity.onSupportNavigateUp), as on every screen that shows one
        StartDriver.tapUp(offer);
        assertTrue(offer.isFinishing());
    }

    /** From More: Contest Invite Code shows the code form; the code opens its contest, which is joined with a team of the match. */
    @Test
    public void contestJoinedByItsInviteCode() throws Exception {
        RecyclerView list = openMore(startLoggedIn());
        moreRow(list, MoreList.Contest_Invite_Code.ordinal(), driver).performClick();
        Activity invite = driver.awaitNextScreen(3000);
        // titled with More's word, its up arrow goes back to More
        assertEquals("Contest Invite Code", invite.getTitle().toString());
        StartDriver.tapUp(invite);
        assertTrue(invite.isFinishing());
        moreRow(list, MoreList.Contest_Invite_Code.ordinal(), driver).performClick();
        invite = driver.awaitNextScreen(3000);
        driver.settle(500);
        assertEquals("[]", StartDriver.problems(invite.getWindow().getDecorView()).toString());
        ((EditText) invite.findViewById(com.app.dream11Pro.R.id.invite_code)).setText("C203");
        invite.findViewById(com.app.dream11Pro.R.id.join_with_code).performClick();
        LeagueActivity details = (LeagueActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        assertTrue(shown(details.getWindow().getDecorView()).contains("100 spots"));

        tappable(details.getWindow().getDecorView(), "JOIN").performClick();
        driver.settle(2000);
        View picker = details.getSupportFragmentManager().findFragmentByTag("team_selected").getView();
        ((RecyclerView) picker.findViewById(com.app.dream11Pro.R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(com.app.dream11Pro.R.id.join).performClick();
        driver.settle(1500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle(2000);
        String joined = shown(details.getWindow().getDecorView());
        assertTrue(joined, joined.contains("99 spots left"));
    }

    /** Lets the main thread's clock run on and draws a frame: DrawerLayout moves its drawer while it is drawn. */
    private static void slide(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Opens the side menu from the home toolbar's menu button and returns it. */
    private static View openSideMenu(HomeActivity home) {
        ArrayList<View> found = new ArrayList<>();
        home.findViewById(com.app.dream11Pro.R.id.toolbar).findViewsWithText(found, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(found.get(0).isShown());
        found.get(0).performClick();
        slide(home);
        View sideMenu = home.findViewById(com.app.dream11Pro.R.id.side_menu);
        assertEquals(0f, sideMenu.getX(), 0f);
        assertEquals("[]", StartDriver.problems(home.getWindow().getDecorView()).toString());
        return sideMenu;
    }

    /** Opens the side menu and taps the entry that shows the given word. */
    private void tapSideMenu(HomeActivity home, String entry) throws Exception {
        View sideMenu = openSideMenu(home);
        ArrayList<View> found = new ArrayList<>();
        sideMenu.findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        slide(home);
        assertEquals(View.INVISIBLE, sideMenu.getVisibility());
        driver.settle(2000);
    }

    /**
     * The side menu: My Profile shows the user's own profile over home; back shows home with its toolbar, whose menu button
     * opens the side menu again: My Account opens the account screen with the balance. Back with the menu open closes
     * the menu, and home stays.
     */
    @Test
    public void sideMenuOpensOwnProfileAndAccount() throws Exception {
        HomeActivity home = startLoggedIn();
        View sideMenu = openSideMenu(home);
        home.onBackPressed();
        slide(home);
        assertEquals(View.INVISIBLE, sideMenu.getVisibility());
        assertFalse(home.isFinishing());
        tapSideMenu(home, "My Profile");
        String profile = shown(find(home.getSupportFragmentManager(), NewMyProfileFragment.class).getView());
        assertTrue(profile, profile.contains("local@example.test"));

        home.onBackPressed();
        driver.settle(500);
        tapSideMenu(home, "My Account");
        Activity account = driver.awaitNextScreen(3000);
        assertEquals(MyAccountActivity.class, account.getClass());
        driver.settle(2000);
        assertTrue(shown(account.getWindow().getDecorView()).contains("₹170"));
    }

    /** The unread count the side menu's notifications entry shows ("Notifications (2)"), 0 when it shows none. */
    private static int unreadShown(HomeActivity home) {
        Matcher count = Pattern.compile("\\((\\d+)\\)").matcher(((NavigationView) home.findViewById(com.app.dream11Pro.R.id.side_menu))
                .getMenu().findItem(com.app.dream11Pro.R.id.side_menu_notifications).getTitle());
        return count.find() ? Integer.parseInt(count.group(1)) : 0;
    }

    /**
     * The side menu's notifications entry shows the unread count and lists the user's notifications, unread; a click
     * marks one read, at the server too, and the count drops by one.
     */
    @Test
    public void notificationsListedAndOneMarkedRead() throws Exception {
        HomeActivity home = startLoggedIn();
        int unreadBefore = unreadShown(home);
        assertTrue(unreadBefore > 0);
        tapSideMenu(home, "Notifications");
        RecyclerView list = (RecyclerView) find(home.getSupportFragmentManager(), NotificationsFragment.class).getView();
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertEquals("Notifications", home.getTitle());
        assertEquals("[]", StartDriver.problems(home.getWindow().getDecorView()).toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View unread = row.findViewById(com.app.dream11Pro.R.id.notification_item_2);
        assertTrue(shown(row), shown(row).contains("You joined"));
        assertEquals(View.VISIBLE, unread.getVisibility());

        row.performClick();
        driver.settle(2000);
        assertEquals(View.GONE, unread.getVisibility());
        assertTrue(DreamApplication.getInstance().getFeatureManager().getNotificationRepository().fetchNotifications().blockingFirst().getToday().get(0).isRead().get());
        assertEquals(unreadBefore - 1, unreadShown(home));
    }
}
