/*
 * Drives the contest screens under Robolectric against a local backend that is started once for
 * the class, and checks what the views show. The open helpers first set the match selection on the
 * MatchProvider singleton and then build LeagueActivity from a FlowState. settle() then pumps the
 * main looper and sleeps, so that replies from other threads reach the views before a test reads
 * them. The text and view searches walk the view tree depth first, and most of them skip hidden
 * groups. Tests that need a user call signIn() before opening a screen, because the saved auth is
 * read as the screen loads. The longer journeys use StartDriver and helpers from other job tests
 * to move between screens and record each one.
 */
package com.app.dream11.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.LeagueListing.LeagueJobsTest;
import com.app.dream11.LeagueListing.WinningBreakupSheetDialog;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.OnBoarding.OnBoardingActivity;
import com.app.dream11.Payment.Dream11PaymentActivity;
import com.app.dream11.Payment.RefillFragment;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.UI.LeaguesJoinedIndicatorView;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.contest.ui.LeagueActivity;
import com.app.dream11Pro.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.AmountTextView;
import app.databinding.AppComponent;
import app.databinding.BorderedView;
import app.databinding.CreateTeamJobsTest;
import app.databinding.MatchProvider;
import backend.LocalBackend;

/**
 * Contest jobs from the contest screens of a match (LeagueActivity, as the home screen's match tap
 * opens it) against the backend stand-in: its seed has three matches of the "Local Series" tour,
 * each with a mega, a head-to-head and a practice contest; the signed-in user joined the mega
 * contest of the finished match 3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class, qualifiers = "h2000dp")
public class ContestJobsTest {

    /**
     * Runs once before the first test, so every test in the class works against the same started
     * backend and its seeded matches.
     */
    @BeforeClass
    public static void startBackend() {
        // Started before any activity is built, since every screen here loads its contests from
        // it.
        LocalBackend.start();
    }

    /** Signed in as the local player, as the login screen saves it. */
    private static void signIn() {
        // The login request carries the provider's device and event data, so it is built like the
        // app's own requests.
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        // blockingFirst waits on the test thread for the login's first answer and throws if the
        // call fails, so the auth is in hand before anything is saved.
        AuthResponse auth = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
        // Once the answer is in the device cache, screens opened afterwards count as signed in,
        // which is why the callers sign in before open().
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);
    }

    /**
     * Always tour 1; the round picks the match, where 1 is open for joining and 3 is the finished
     * match whose mega contest the user joined.
     */
    private static LeagueActivity open(FlowStates screen, int roundId) throws InterruptedException {
        return open(new FlowState(screen).putExtra("tourID", 1).putExtra("roundID", roundId));
    }

    /** Opens a contest screen of the match the state names, as the home's match tap selects it first. */
    private static LeagueActivity open(FlowState state) throws InterruptedException {
        // Only states that name a round change the selection. It lives on a singleton, so it
        // carries over to later tests until one of them overwrites it.
        if (state.getExtra("roundID") != null) {
            MatchProvider.getInstance().getMatchCentreBean().setTourId(1);
            // The extra is cast to Integer, so callers must put the round as an int and never as a
            // string.
            MatchProvider.getInstance().getMatchCentreBean().setRoundId((Integer) state.getExtra("roundID"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeagueActivity.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, state);
        // setup() takes the activity through create, start and resume before it is handed back.
        LeagueActivity activity = Robolectric.buildActivity(LeagueActivity.class, intent).setup().get();
        // Without this wait, the returned screen would still show its state from before the
        // backend answered.
        settle();
        return activity;
    }

    /** Runs the main thread, frames included, until the backend's answers have reached the screen. */
    private static void settle() throws InterruptedException {
        // Eighty rounds give 1.6 s of looper time (80 × 20 ms) and at least 2 s of real time (80 ×
        // 25 ms). There is no early exit, so every call costs the full time.
        for (int i = 0; i < 80; i++) {
            // idleFor moves the paused looper's clock forward and runs the tasks and frame
            // callbacks that fall due within the 20 ms.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // The real sleep lets background threads finish and post their results, which the next
            // idleFor then runs.
            Thread.sleep(25);
        }
    }

    /**
     * Reads only the activity's own window; dialogs have windows of their own and are read through
     * their decor views.
     */
    private static String shownText(LeagueActivity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static String shownText(View root) {
        // Each visible text is followed by a newline, so assertions can match runs of texts such
        // as a label followed by its value.
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    /** The first shown text view whose text starts with the given words. */
    private static TextView textStartingWith(View view, String start) {
        // A text view is matched before any visibility check, so a hidden text view reached
        // directly can still be returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        // Hidden groups are skipped along with their whole subtree. On no match the result is
        // null, and callers dereference it at once, so a missing text fails the test with a
        // NullPointerException.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textStartingWith(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the text that takes a tap. */
    private static View tappable(View view, String text) {
        // Only an exact text match on a view with its own click listener counts; a label whose
        // parent takes the tap is not found.
        if (view instanceof TextView && view.hasOnClickListeners() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The loop condition holds the group and visibility checks, so a leaf or a hidden group
        // ends the search at once.
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the given type under the root. */
    private static View viewOf(View view, Class<?> type) {
        // Unlike the other searches, this one ignores visibility, and the root itself can be the
        // match.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewOf(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view ends the walk for its subtree, so a visible child of a hidden parent is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** A match's contests come up grouped in their sections; a fee with no discount has no struck-out copy. */
    @Test
    public void matchContestsAreListedBySection() throws Exception {
        // Round 1 is a match still open for joining, so the home shows its contest sections.
        LeagueActivity home = open(FlowStates.LEAGUE_LIST, 1);
        String shown = shownText(home);
        assertTrue(shown, shown.contains("Mega Contest"));
        assertTrue(shown, shown.contains("Head To Head"));
        // viewOf can return a hidden AmountTextView, which is why isShown is checked. If there
        // were no such view at all, the call would throw rather than pass.
        assertTrue(shown, !viewOf(home.getWindow().getDecorView(), AmountTextView.class).isShown());
    }

    /**
     * The contest home's View All opens the match's contests; each sort header orders them by its name (a second
     * tap turns the order; the active one in its colour), and the filter row's sheet, applied, leaves only the contests
     * that match the options tapped; so does the home's filter row, applied, in the list it opens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void sectionIsSortedAndFiltered() throws Exception {
        // The qualifiers make the screen phone sized, so only the rows that fit are laid out and
        // read.
        LeagueActivity section = open(FlowStates.LEAGUE_LIST, 1);
        // The driver keeps its records under target/c2 and follows this activity; each record()
        // also serves as an assertion message.
        StartDriver screens = new StartDriver(new java.io.File("target/c2")).use(section);
        ((View) textStartingWith(section.getWindow().getDecorView(), "View All Contests").getParent()).performClick();
        // Waits for the full contest list that View All opens.
        settle();
        // The names are read row by row in screen order; this is the backend's own order before
        // any sort.
        assertEquals("Mega Contest Head To Head Practice Contest", contestNames(section));
        // Entry puts practice first and mega last.
        assertEquals("Practice Contest Mega Contest Head To Head", sortBy(section, "Entry"));
        // Spots gives another order than Entry, so each header sorts by its own value.
        assertEquals("Head To Head Practice Contest Mega Contest", sortBy(section, "Spots"));
        // The active header is told apart by its text colour, compared as a raw ARGB int.
        assertEquals(0xFF8BC36E, textStartingWith(section.findViewById(R.id.arrow_indicator), "Spots").getCurrentTextColor());
        // the bar's Sort word is no header: its tap leaves the order
        assertEquals("Head To Head Practice Contest Mega Contest", sortBy(section, "Sort"));
        // The Sort word was a no-op, so Winners starts from the Spots order.
        assertEquals("Practice Contest Head To Head Mega Contest", sortBy(section, "Winners"));
        assertEquals("Practice Contest Head To Head Mega Contest", sortBy(section, "Prize"));
        // A second tap on the same header turns the order round. Here that is the reverse of the
        // first Prize tap, which is the starting order again.
        assertEquals("Mega Contest Head To Head Practice Contest", sortBy(section, "Prize"));
        // the header's marker, turned half round for the other order, reads otherwise
        Bitmap marker = ((BitmapDrawable) ((ImageView) viewOf((View) textStartingWith(section.findViewById(R.id.arrow_indicator), "Prize").getParent(), ImageView.class)).getDrawable()).getBitmap();
        Matrix turned = new Matrix();
        turned.setRotate(180);
        // The marker must not look the same when turned 180 degrees. Otherwise its two orders
        // could not be told apart, and the check against its own turned copy shows this.
        assertFalse(marker.sameAs(Bitmap.createBitmap(marker, 0, 0, marker.getWidth(), marker.getHeight(), turned, false)));
        // problems() must find nothing wrong in the window; the driver's record is the failure
        // message.
        assertTrue(screens.record(), StartDriver.problems(section.getWindow().getDecorView()).isEmpty());
        // A fee range plus Multi Entry leaves only the mega contest.
        assertEquals("Mega Contest", filterBy(section, screens, "Filter", "\u20b91 - \u20b950", "Multi Entry"));
        // Clear drops the earlier options before Single Entry, so only the head-to-head is left.
        assertEquals("Head To Head", filterBy(section, screens, "Filter", "Clear", "Single Entry"));
        // Back leaves the full list and returns to the contest home.
        section.onBackPressed();
        // Lets the home redraw before its own filter row is searched.
        settle();
        // The trailing space matches only a text that goes on after the word, so the search finds
        // the home's filter row.
        assertEquals("Head To Head", filterBy(section, screens, "Filter ", "Clear", "Single Entry"));
    }

    /** Taps a sort header of the section (its word, as a user does) and gives the names of the contests listed, in order. */
    private static String sortBy(LeagueActivity section, String header) throws InterruptedException {
        // The search starts at the header bar, so a matching word elsewhere on screen is never
        // tapped.
        View word = textStartingWith(section.findViewById(R.id.arrow_indicator), header);
        (word.hasOnClickListeners() ? word : (View) word.getParent()).performClick();
        // The list is re-sorted after the tap, so it is read only after settling.
        settle();
        return contestNames(section);
    }

    private static String contestNames(LeagueActivity section) {
        StringBuilder names = new StringBuilder();
        // Takes the first RecyclerView under the pull-to-refresh container.
        RecyclerView list = (RecyclerView) viewOf(section.findViewById(R.id.pull_refresh), RecyclerView.class);
        // Only the attached children are read, that is, the rows laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is checked against every known name in this fixed order, so a row showing
            // two names would add both.
            for (String name : new String[]{"Mega Contest", "Head To Head", "Practice Contest"}) {
                // A space goes before each name except the first; unknown rows add nothing.
                names.append(shownText(list.getChildAt(i)).contains(name) ? (names.length() > 0 ? " " : "") + name : "");
            }
        }
        return names.toString();
    }

    /** Opens the filter sheet from the filter row (its word), taps the options, applies them and gives the contests listed. */
    private static String filterBy(LeagueActivity section, StartDriver screens, String row, String... options) throws Exception {
        // Searches the whole window, so the same helper serves both the list's filter row and the
        // home's.
        View word = textStartingWith(section.getWindow().getDecorView(), row);
        (word.hasOnClickListeners() ? word : (View) word.getParent()).performClick();
        settle();
        // Takes the most recent dialog as the sheet; if the tap opened none, this would be an
        // older dialog.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String option : options) {
            // A missing option gives null here, and the next line then throws.
            View tap = tappable(sheet, option);
            // Scrolls the sheet so the option is in view before it is tapped, as a user would have
            // to.
            tap.requestRectangleOnScreen(new Rect(0, 0, tap.getWidth(), tap.getHeight()), true);
            tap.performClick();
        }
        settle();
        // Confirmed is never tapped in these calls, so its ColorDrawable gives the colour of an
        // option that is not selected.
        int unselected = ((ColorDrawable) tappable(sheet, "Confirmed").getBackground()).getColor();
        // options[1] is the second option tapped, so every call needs at least two options, and
        // its colour must differ from the unselected one.
        assertTrue(unselected != ((ColorDrawable) tappable(sheet, options[1]).getBackground()).getColor());
        // Recorded before the check, so a failure shows the sheet as it was drawn.
        String shown = screens.record();
        assertTrue(shown, StartDriver.problems(sheet).isEmpty());
        // Apply has to be a visible tappable text on the sheet; the list is read only after the
        // next settle.
        tappable(sheet, "Apply").performClick();
        settle();
        return contestNames(section);
    }

    /** A card's winners row opens the winning breakup of the contest's prize pool. */
    @Test
    public void winnersRowOpensTheBreakup() throws Exception {
        // Round 1's mega contest shows 3,000 winners, and that text's parent is the row that gets
        // tapped.
        LeagueActivity activity = open(FlowStates.LEAGUE_LIST, 1);
        ((View) textStartingWith(activity.getWindow().getDecorView(), "3,000").getParent()).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The tap has to open the breakup sheet itself and not some other dialog.
        assertTrue(sheet instanceof WinningBreakupSheetDialog);
        String shown = shownText(sheet.getWindow().getDecorView());
        // The sheet is read from its own window, and it must show both the pool and the first
        // rank.
        assertTrue(shown, shown.contains("Prize pool \u20b9200,000") && shown.contains("Rank: 1"));
    }

    /**
     * From the start, on a match where the user has no team, the contest home's create card opens
     * the private-contest form; one spot is refused by the entry fee's server check, and 1,500 spots, with the creation's words,
     * the form staying; the shares of a 1,000-spot contest add up to no more than its prize; five spots open
     * the winnings step with the server's fee (its Create Contest drawn otherwise while disabled, as while its templates load),
     * another template is picked, and its footer creates the contest,
     * which asks the user's state, then a team, then Add cash for the \u20b9800 contest's fee, and joins with it: the match's
     * contests list it once, joined. The Add cash page closes when the join goes on, before the contests start again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privateContestIsCreated() throws Exception {
        // Starts a full journey from the home screen; the name labels this journey's records.
        StartDriver driver = CreateTeamJobsTest.startAtHome("private-contest-job");
        // The home is kept so the test can come back to it at the end.
        BaseActivity home = (BaseActivity) driver.getCurrent();
        LeagueActivity activity = CreateTeamJobsTest.openContests(driver, "RED");
        ((View) textStartingWith(activity.getWindow().getDecorView(), "Create a Contest").getParent()).performClick();
        // Waits for the private-contest form to be added.
        settle();
        // The form is the fragment tagged "private", looked up afresh wherever it is needed.
        View form = activity.getSupportFragmentManager().findFragmentByTag("private").getView();
        ((EditText) form.findViewById(R.id.contest_name)).setText("Weekend Derby");
        ((EditText) form.findViewById(R.id.prize_amount)).setText("40");
        // One spot is refused with the message from the server's entry fee check.
        String shown = winningsFor(activity, "1");
        assertTrue(shown, shown.contains("A contest needs at least 2 spots"));
        // 1,500 spots is out of range; no winners are shown and the breakup fragment is never
        // added.
        shown = winningsFor(activity, "1500");
        assertTrue(shown, shown.contains("A contest has 2 to 1000 spots") && !shown.contains("0 winners")
                && activity.getSupportFragmentManager().findFragmentByTag("SelectWinningBreakUpFragment") == null);
        // 250 winners of the \u20b940: \u20b90.31 and 249 \u00d7 \u20b90.15, no more than the prize
        shown = winningsFor(activity, "1000");
        // The breakup adds to 0.31 + 249 × 0.15 = 37.66, which is within 40. 93.38% of 40 is about
        // 37.35, matching the 249 lower shares.
        assertTrue(shown, shown.contains("250 winners\nRecommended\n1\n0.78%\n\u20b90.31\n2 - 250\n93.38%\n\u20b90.15\n"));
        // Back returns from the winnings step to the form, so the prize can be changed.
        activity.onBackPressed();
        ((EditText) activity.getSupportFragmentManager().findFragmentByTag("private").getView().findViewById(R.id.prize_amount)).setText("800");
        // Five spots on an 800 prize cost 184 per team by the server's answer, which is 920 over
        // five teams.
        shown = winningsFor(activity, "5");
        assertTrue(shown, shown.contains("Entry fee per team\n\u20b9184") && !driver.record().contains("PROBLEMS"));
        // The footer is the winnings step's Create Contest button.
        View footer = activity.findViewById(R.id.footer);
        assertTrue(footer.isEnabled());
        // cornerColour draws the button into a bitmap, so the enabled and disabled states are
        // compared by the pixel actually drawn.
        int enabled = cornerColour(footer);
        footer.setEnabled(false);
        assertTrue(enabled != cornerColour(footer));
        // The footer is enabled again before anything else is tapped, so the template pick and the
        // creation run as for a user.
        footer.setEnabled(true);
        // Opens the template dialog, which is read through the latest dialog after settling.
        activity.findViewById(R.id.sel_template).performClick();
        settle();
        View templates = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RecyclerView) viewOf(templates, RecyclerView.class)).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The template at adapter position 1 has two winners, which the step shows after the pick.
        assertTrue(shownText(activity), shownText(activity).contains("2 winners"));
        // Creates the contest, which goes straight on to joining it.
        activity.findViewById(R.id.footer).performClick();
        settle();
        // the created contest is joined next, which first asks this user's state
        shown = shownText(activity);
        // Joining first asks for the user's details, on the Select State form.
        assertTrue(shown, shown.contains("Select State"));
        activity.findViewById(R.id.dob).performClick();
        // The date of birth is set through the picker dialog's positive button, as a user sets it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(1990, 4, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) activity.findViewById(R.id.state)).setSelection(1);
        settle();
        // Saving the details leads on to picking a team.
        activity.findViewById(R.id.save).performClick();
        // then a team of the match, which goes back to the join (the contests, covered meanwhile, come back as a phone does)
        TeamSelectionLanding teams = (TeamSelectionLanding) driver.awaitNextScreen(8000);
        driver.settle(2000);
        // Picks a team and saves it, which returns to the join.
        CreateTeamJobsTest.pickAndSave(driver, teams);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // These five calls take the contests activity through being covered and uncovered, as the
        // system does while another screen sits on top.
        system.callActivityOnPause(activity);
        system.callActivityOnStop(activity);
        system.callActivityOnRestart(activity);
        system.callActivityOnStart(activity);
        system.callActivityOnResume(activity);
        // The driver follows the contests activity again before the Add cash page is read.
        driver.use(activity).settle(2000);
        // Add cash for the fee's shortfall, paid by UPI: the join goes on while the payment still covers the contests
        ((RefillFragment) activity.getFragmentHelper().getCurrentFragment()).getView().findViewById(R.id.refill_add).performClick();
        // The payment options screen opens from Add cash.
        Dream11PaymentActivity options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        // Only paused and stopped here, because the payment screen stays on top until it has been
        // paid.
        system.callActivityOnPause(activity);
        system.callActivityOnStop(activity);
        driver.settle(2000);
        // Pays with a UPI id through the shared payment helper.
        LeagueJobsTest.payWithTheUpiId(driver, options);
        // Brought back only after the payment, so the join goes on while the contests are
        // uncovered.
        system.callActivityOnRestart(activity);
        system.callActivityOnStart(activity);
        system.callActivityOnResume(activity);
        driver.use(activity).settle(2000);
        shown = driver.record();
        // The new balance of 184.0 is shown and the Add cash page's current balance is not, which
        // shows that page has closed.
        assertTrue(shown, shown.contains("Balance: \u20b9184.0\n") && !shown.contains("Current balance") && !shown.contains("PROBLEMS"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm dialog's positive button joins the contest with the new balance.
        settle();
        // the contest was made once, when the join went on
        ShadowDialog.getLatestDialog().onBackPressed();
        ((View) textStartingWith(activity.getWindow().getDecorView(), "View All Contests").getParent()).performClick();
        // Waits for the full contest list after leaving the joined dialog.
        settle();
        shown = driver.record();
        // Four spots are left, which is five spots minus the user's join. Matching first and last
        // index proves the name shows only once.
        assertTrue(shown, shown.contains("Weekend Derby\nPrize Pool\n\u20b9800\n4 spots left\n") && !shown.contains("PROBLEMS")
                && shown.indexOf("Weekend Derby") == shown.lastIndexOf("Weekend Derby"));
        // Back goes to the contests, then home: no page of the creation is left under them
        activity.onBackPressed();
        // A second Back leaves the contests, so no creation page is left under them.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // back at home, the banner's Add cash paid by UPI goes on with no join: no second contest, no dialog
        AccountBalanceJobTest.backOn(home);
        // The promotion banners on home are the way to Add cash without any join.
        ViewPager banners = home.findViewById(R.id.my_promotion_view_view);
        for (int i = 0; i < banners.getChildCount(); i++) {
            // Only the page scrolled into view, whose left edge equals the pager's scroll, gets
            // its banner tapped.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                ((ViewGroup) ((ViewGroup) banners.getChildAt(i)).getChildAt(0)).getChildAt(0).performClick();
            }
        }
        // The banner's tap opens the payment screen directly.
        options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(1000);
        // The refill page is the payment screen's current fragment.
        View refill = ((RefillFragment) options.getFragmentHelper().getCurrentFragment()).getView();
        ((EditText) refill.findViewById(R.id.refill_amount)).setText("100");
        // Adds 100 from the refill page before paying.
        refill.findViewById(R.id.refill_add).performClick();
        driver.settle(2000);
        LeagueJobsTest.payWithTheUpiId(driver, options);
        // With no join waiting, the payment screen finishes after paying.
        assertTrue(options.isFinishing());
        AccountBalanceJobTest.backOn(home);
        driver.use(home).settle(2000);
        // Nothing else was started after the payment, so no second join began.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Every dialog raised during the test must now be closed.
        for (Dialog raised : ShadowDialog.getShownDialogs()) {
            assertFalse(raised.isShowing());
        }
        // Reopens the same match's contests from home to check the list afresh.
        activity = CreateTeamJobsTest.openContests(driver, "RED");
        ((View) textStartingWith(activity.getWindow().getDecorView(), "View All Contests").getParent()).performClick();
        settle();
        shown = driver.record();
        // Even after the second payment, the created contest still shows only once.
        assertTrue(shown, shown.contains("Weekend Derby\nPrize Pool\n") && shown.indexOf("Weekend Derby") == shown.lastIndexOf("Weekend Derby"));
    }

    /** The colour drawn at the top left of the footer's button, inside its corner. */
    private static int cornerColour(View footer) {
        // The button is taken as the footer's first child.
        View button = ((ViewGroup) footer).getChildAt(0);
        // The bitmap is the button's size; a button that was never laid out has zero size, and
        // creating the bitmap throws.
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(drawn));
        // Pixel (4, 4) lies inside the rounded corner, so the button needs to be at least 5 by 5
        // pixels.
        return drawn.getPixel(4, 4);
    }

    /** Sets the private-contest form's spots and taps its winnings button; gives what the screen shows then. */
    private static String winningsFor(LeagueActivity activity, String spots) throws InterruptedException {
        // The form is looked up by tag on every call, because the test goes back to it between
        // steps.
        View form = activity.getSupportFragmentManager().findFragmentByTag("private").getView();
        ((EditText) form.findViewById(R.id.contest_size)).setText(spots);
        // The winnings button either moves to the winnings step or shows the form's error.
        form.findViewById(R.id.choose_winnings).performClick();
        settle();
        // Gives the whole screen's text, so both an error and a breakup can be checked from it.
        return shownText(activity);
    }

    /**
     * From the start, the finished match's joined contests are listed with the user's teams, each team in its own row (two in
     * the practice contest), and what a team won by the contest's rank table.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void joinedContestsAfterLockAreListed() throws Exception {
        // Uses one journey name per test, so each test's records stay apart.
        StartDriver driver = CreateTeamJobsTest.startAtHome("joined-after-lock-job");
        // Moves on to the finished match's joined contests.
        LeagueJobsTest.finishedMatch(driver);
        String shown = driver.record();
        // The winnings come from each team's rank in the contest's rank table.
        assertTrue(shown, shown.contains("Mega Contest") && shown.contains("YOU WON \u20b9133.28") && !shown.contains("PROBLEMS"));
        // T2 is the user's second team, which shows in its own row.
        assertNotNull(shown, CreateTeamJobsTest.shown(driver.getCurrent().getWindow().getDecorView(), "T2"));
    }

    /**
     * From the start, the finished match's Mega Contest offers the comparison (the remote
     * setting serves it on): its switch turns a rival's leaderboard row into the comparison of the user's team with it,
     * where a player tapped on either side opens that player's points card;
     * the details' chat row opens the contest's chat.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailsCompareTwoTeamsAndOpenTheChat() throws Exception {
        StartDriver driver = CreateTeamJobsTest.startAtHome("compare-job");
        // The finished mega contest's details are used for both the comparison and the chat.
        LeagueActivity details = LeagueJobsTest.finishedMegaContest(driver);
        // Opens the leaderboard, where the compare switch sits.
        LeagueJobsTest.openLeaderboard(driver);
        CreateTeamJobsTest.tap(driver, "Compare teams");
        // Tapping the rival's row with the switch on opens the comparison.
        CreateTeamJobsTest.tap(driver, "RivalPlayer");
        driver.settle(2000);
        String shown = driver.record();
        // The 78 is 92 minus 14: the user's captain and vice-captain lead minus the rival's
        // different players' lead.
        assertTrue(shown, shown.contains("LocalPlayer (T") && shown.contains("RivalPlayer (T") && shown.contains("You won by 78")
                && !shown.contains("PROBLEMS"));
        // the sections add up to the total: C & VC with their 2x and 1.5x, the different players' lead as a size
        assertTrue(shown, shown.contains("Your C & VC lead by 92") && shown.contains("Your opponent's players lead by 14"));
        // a C & VC or different players' row shows each player's own points, as the cards give them; a common player's once
        assertTrue(shown, shown.contains("C\n54\nRed bat 4\nRED - BAT\nC\n8\n") && shown.contains("1\nRed bat 5\nRED - BAT\n15\n")
                && shown.contains("Red wk 1\nRED - WK\n47\nRed wk 1\nRED - WK\nRed ar 6"));
        // a tapped player opens that player's points card, on either side: the rival's C, the user's own different player
        for (String player : new String[] {"Red bat 4", "Red bat 3"}) {
            // The first name is the rival's captain and the second is the user's own different
            // player, so both sides are tapped.
            CreateTeamJobsTest.tap(driver, player);
            driver.settle(2000);
            // The points cards are the pages of this pager.
            ViewPager cards = details.findViewById(R.id.player_stats_pager);
            // instantiateItem gives the current page's fragment from the adapter, and its view is
            // then read.
            String page = shownText(((Fragment) cards.getAdapter().instantiateItem(cards, cards.getCurrentItem())).getView());
            assertTrue(page, page.contains(player.toUpperCase()));
            // Back closes the card and returns to the comparison.
            details.onBackPressed();
            settle();
        }
        // Back leaves the comparison and returns to the contest details.
        details.onBackPressed();
        settle();
        ((View) textStartingWith(details.getWindow().getDecorView(), "Chat").getParent()).performClick();
        // Lets the chat row's tap post its start.
        settle();
        // Robolectric records the intent rather than starting it, so it is read here.
        Intent chat = shadowOf(details).getNextStartedActivity();
        FlowState opened = (FlowState) chat.getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.CHAT_MAIN, opened.getFlowState());
        // The channel is named after contest 301, the finished match's mega contest.
        assertEquals("contest-301", opened.getExtra("channelUrl"));
    }

    /** The details' leaderboard page, as its tab shows it. */
    private static RecyclerView leaderboard(LeagueActivity details) throws InterruptedException {
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the details pager is the leaderboard tab.
        settle();
        // The leaderboard list has the header id.
        return details.findViewById(R.id.header);
    }

    /** The leaderboard's first row of the team (its number). */
    private static View row(LeagueActivity details, String team) {
        // Only attached rows are searched, so a team further down the list is not found.
        RecyclerView rows = details.findViewById(R.id.header);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches on contained text, so "T1" would also match any row that has "T1" inside a
            // longer text.
            if (shownText(rows.getChildAt(i)).contains(team)) {
                return rows.getChildAt(i);
            }
        }
        // On no match the result is null, which the callers do not check.
        return null;
    }

    /** A leaderboard row's switch image (on the user's own teams before the lock), which switches the team. */
    private static View teamTap(View view) {
        // Only a clickable image that is not a BorderedView counts, which leaves out the row's
        // other images.
        if (view instanceof ImageView && !(view instanceof BorderedView) && view.hasOnClickListeners()) {
            return view;
        }
        // Searches every child whatever its visibility, so a hidden switch image can still be
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = teamTap(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The contest home counts the user's teams and joined contests of the match; the contests count opens them. */
    @Test
    public void countersShowTeamsAndJoinedContests() throws Exception {
        // Signs in first so the counters are the user's own.
        signIn();
        // Round 3 is the finished match where the user has two teams and has joined two contests.
        LeagueActivity activity = open(FlowStates.LEAGUE_LIST, 3);
        String counts = shownText(activity.findViewById(R.id.team_league_count_component));
        // Counts are matched with their newlines, so a count of 2 is not taken for a longer number
        // such as 20.
        assertTrue(counts, counts.startsWith("My Teams\n2\n") && counts.contains("Joined Contests\n2\n"));
        // The joined indicator is the contests counter that takes the tap.
        viewOf(activity.findViewById(R.id.team_league_count_component), LeaguesJoinedIndicatorView.class).performClick();
        settle();
        // The joined contests open as a fragment tagged with the state's string.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FlowStates.JOINED_LEAGUE.getString()));
    }

    /** A joined contest's summary switches its team for another of the user's teams. */
    @Test
    public void joinedTeamIsSwitched() throws Exception {
        // Signs in first so the leaderboard shows the user's own teams.
        signIn();
        // Contest 201 of round 2, where the user's team T1 has joined.
        FlowState details = new FlowState(FlowStates.LEAGUE_DETAILS).putExtra("tourID", 1).putExtra("roundID", 2).putExtra("leagueId", 201);
        LeagueActivity activity = open(details);
        // The leaderboard has to be showing before its rows can be searched.
        leaderboard(activity);
        // Taps T1's switch image, which opens the list of the user's teams.
        teamTap(row(activity, "T1")).performClick();
        settle();
        ListView teams = activity.findViewById(R.id.team_list);
        // The joined team is checked at first and the other team is not.
        assertTrue(teams.isItemChecked(0) && !teams.isItemChecked(1));
        teams.setItemChecked(0, false);
        // The first team is unchecked before the second is checked, so only one team is checked
        // when switching.
        teams.setItemChecked(1, true);
        activity.findViewById(R.id.switch_team).performClick();
        // Waits for the backend to switch the team.
        settle();
        // The leaderboard tab is shown again so the new row is read.
        leaderboard(activity);
        // After the switch the joined team is T2.
        assertNotNull(row(activity, "T2"));
    }

    /** Before the lock: a rival's leaderboard row shows no switch image, and its tap says its team opens once the match starts. */
    @Test
    public void rivalTeamOpensAfterTheStart() throws Exception {
        // Signs in first so the rival's row can be told apart from the user's own.
        signIn();
        // Contest 101 of round 1, a match that has not started.
        LeagueActivity activity = open(new FlowState(FlowStates.LEAGUE_DETAILS).putExtra("tourID", 1).putExtra("roundID", 1).putExtra("leagueId", 101));
        leaderboard(activity);
        View rival = row(activity, "RivalPlayer");
        // The rival's row does have a switch image, but it is hidden, so it never shows.
        assertTrue(!teamTap(rival).isShown());
        // Tapping the row itself gives the not-started message instead of opening the team.
        rival.performClick();
        settle();
        assertTrue(shownText(activity), shownText(activity).contains("Please wait, Match has not started yet"));
    }

    /** The walk-through's contest list (its team preview's join tap) lists the match's contests; a card opens its details. */
    @Test
    public void onboardingListsTheMatchContests() throws Exception {
        // Sets the match selection by hand, since this test builds its own intent without open().
        MatchProvider.getInstance().getMatchCentreBean().setTourId(1);
        MatchProvider.getInstance().getMatchCentreBean().setRoundId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class).putExtra(BaseActivity.EXTRA_FLOW_STATE,
                new FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING).putExtra("tourID", 1).putExtra("roundID", 1));
        // The walk-through activity is built directly with its contest listing state.
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        settle();
        String shown = shownText(activity.getWindow().getDecorView());
        // Fees of 25, 50 and 0 each show as an amount followed by a newline.
        assertTrue(shown, shown.contains("\u20b925\n") && shown.contains("\u20b950\n") && shown.contains("\u20b90\n"));
        // a paid card shows its prize pool and winners
        assertTrue(shown, shown.contains("Prize Pool\n\u20b9200,000\nWinners\n3,000"));
        // main_rel is the first card's main area, which takes the tap.
        activity.findViewById(R.id.main_rel).performClick();
        settle();
        // The intent is recorded rather than started, so the test reads it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        FlowState opened = (FlowState) next.getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.LEAGUE_DETAILS, opened.getFlowState());
        // The extra is read as a Number so that any numeric type compares as 101, the first
        // contest of round 1.
        assertEquals(101, ((Number) opened.getExtra("leagueId")).intValue());
    }
}
