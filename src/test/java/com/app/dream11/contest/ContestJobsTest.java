package com.app.dream11.contest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.LeagueListing.WinningBreakupSheetDialog;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.contest.ui.LeagueActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.AppComponent;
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

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Signed in as the local player, as the login screen saves it. */
    private static void signIn() {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        AuthResponse auth = AppComponent.getInstance().getComponents().getSessionService().getHttpInterface()
                .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);
    }

    private static LeagueActivity open(FlowStates screen, int roundId) throws InterruptedException {
        return open(new FlowState(screen).putExtra("tourID", 1).putExtra("roundID", roundId));
    }

    private static LeagueActivity open(FlowState state) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeagueActivity.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, state);
        LeagueActivity activity = Robolectric.buildActivity(LeagueActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread, frames included, until the backend's answers have reached the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    private static String shownText(LeagueActivity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static String shownText(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    /** The first shown text view whose text starts with the given words. */
    private static TextView textStartingWith(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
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

    private static void collect(View view, StringBuilder text) {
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

    /** C1: a match's contests come up grouped in their sections. */
    @Test
    public void matchContestsAreListedBySection() throws Exception {
        String shown = shownText(open(FlowStates.LEAGUE_LIST, 1));
        assertTrue(shown, shown.contains("Mega Contest"));
        assertTrue(shown, shown.contains("Head To Head"));
    }

    /** C2: the home's sort by entry fee opens all the match's contests, dearest first. */
    @Test
    public void sortedSectionListsContestsByFee() throws Exception {
        String shown = shownText(open(new FlowState(FlowStates.SECTION_DETAILS).putExtra("tourID", 1).putExtra("roundID", 1)
                .putExtra("sortType", ContestSectionDetailsSortType.ENTRY_DESC)));
        int headToHead = shown.indexOf("Head To Head");
        int mega = shown.indexOf("Mega Contest");
        int practice = shown.indexOf("Practice Contest");
        assertTrue(shown, headToHead >= 0 && headToHead < mega && mega < practice);
    }

    /** C3: a card's winners row opens the winning breakup of the contest's prize pool. */
    @Test
    public void winnersRowOpensTheBreakup() throws Exception {
        LeagueActivity activity = open(FlowStates.LEAGUE_LIST, 1);
        ((View) textStartingWith(activity.getWindow().getDecorView(), "3,000").getParent()).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof WinningBreakupSheetDialog);
        String shown = shownText(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Prize pool \u20b9200,000") && shown.contains("Rank: 1"));
    }

    /** C16: after the lock the joined contests of the finished match are listed with the user's team. */
    @Test
    public void joinedContestsAfterLockAreListed() throws Exception {
        signIn();
        String shown = shownText(open(FlowStates.JOINED_LEAGUE, 3));
        assertTrue(shown, shown.contains("Mega Contest"));
    }
}
