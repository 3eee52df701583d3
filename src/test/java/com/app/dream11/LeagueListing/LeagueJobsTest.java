package com.app.dream11.LeagueListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.QuickCheck.EligibilityCheckFragment;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.ActivityProvider;
import app.databinding.AppComponent;
import backend.LocalBackend;

/**
 * League jobs from the contest screens against the backend stand-in (seed: matches 1-3, contests
 * N01 mega, N02 head-to-head, N03 practice with invite codes "C" + id; the user has a team only in
 * the finished match 3, where both players joined the mega contest 301).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class LeagueJobsTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Joins need a signed-in user: the app's REST login as the login screen makes it, its answer saved as the screen does. */
    @Before
    public void logIn() {
        logIn("local@example.test");
    }

    private static void logIn(String email) {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getSessionService()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), email, "secret1"))
                .blockingFirst());
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    private static <A extends Activity> A open(Class<A> screen, FlowState state) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BaseActivity.EXTRA_FLOW_STATE, state);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static LeagueActivity openDetails(int roundId, int leagueId) throws InterruptedException {
        return open(LeagueActivity.class, new FlowState(FlowStates.LEAGUE_DETAILS)
                .putExtra("tourID", 1).putExtra("roundID", roundId).putExtra("leagueId", leagueId));
    }

    /** Runs the main thread until the backend's answers have reached the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** C7: an invite code opens the contest it names in its details. */
    @Test
    public void inviteCodeOpensItsContest() throws Exception {
        InviteActivity activity = open(InviteActivity.class, new FlowState(FlowStates.INVITE));
        ((EditText) activity.findViewById(R.id.invite_code)).setText("C102");
        activity.findViewById(R.id.join_with_code).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        FlowState opened = (FlowState) next.getSerializableExtra(BaseActivity.EXTRA_FLOW_STATE);
        assertEquals(FlowStates.LEAGUE_DETAILS, opened.getFlowState());
        assertEquals(102, ((Number) opened.getExtra("leagueId")).intValue());
    }

    /** C14: the contest leaderboard has the teams PDF row with the joined team count. */
    @Test
    public void leaderboardShowsThePdfRow() throws Exception {
        String shown = shownText(openDetails(3, 301));
        assertTrue(shown, shown.contains("2 Teams"));
    }

    /** C4/C5: joining a paid contest without date of birth and state asks for them first. */
    @Test
    public void paidJoinAsksForEligibility() throws Exception {
        LeagueActivity activity = openDetails(1, 101);
        activity.findViewById(R.id.reJoin).performClick();
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("QuickCheck") instanceof EligibilityCheckFragment);
    }

    /** C4: joining a free contest with no team of the match opens team creation. */
    @Test
    public void freeJoinWithoutTeamOpensTeamCreation() throws Exception {
        LeagueActivity activity = openDetails(1, 103);
        activity.findViewById(R.id.reJoin).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TeamSelectionLanding.class.getName(), next.getComponent().getClassName());
    }

    /** C15: before the lock, a player's joined contests of the match are listed (the rival joined the mega contest of match 1). */
    @Test
    public void joinedContestsBeforeTheLock() throws Exception {
        logIn("rival@example.test");
        String shown = shownText(open(LeagueActivity.class, new FlowState(FlowStates.MY_JOINED_LEAGUES)
                .putExtra("tourID", 1).putExtra("roundID", 1)));
        assertTrue(shown, shown.contains("Mega Contest"));
    }

    /** C10: the contest's leaderboard lists every joined team, the user's first, ranked after the match. */
    @Test
    public void leaderboardRanksTheJoinedTeams() throws Exception {
        String shown = shownText(openDetails(3, 301));
        int mine = shown.indexOf("LocalPlayer (T1)");
        int rival = shown.indexOf("RivalPlayer (T1)");
        assertTrue(shown, mine >= 0 && mine < rival);
        assertTrue(shown, shown.indexOf("#1", mine) < rival && shown.indexOf("#2", rival) > rival);
    }

    /** C9: the invite link opens the share sheet with the contest's code and shares it through the system's chooser. */
    @Test
    public void inviteSharesTheContestCode() throws Exception {
        LeagueActivity activity = openDetails(1, 101);
        activity.findViewById(R.id.inviteLinkText).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PrivateContestShareDialog);
        assertTrue(shownText(sheet.getWindow().getDecorView()).contains("C101"));
        // the sheet's "more options" row (its layout's binding_9) shares the code
        ((ViewGroup) sheet.findViewById(R.id.app_toolbar).getParent()).getChildAt(9).performClick();
        settle();
        // the app starts the share from the activity its component holds: under test, the first one this
        // process made, whose instrumentation records it
        Activity holder = ((ActivityProvider) ReflectionHelpers.getField(AppComponent.getInstance(), "activityProvider")).getActivity();
        ShadowInstrumentation started = Shadow.extract(ReflectionHelpers.getField(holder, "mInstrumentation"));
        Intent chooser = ReflectionHelpers.callInstanceMethod(started, "getNextStartedActivity");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("C101"));
    }

    /** C11: after the match a rival's leaderboard row opens that team's preview with its points. */
    @Test
    public void leaderboardRowOpensTheTeam() throws Exception {
        LeagueActivity activity = openDetails(3, 301);
        RecyclerView leaderboard = activity.findViewById(R.id.rv_leader_board);
        leaderboard.getChildAt(2).performClick();
        settle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof PreviewSheetDialog);
        String shown = shownText(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("311") && shown.contains("Red Wk 1"));
    }

    /** C19: the series leaderboard ranks the players by their points; a player's row opens that player's matches. */
    @Test
    public void seriesLeaderboardOpensAPlayersMatches() throws Exception {
        LeaderBoardActivity activity = open(LeaderBoardActivity.class, new FlowState(FlowStates.LEADERBOARD).putExtra("tourID", 1));
        String shown = shownText(activity);
        assertTrue(shown, shown.indexOf("389 POINTS\n#1") >= 0 && shown.indexOf("311 POINTS\n#2") > shown.indexOf("389 POINTS"));
        RecyclerView leaderboard = activity.findViewById(R.id.recyclerView);
        leaderboard.getChildAt(1).performClick();
        settle();
        shown = shownText(activity);
        assertTrue(shown, shown.contains("RivalPlayer") && shown.contains("RED vs GRN(T5001)"));
    }
}
