/*
 * Runs league and contest jobs end to end under Robolectric against the local backend: invite
 * codes, leaderboards, team PDFs, joins with one or two teams, paid joins through eligibility,
 * team creation and Add cash, sharing, and the series leaderboard. Every test starts signed in
 * through the app's own login call and ends with the device cache cleared, so the tests don't rely
 * on their order. Some tests open a screen directly with a FlowState extra and the short settle().
 * Others start from the launcher through StartDriver, follow the screens a user reaches, record
 * them and fail on any PROBLEMS line. Helpers find views by the start of their text and tap them
 * as a user would.
 */
package com.app.dream11.LeagueListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.Payment.Dream11PaymentActivity;
import com.app.dream11.Payment.PaymentJobsTest;
import com.app.dream11.Payment.RefillFragment;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.QuickCheck.EligibilityCheckFragment;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.UI.MyTeamIndicatorView;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.contest.ui.LeagueActivity;
import com.app.dream11.myprofile.Leaderboard.LeaderBoardActivity;
import com.app.dream11.presenter.share.PrivateContestShareDialog;
import com.app.dream11Pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

import androidx.test.platform.app.InstrumentationRegistry;
import app.databinding.ActivityProvider;
import app.databinding.AppComponent;
import app.databinding.BorderedView;
import app.databinding.CreateTeamJobsTest;
import app.databinding.MatchStatusPagerAdapter;
import backend.LocalBackend;

/**
 * League jobs from the contest screens against the backend stand-in (seed: matches 1-3, contests
 * N01 mega, N02 head-to-head, N03 practice with invite codes "C" + id; the user has a team only in
 * the finished match 3, where both players joined the mega contest 301).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class LeagueJobsTest {
    /**
     * Set by the tests that start from the launcher; record() and the helpers that take a driver
     * use it. Tests that open a screen directly leave it unset.
     */
    private StartDriver driver;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Joins need a signed-in user: the app's REST login as the login screen makes it, its answer saved as the screen does. */
    @Before
    public void logIn() {
        // Signs in the default user before each test; a test may sign in another user afterwards,
        // which replaces the saved answer.
        logIn("local@example.test");
    }

    private static void logIn(String email) {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        // blockingFirst waits on the calling thread for the login's first answer, so the session
        // is saved before any screen is built; a failing login throws here and fails the test
        // before it starts.
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), email, "secret1"))
                .blockingFirst());
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        // Clearing the cache drops the saved login, so a later test starts with no session unless
        // it signs in.
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    private static <A extends Activity> A open(Class<A> screen, FlowState state) throws InterruptedException {
        // Screens read their job from the serialized FlowState under
        // BaseActivity.EXTRA_FLOW_STATE; the class comes from the intent, not from the launcher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BaseActivity.EXTRA_FLOW_STATE, state);
        // setup() runs create through resume, so the screen has already made its first backend
        // calls; settle() then lets the answers reach its views.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static LeagueActivity openDetails(int roundId, int leagueId) throws InterruptedException {
        // tourID is always 1 here; roundID picks the match and leagueId the contest, as in
        // openDetails(3, 301) for the finished match's mega contest.
        return open(LeagueActivity.class, new FlowState(FlowStates.LEAGUE_DETAILS)
                .putExtra("tourID", 1).putExtra("roundID", roundId).putExtra("leagueId", leagueId));
    }

    /** Runs the main thread until the backend's answers have reached the screen. */
    private static void settle() throws InterruptedException {
        // 80 rounds each advance the looper's clock by 20 ms and sleep 25 ms, so posted work gets
        // 1.6 s of looper time, while the real time of at least 2 s lets backend answers arrive.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    private static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static String shownText(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    /** The shown text view with the given text (one that takes a tap, when asked). */
    private static TextView textView(View view, String text, boolean tappable) {
        // Matches on a prefix of the text, and the first match depth-first wins. With tappable
        // set, only a view with a click listener matches, so a plain label with the same text is
        // passed over.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && (!tappable || view.hasOnClickListeners())) {
            return (TextView) view;
        }
        // Only visible groups are searched, so text under a hidden page or section is not found.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every visible TextView adds a line, empty ones too, so runs such as
            // "#1\nLocalPlayer\n389 POINTS" hold only when no empty text sits between them.
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** An invite code opens the contest it names in its details. */
    @Test
    public void inviteCodeOpensItsContest() throws Exception {
        InviteActivity activity = open(InviteActivity.class, new FlowState(FlowStates.INVITE));
        ((EditText) activity.findViewById(R.id.invite_code)).setText("C102");
        // The typed code "C102" is "C" plus the contest id, so it names contest 102, which is
        // checked below as the leagueId.
        activity.findViewById(R.id.join_with_code).performClick();
        settle();
        // The shadow's started-intent queue shows what the screen asked to open; no activity is
        // built for it here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        FlowState opened = (FlowState) next.getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.LEAGUE_DETAILS, opened.getFlowState());
        // Serialization may bring the extra back as any Number, so it is compared as an int.
        assertEquals(102, ((Number) opened.getExtra("leagueId")).intValue());
    }

    /** Starts the app with the stored login and returns the home screen it reaches. */
    private Activity home() throws Exception {
        // Dumps go to target/league-job; launch() goes through the splash, which, with the login
        // from logIn(), opens home within 15 s.
        driver = new StartDriver(new File("target/league-job"));
        driver.launch();
        Activity home = driver.awaitNextScreen(15000);
        // 3 s lets home's match cards load before a test looks for them.
        driver.settle(3000);
        return home;
    }

    /** Home's card of the match that shows the squad opens the match's contests. */
    private LeagueActivity contestsOf(String squad) throws Exception {
        // The squad text, such as "GLD" or "BLU", picks the match card; the first text starting
        // with it is used.
        tapCard(home().getWindow().getDecorView(), squad);
        // The card starts LeagueActivity; the cast fails if another screen opens, and a null after
        // 5 s fails on first use.
        LeagueActivity contests = (LeagueActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        return contests;
    }

    /** Taps the match card that shows the text: its click target holds the card's texts. */
    private static void tapCard(View screen, String text) {
        View card = textView(screen, text, false);
        // Climbs parents from the text until one has a click listener, which is the card's click
        // target.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
    }

    /** A finger's tap at the middle of the view, given to its window: the view under it that takes taps gets it, as on a phone. */
    private static void touch(View view) {
        int[] at = new int[2];
        // Window coordinates are what the root view's dispatch expects; a view at (40, 300) sized
        // 80x40 gets the tap at (80, 320).
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same spot and time make a tap. The root hit-tests both events, so
        // whatever view lies over that point takes the tap, as on a phone.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    /** The details' leaderboard page, as its tab shows it. */
    private static View leaderboard(LeagueActivity details) throws Exception {
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page index 1 is the leaderboard; settle() lets it load its rows.
        settle();
        // The leaderboard list has the id header; row() and openLeaderboard() cast it to
        // RecyclerView.
        return details.findViewById(R.id.header);
    }

    /** The leaderboard's row of the team. */
    private static View row(View leaderboard, String team) {
        RecyclerView rows = (RecyclerView) leaderboard;
        // Only attached children are searched, so a row must be laid out to be found; the result
        // is null when no row shows the team.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (textView(rows.getChildAt(i), team, false) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The contest leaderboard counts the joined teams; its teams card downloads their PDF. */
    @Test
    public void leaderboardDownloadsTheTeamsPdf() throws Exception {
        // the download needs the storage permission, which the user has given
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Contest 301 of finished match 3, which both players joined, so the count below is 2.
        LeagueActivity details = openDetails(3, 301);
        assertEquals("[]", StartDriver.problems(details.getWindow().getDecorView()).toString());
        View leaderboard = leaderboard(details);
        String shown = shownText(details);
        assertTrue(shown, shown.contains("Joined teams: 2"));
        ((View) textView(details.getWindow().getDecorView(), "Download teams", false).getParent()).performClick();
        // The tap on the card, the text's parent, starts the download and shows its message once
        // settled.
        settle();
        assertTrue(shownText(details), shownText(details).contains("Downloading the teams PDF"));
        // the link serves the contest's teams as a PDF, each team with its user and players
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        // The latest DownloadManager request holds the link the app asked for; the test fetches
        // that link itself to check the content.
        String link = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            // The PDF text is read as ASCII. Inside a PDF literal string, parentheses are escaped
            // with a backslash, which is why the expected names carry "\\(" and "\\)".
            String pdf = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.US_ASCII);
            assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(RivalPlayer \\(T1\\) - Rival Player)") && pdf.contains("(    RED BAT 2 \\(C\\))"));
        }
    }

    /**
     * From the home's match card, the free multi-entry contest's join asks which of the user's two
     * teams of the match (one join button); the picked team joins. A second join marks that team as joined (a tap on it
     * picks nothing, so the join asks for a team) and joins with the other one; a third join shows both joined.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoTeamsJoinAMultiEntryContest() throws Exception {
        // Goes through the launcher and home to the contests of the match whose card shows "GLD".
        LeagueActivity contests = contestsOf("GLD");
        View picker = teamPicker(contests);
        // Before the first join, both teams show, neither is marked joined, and the screen has no
        // problem.
        String shown = driver.record();
        assertTrue(shown, shown.contains("Team 1\n") && shown.contains("Team 2\n") && !shown.contains("Joined\n") && !shown.contains("PROBLEMS"));
        // indexOf equal to lastIndexOf means "Join Contest" appears at most once: the picker's
        // single join button.
        assertEquals(shown, shown.indexOf("Join Contest"), shown.lastIndexOf("Join Contest"));
        // Row 0 is Team 1.
        tapRow(picker, 0);
        picker.findViewById(R.id.join).performClick();
        settle();
        // on the balance the join takes fees from, as the account shows it: 100 deposited, 50 won and 20 bonus
        shown = shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // 170 is 100 deposited plus 50 won plus 20 bonus.
        assertTrue(shown, shown.contains("Balance: \u20b9170.0\n"));
        confirmJoin(contests);

        picker = teamPicker(contests);
        shown = driver.record();
        // Team 1 now has Joined right after its name, and Team 2 does not.
        assertTrue(shown, shown.contains("Team 1\nJoined\n") && !shown.contains("Team 2\nJoined\n") && !shown.contains("PROBLEMS"));
        tapRow(picker, 0);
        // With a team already joined, the picker's button has the id reJoin instead of join.
        picker.findViewById(R.id.reJoin).performClick();
        settle();
        // The row tapped was Team 1, which had already joined, so no team is picked and the
        // contests ask for one.
        assertTrue(shownText(contests), shownText(contests).contains("Pick a team to join with"));
        tapRow(picker, 1);
        picker.findViewById(R.id.reJoin).performClick();
        settle();
        confirmJoin(contests);

        teamPicker(contests);
        shown = driver.record();
        assertTrue(shown, shown.contains("Team 1\nJoined\n") && shown.contains("Team 2\nJoined\n"));
        // before the lock the leaderboard ranks both teams alike: no points are shown yet to rank them by
        LeagueActivity details = openDetails(2, 203);
        leaderboard(details);
        // use() points the driver at details it did not open, so record() dumps them; each team
        // shows rank 1 under LocalPlayer, with T1 and T2.
        shown = driver.use(details).record();
        assertTrue(shown, shown.contains("\n1\nLocalPlayer\nT1\n1\nLocalPlayer\nT2\n") && !shown.contains("PROBLEMS"));
    }

    /** The practice card's join: the user's teams to pick from. */
    private static View teamPicker(LeagueActivity contests) throws Exception {
        // The first tappable text starting with "JOIN" is the contest card's join.
        textView(contests.getWindow().getDecorView(), "JOIN", true).performClick();
        settle();
        // The picker is the fragment tagged "team_selected"; the lookup gives null if the join
        // opened something else.
        return contests.getSupportFragmentManager().findFragmentByTag("team_selected").getView();
    }

    private static void tapRow(View picker, int position) throws Exception {
        ((RecyclerView) picker.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // findViewHolderForAdapterPosition needs the row laid out; settle() then lets the tap's
        // work reach the picker.
        settle();
    }

    /** Confirms the join the dialog asks about; the contests say it is done. */
    private static void confirmJoin(LeagueActivity contests) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The message must show on the contests' window once the confirmed join has run.
        assertTrue(shownText(contests), shownText(contests).contains("You have joined the contest"));
    }

    /**
     * From the home's match card, a paid contest card's fee asks a user without date of
     * birth and state for them; once saved the join goes on, and as the user has no team of the match it opens team
     * creation; the saved team goes back to the join. The user has no cash: Add cash opens with the fee's shortfall, paid
     * by UPI, after which the join goes on by itself, closes the Add cash page, is
     * confirmed on the paid balance and takes the fee. The user added ₹65: the ₹40 left is ₹10 short of the
     * head-to-head's ₹50, and its Add cash offers the add-cash minimum, ₹12, which it takes; paid, that join goes on too,
     * and with a second team it asks which one. Its answer comes before the contests start again: then
     * the Add cash page closes under the team list, and no page is left under the confirm dialog.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paidJoinWithANewTeamThroughEligibility() throws Exception {
        // Signs in a second user, replacing the @Before login; the steps below rely on this user
        // lacking date of birth, state, a team of the match and cash.
        logIn("mail@example.test");
        LeagueActivity contests = contestsOf("BLU");
        assertEquals("[]", StartDriver.problems(contests.getWindow().getDecorView()).toString());
        textView(contests.getWindow().getDecorView(), "\u20b925", true).performClick();
        settle();
        // The fee opens the eligibility check, tagged "QuickCheck", because the user has no date
        // of birth or state.
        assertTrue(contests.getSupportFragmentManager().findFragmentByTag("QuickCheck") instanceof EligibilityCheckFragment);
        contests.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so this sets 14 May 1990.
        picker.getDatePicker().updateDate(1990, 4, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // a banned state is refused with its message, and the choice goes back to none
        ((Spinner) contests.findViewById(R.id.state)).setSelection(4);
        // The state picked above is one the app refuses; settle() lets the refusal show before the
        // dump.
        settle();
        String banned = driver.use(contests).record();
        assertTrue(banned, banned.contains("Players from Assam can't join cash contests"));
        // After the refusal, the spinner goes back to position 0, which means no state.
        assertEquals(0, ((Spinner) contests.findViewById(R.id.state)).getSelectedItemPosition());
        ((Spinner) contests.findViewById(R.id.state)).setSelection(1);
        settle();
        // With an accepted state, the refusal is gone and the form shows no problem before Save.
        assertEquals("[]", StartDriver.problems(contests.getWindow().getDecorView()).toString());
        contests.findViewById(R.id.save).performClick();
        // With no team of the match, the join opens team creation; 8 s covers the save and the
        // start.
        TeamSelectionLanding team = (TeamSelectionLanding) driver.awaitNextScreen(8000);
        FlowState create = (FlowState) team.getIntent().getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.NEW_CREATE_TEAM, create.getFlowState());
        driver.settle(2000);
        CreateTeamJobsTest.pickAndSave(driver, team);
        // back on the contests, the join goes on with the new team: Add cash, with the fee's shortfall, paid by UPI
        driver.use(contests).settle(2000);
        RefillFragment refill = (RefillFragment) contests.getFragmentHelper().getCurrentFragment();
        // The user has no cash, so the offered amount is the whole ₹25 fee.
        assertEquals("25", ((EditText) refill.getView().findViewById(R.id.refill_amount)).getText().toString());
        assertFalse(driver.record().contains("PROBLEMS"));
        ((EditText) refill.getView().findViewById(R.id.refill_amount)).setText("65");
        // 65 was typed rather than 25, so ₹40 is left after this join for the next one.
        payByUpi(refill, contests, false);
        // the join asks to confirm the fee without another tap, on the paid balance, over the contests: the Add cash page it opened is closed
        String shown = driver.record();
        // "Current balance" belongs to the Add cash page, so its absence shows that page has
        // closed under the dialog.
        assertTrue(shown, shown.contains("Balance: \u20b965.0\n") && !shown.contains("Current balance") && !shown.contains("PROBLEMS"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        AccountBalanceJobTest.backOn(contests);
        settle();
        // the contests count the join: one joined contest, one spot fewer, and no Add cash page is left under them
        shown = driver.record();
        // One joined contest, and the contest's spot count is one lower.
        assertTrue(shown, shown.contains("Joined Contests\n1\n") && shown.contains("9,998 spots left"));
        // No fragment tagged "refill_screen" is left on the contests' stack.
        assertNull(contests.getSupportFragmentManager().findFragmentByTag("refill_screen"));
        // a second team, created on My Teams: the next join asks which team to join with
        CreateTeamJobsTest.find(contests.getWindow().getDecorView(), MyTeamIndicatorView.class).performClick();
        // The team indicator opens My Teams; 2 s lets it load before createTeam adds the second
        // team there.
        driver.settle(2000);
        CreateTeamJobsTest.createTeam(driver);
        driver.use(contests).settle(2000);
        contests.onBackPressed();
        driver.settle(1000);
        // ₹50 is the head-to-head fee.
        textView(contests.getWindow().getDecorView(), "\u20b950", true).performClick();
        driver.settle(2000);
        refill = (RefillFragment) contests.getFragmentHelper().getCurrentFragment();
        // 65 - 25 leaves ₹40, which is ₹10 short of ₹50; the page offers its minimum of 12 instead
        // of 10.
        assertEquals("12", ((EditText) refill.getView().findViewById(R.id.refill_amount)).getText().toString());
        assertFalse(driver.record().contains("PROBLEMS"));
        // With answerFirst, the join's answer comes while the contests are stopped under the
        // payment.
        payByUpi(refill, contests, true);
        // With two teams, the resumed join asks which one, in the picker tagged "team_selected".
        View teams = contests.getSupportFragmentManager().findFragmentByTag("team_selected").getView();
        assertFalse(driver.record().contains("PROBLEMS"));
        // Row 1 is the new team.
        tapRow(teams, 1);
        teams.findViewById(R.id.join).performClick();
        settle();
        shown = driver.record();
        // 52 is the ₹40 left plus the ₹12 added.
        assertTrue(shown, shown.contains("Balance: \u20b952.0\n") && shown.contains("Entry fee: \u20b950.0\n") && !shown.contains("Current balance"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        AccountBalanceJobTest.backOn(contests);
        settle();
        // Back leaves the contests, as no Add cash page is left under them
        assertNull(contests.getSupportFragmentManager().findFragmentByTag("refill_screen"));
        // With nothing left under the contests, back finishes the activity.
        contests.onBackPressed();
        assertTrue(contests.isFinishing());
    }

    /**
     * Add cash's amount paid by UPI; back on the contests, the join goes on. With answerFirst the contests stop under the
     * payment, as on a phone, and start again only after the join's answer has come.
     */
    private void payByUpi(RefillFragment refill, LeagueActivity contests, boolean answerFirst) throws Exception {
        // Add starts the payment options screen; awaitNextScreen builds it and makes it the
        // driver's current screen.
        refill.getView().findViewById(R.id.refill_add).performClick();
        Dream11PaymentActivity options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        if (answerFirst) {
            // Pause, then stop: the order an activity goes through when another screen covers it.
            system.callActivityOnPause(contests);
            system.callActivityOnStop(contests);
        }
        driver.settle(2000);
        payWithTheUpiId(driver, options);
        if (answerFirst) {
            // Restart, start, resume is the order in which a stopped activity comes back; by now
            // the join's answer has already arrived.
            system.callActivityOnRestart(contests);
            system.callActivityOnStart(contests);
            system.callActivityOnResume(contests);
        } else {
            // Otherwise the contests come back at once, before any answer, through
            // AccountBalanceJobTest.backOn.
            AccountBalanceJobTest.backOn(contests);
        }
        // The driver is pointed back at the contests, so later record() calls dump them.
        driver.use(contests).settle(2000);
    }

    /** On the payment options: LOCALUPI with a UPI id, paid. */
    public static void payWithTheUpiId(StartDriver driver, Dream11PaymentActivity options) throws Exception {
        ArrayList<View> upi = new ArrayList<>();
        // findViewsWithText collects views whose text contains the string, ignoring case; the last
        // match is the one tapped.
        options.getWindow().getDecorView().findViewsWithText(upi, "LOCALUPI", View.FIND_VIEWS_WITH_TEXT);
        upi.get(upi.size() - 1).performClick();
        driver.settle(1000);
        View page = options.getFragmentHelper().getCurrentFragment().getView();
        ((EditText) page.findViewById(R.id.amount_input_1)).setText("player@localupi");
        // The UPI id goes into amount_input_1 and amount_input_2 is clicked; followPaymentPage
        // then goes through the page this leads to.
        page.findViewById(R.id.amount_input_2).performClick();
        driver.settle(3000);
        PaymentJobsTest.followPaymentPage(options, true);
    }

    /** My Contests' upcoming match the user joined opens its joined contests. */
    @Test
    public void upcomingJoinedMatchOpensItsContests() throws Exception {
        Activity home = home();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_contests);
        driver.settle(2000);
        ViewPager tabs = home.findViewById(R.id.my_contests_pager);
        // Page 0 of My Contests holds the upcoming matches; the "GLD" card there belongs to a
        // match the user joined.
        tapCard(((MatchStatusPagerAdapter) tabs.getAdapter()).getItem(0).getView(), "GLD");
        LeagueActivity joined = (LeagueActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        // The joined-contests fragment is tagged with the JOINED_LEAGUE flow's string.
        assertNotNull(joined.getSupportFragmentManager().findFragmentByTag(FlowStates.JOINED_LEAGUE.getString()));
        assertEquals("[]", StartDriver.problems(joined.getWindow().getDecorView()).toString());
        assertTrue(shownText(joined), shownText(joined).contains("Mega Contest"));
    }

    /** From the home screen, as a user goes: My Contests, its Completed tab, the finished match's card, its Mega Contest. */
    public static LeagueActivity finishedMegaContest(StartDriver driver) throws Exception {
        // finishedMatch leaves the match's joined contests as the driver's current screen.
        finishedMatch(driver);
        // Tapping "Mega Contest" opens its details, which the cast below expects to be current.
        CreateTeamJobsTest.tap(driver, "Mega Contest");
        driver.settle(3000);
        return (LeagueActivity) driver.getCurrent();
    }

    /** From the home screen: My Contests, its Completed tab, the finished match's card, which opens its joined contests. */
    public static void finishedMatch(StartDriver driver) throws Exception {
        // Expects the driver's current screen to be home.
        Activity home = driver.getCurrent();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_contests);
        driver.settle(2000);
        ViewPager tabs = home.findViewById(R.id.my_contests_pager);
        // Page 2 is Completed; selecting it first lets that page's view exist before the adapter
        // is asked for it.
        tabs.setCurrentItem(2);
        driver.settle(1500);
        // The finished match's card shows "RED".
        tapCard(((MatchStatusPagerAdapter) tabs.getAdapter()).getItem(2).getView(), "RED");
        driver.awaitNextScreen(5000);
        driver.settle(2000);
    }

    /**
     * Taps the details' Leaderboard tab (its tab view takes the tap) and returns what the page shows once its rows are laid out;
     * recording it draws the screen, which ends the pager's scroll to the page as a frame does.
     */
    public static String openLeaderboard(StartDriver driver) throws Exception {
        ((View) CreateTeamJobsTest.shown(driver.getCurrent().getWindow().getDecorView(), "Leaderboard").getParent()).performClick();
        // Settles at most 10 times, each about 1.6 s of looper time, until the list has rows; if
        // none come, the record is taken anyway.
        for (int i = 0; i < 10 && ((RecyclerView) driver.getCurrent().findViewById(R.id.header)).getChildCount() == 0; i++) {
            settle();
        }
        return driver.record();
    }

    /**
     * From the start, the finished match's Mega Contest lists its ranks under Winnings; its leaderboard
     * shows each team under its player's name, the user's own once and on top; the rival's picture opens the rival's profile.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderboardRanksTheJoinedTeams() throws Exception {
        // CreateTeamJobsTest.startAtHome starts from the launcher into home, with dumps under this
        // name.
        driver = CreateTeamJobsTest.startAtHome("leaderboard-job");
        LeagueActivity details = finishedMegaContest(driver);
        String shown = driver.record();
        // Winnings lists rank 1 with ₹133.28, then ranks 2 to 3,000 with ₹66.64 each.
        assertTrue(shown, shown.contains("\n1\n\u20b9133.28\n2 - 3,000\n\u20b966.64\n") && !shown.contains("PROBLEMS"));
        shown = openLeaderboard(driver);
        // The user's team leads with 389 and appears once; the rival follows at rank 2 with 311.
        assertTrue(shown, shown.contains("389\n1\nLocalPlayer\n") && shown.indexOf("LocalPlayer") == shown.lastIndexOf("LocalPlayer")
                && shown.indexOf("311\n2\nRivalPlayer\n") > shown.indexOf("LocalPlayer") && !shown.contains("PROBLEMS"));
        View rival = row(details.findViewById(R.id.header), "RivalPlayer");
        // The BorderedView in the rival's row is the player's picture.
        CreateTeamJobsTest.find(rival, BorderedView.class).performClick();
        FlowState profile = (FlowState) driver.awaitNextScreen(5000).getIntent().getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.MY_PROFILE, profile.getFlowState());
        // The profile opens for the rival's user id, not the signed-in user's.
        assertEquals(1002, ((Number) profile.getExtra("userId")).intValue());
    }

    /** A joined contest card's invite opens the share sheet with the contest's code and shares it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void inviteSharesTheContestCode() throws Exception {
        LeagueActivity contests = contestsOf("GLD");
        // a finger on the word Invite (the invite icon carries it) opens the sheet
        ArrayList<View> invite = new ArrayList<>();
        contests.getWindow().getDecorView().findViewsWithText(invite, "Invite", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // A dispatched tap rather than performClick, so whatever view lies under the finger takes
        // it, as on a phone.
        touch(invite.get(0));
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PrivateContestShareDialog);
        // the sheet's own content (the dialog's outside area dismisses it)
        assertEquals("[]", StartDriver.problems((View) sheet.findViewById(R.id.toolbar).getParent()).toString());
        // The sheet shows the contest's code, "C" plus contest 201.
        assertTrue(shownText(sheet.getWindow().getDecorView()).contains("C201"));
        // the sheet's "more options" row shares the code
        ((View) textView(sheet.getWindow().getDecorView(), "More options", false).getParent()).performClick();
        settle();
        // the app starts the share from the activity its component holds: under test, the first one this
        // process made, whose instrumentation records it
        Activity holder = ((ActivityProvider) ReflectionHelpers.getField(AppComponent.getInstance(), "activityProvider")).getActivity();
        ShadowInstrumentation started = Shadow.extract(ReflectionHelpers.getField(holder, "mInstrumentation"));
        // The queue is read by reflection on that instrumentation's shadow; the chooser wraps the
        // share intent under EXTRA_INTENT.
        Intent chooser = ReflectionHelpers.callInstanceMethod(started, "getNextStartedActivity");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("C201"));
    }

    /**
     * The series leaderboard ranks the players by their points, a match's best team each as the player's matches list it (the
     * user's two teams of the finished match count once); a player's row opens that player's matches.
     */
    @Test
    public void seriesLeaderboardOpensAPlayersMatches() throws Exception {
        // Opened directly on the LEADERBOARD flow for tour 1.
        LeaderBoardActivity activity = open(LeaderBoardActivity.class, new FlowState(FlowStates.LEADERBOARD).putExtra("tourID", 1));
        String shown = shownText(activity);
        // each row: rank, team name, points
        assertTrue(shown, shown.indexOf("#1\nLocalPlayer\n389 POINTS") >= 0 && shown.indexOf("#2\nRivalPlayer\n311 POINTS") > shown.indexOf("389 POINTS"));
        RecyclerView leaderboard = activity.findViewById(R.id.recyclerView);
        // Child 1 is the second row on screen, the rival's at rank 2.
        leaderboard.getChildAt(1).performClick();
        settle();
        shown = shownText(activity);
        // The rival's matches list the finished match with the rival's team.
        assertTrue(shown, shown.contains("RivalPlayer") && shown.contains("RED vs GRN(T1)"));
    }

    /**
     * After the lock, from the start, the rival's leaderboard row opens that team's preview with
     * its points; a player tapped there opens the players' points at that player's card, each number with its word.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderboardRowOpensTheTeamAndItsPlayersPoints() throws Exception {
        driver = CreateTeamJobsTest.startAtHome("leaderboard-team-job");
        LeagueActivity details = finishedMegaContest(driver);
        openLeaderboard(driver);
        // The rival's row opens the team's preview sheet.
        CreateTeamJobsTest.tap(driver, "RivalPlayer");
        driver.settle(2000);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof PreviewSheetDialog && preview.isShowing());
        String shown = driver.record();
        assertTrue(shown, shown.contains("311") && shown.contains("Red Wk 1") && !shown.contains("PROBLEMS"));
        // Tapping a player in the preview closes it and opens the players' points at that player's
        // card.
        CreateTeamJobsTest.tap(CreateTeamJobsTest.shown(preview.getWindow().getDecorView(), "Grn Bat 4"));
        driver.settle(2000);
        assertTrue(!preview.isShowing());
        ViewPager cards = details.findViewById(R.id.player_stats_pager);
        // instantiateItem for the current position returns the page the pager already shows, here
        // the tapped player's card.
        Fragment card = (Fragment) cards.getAdapter().instantiateItem(cards, cards.getCurrentItem());
        String page = shownText(card.getView());
        assertTrue(page, page.contains("GRN BAT 4") && page.contains("Selected by\n") && page.contains("Points\n"));
        shown = driver.record();
        assertTrue(shown, !shown.contains("PROBLEMS"));
    }
}
