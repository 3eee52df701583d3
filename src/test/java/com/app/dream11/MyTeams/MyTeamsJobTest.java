/*
 * Runs the user's my-teams jobs end to end in Robolectric against the local backend. Each test
 * reaches a match's contest list, taps its team-count indicator to bring up MyTeamFragment, then
 * acts on that list. It reads the outcome back from the adapter, the dialogs shown and the
 * driver's record of the screen. settle pumps the main looper with real sleeps in between, so
 * replies finished on other threads get posted and handled. find and shows walk the view tree
 * depth first. The backend is shared by every test in the class, so counts are taken before an
 * action and compared after it rather than assumed.
 */
package com.app.dream11.MyTeams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertFalse;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MyTeamModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import org.robolectric.annotation.Config;

import app.databinding.AuthPresenter;
import app.databinding.CreateTeamJobsTest;
import app.databinding.CreateTeamStateVM;
import app.databinding.FeatureApiClient;
import app.databinding.FollowManager;
import app.databinding.PostTeamDialog;
import com.app.dream11.Social.PostTeamFragment;
import com.app.dream11.core.service.graphql.fragment.GFeed;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.databinding.FeatureFlagDefaults;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.databinding.NewCreateTeamVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.contest.ui.LeagueActivity;
import com.app.dream11.UI.MyTeamIndicatorView;
import com.app.dream11.R;
import app.databinding.ErrorCallback;
import app.databinding.LeagueTeamPresenter;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.MyTeamResponse;
import app.databinding.MatchProvider;
import android.support.v7.widget.RecyclerView;
import backend.LocalBackend;

/**
 * The user's teams of a match on MyTeamFragment (seed: the user has one team in match 3): edit and clone open the
 * create-team screen for that team, preview opens the preview sheet, a clone at the team limit is refused. A listed
 * team shared to the feed. The dream team's preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class MyTeamsJobTest {

    /**
     * Runs once, before any test, so every test talks to the same backend and sees what earlier
     * tests saved.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Eighty rounds of idling the main looper and sleeping 25 ms each, about 80 × 25 = 2000 ms in
     * all. One idle alone would return before work running off the main thread has posted its
     * results back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The match's contest list, then its team count's my-teams tap (TeamLeagueCountPresenter.onMyTeamClicked). */
    private static LeagueActivity openMyTeams() throws InterruptedException {
        // The round comes from whatever match MatchProvider holds now, so callers set the match
        // first, as the feed test does with round 3.
        FlowState contests = new FlowState(FlowStates.LEAGUE_LIST).putExtra("tourID", 1)
                .putExtra("roundID", MatchProvider.getInstance().getMatchCentreBean().getRoundId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeagueActivity.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, contests);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the indicator is searched for.
        LeagueActivity activity = Robolectric.buildActivity(LeagueActivity.class, intent).setup().get();
        settle();
        // The first MyTeamIndicatorView in the window is taken; tapping it replaces the contest
        // list with the my-teams fragment, which the next settle lets load.
        find(activity.getWindow().getDecorView(), MyTeamIndicatorView.class).performClick();
        settle();
        return activity;
    }

    /**
     * Depth-first, pre-order search: it returns the view itself if it is of the type, else the
     * first match among its children in child order, and null when none is found.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // A view that is not a ViewGroup fails the condition at once, so leaves end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * From the start: a user creates a team from home's match card, then on My Teams previews it, edits it (its
     * picks come back and are saved again as the same team) and clones it (a new team with the same picks).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void editsClonesAndPreviewsATeamFromMyTeams() throws Exception {
        // The driver starts the app on home; each later step tells it which screen to record.
        StartDriver driver = CreateTeamJobsTest.startAtHome("my-teams-job");
        LeagueActivity contests = CreateTeamJobsTest.openContests(driver, "RED");
        CreateTeamJobsTest.createTeam(driver);
        // use points the driver's record and settle at the contest list again after the
        // create-team screen closes.
        driver.use(contests).settle(1000);
        CreateTeamJobsTest.find(contests.getWindow().getDecorView(), MyTeamIndicatorView.class).performClick();
        driver.settle(2000);
        MyTeamFragment screen = (MyTeamFragment) contests.getFragmentHelper().getCurrentFragment();
        // Row count taken now, so the edit and clone checks below compare with it rather than with
        // a fixed number.
        int teams = screen.recyclerView.getAdapter().getItemCount();
        String name = ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.my_teams_adapter$recycler_view_holder_view_binding_view10)).getText().toString();
        // the user's first team of the match is team 1
        assertEquals("LocalPlayer (T1)", name);

        // Tapping the team's name opens the preview sheet rather than the edit screen.
        CreateTeamJobsTest.tap(driver, name);
        assertTrue(screen.previewDialog.isShowing());
        assertEquals("Team 1", ((TextView) screen.previewDialog.findViewById(R.id.team_no)).getText().toString());
        // The record is the failure message, so a broken screen is printed whole when the
        // assertion fails.
        assertFalse(driver.record(), driver.record().contains("PROBLEMS"));
        screen.previewDialog.dismiss();

        CreateTeamJobsTest.tap(driver, contests.getString(R.string.my_team_edit));
        // Waits up to 5000 ms for the create-team activity started by the edit action.
        TeamSelectionLanding edit = (TeamSelectionLanding) driver.awaitNextScreen(5000);
        driver.settle(2000);
        CreateTeamJobsTest.pickAndSave(driver, edit);
        driver.use(contests).settle(2000);
        // Saving an edit replaces the team, so the row count stays the same.
        assertEquals(teams, screen.recyclerView.getAdapter().getItemCount());

        CreateTeamJobsTest.tap(driver, contests.getString(R.string.my_team_clone));
        TeamSelectionLanding clone = (TeamSelectionLanding) driver.awaitNextScreen(5000);
        driver.settle(2000);
        CreateTeamJobsTest.pickAndSave(driver, clone);
        driver.use(contests).settle(2000);
        // A saved clone is a new team, so one row is added, and it appears second, as T2.
        assertEquals(teams + 1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("LocalPlayer (T2)", ((TextView) screen.recyclerView.getChildAt(1).findViewById(R.id.my_teams_adapter$recycler_view_holder_view_binding_view10)).getText().toString());
        // No problems listed for the window prints as "[]"; any other text fails with the driver's
        // record as message.
        assertEquals(driver.record(), "[]", StartDriver.problems(contests.getWindow().getDecorView()).toString());
    }

    /** With as many teams as the game allows, a clone is refused on the list and no create-team screen opens. */
    @Test
    public void cloneIsRefusedAtTheTeamLimit() throws Exception {
        NewCreateTeamVM page = CreateTeamJobsTest.openCreateTeamPage();
        CreateTeamStateVM team = page.getSelectionManager();
        CreateTeamJobsTest.pickCheapestTeam(page);
        // Pairs the i-th role with the i-th selected player, so each role goes to a different
        // player of the picked team.
        for (int i = 0; i < team.getRoles().size(); i++) {
            team.assignPlayerRole(team.getRoles().get(i), team.getSelectedPlayers().get(i));
        }
        // The limit is read from the active game's config rather than fixed, so the test follows
        // whatever the backend serves.
        int limit = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository().getActiveGame().getMaxTeamsAllowed();
        // new teams up to the limit (the server refuses the one past it), whatever the match held before
        try {
            // Saves up to the limit; if the match already held teams, a save past the limit throws
            // from blockingFirst and the loop stops. Either way the match then holds exactly the
            // limit, as asserted below.
            for (int i = 1; i <= limit; i++) {
                new FeatureApiClient().getService().saveTeam(i, 1, 1, false).blockingFirst();
            }
        } catch (RuntimeException full) {
            assertTrue(String.valueOf(full.getCause()), full.getCause() instanceof ErrorModel);
        }
        LeagueActivity activity = openMyTeams();
        MyTeamFragment screen = (MyTeamFragment) activity.getFragmentHelper().getCurrentFragment();
        assertEquals(limit, screen.recyclerView.getAdapter().getItemCount());
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        // The rows offer no clone at the limit; the list's own rule refuses one all the same.
        assertEquals(View.GONE, ((NewMyTeamsAdapter.MyTeamViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0)).clone.getVisibility());

        // A one-element array lets the anonymous callback hand its result out, since locals it
        // captures must stay effectively final.
        Object[] listed = new Object[1];
        new LeagueTeamPresenter().loadMyTeam("", new ErrorCallback() {
            public void onStart() {
            }

            public void onError(ErrorModel error) {
            }

            public void onComplete() {
            }

            public void onSuccess(Object data) {
                listed[0] = data;
            }
        });
        // Up to ten settles, about 20 s, stopping as soon as onSuccess has stored the list.
        for (int i = 0; i < 10 && listed[0] == null; i++) {
            settle();
        }
        // With the row's clone button gone, the test calls the fragment's clone handler directly,
        // with the first team the backend lists.
        screen.teamActionListener.onClone(((MyTeamResponse) listed[0]).getUserTeams().get(0));
        settle();
        // No activity was started, so no create-team screen opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        String refusal = activity.getString(R.string.my_team_fragment_text, limit);
        assertTrue(refusal, shows(activity.getWindow().getDecorView(), refusal));
    }

    /**
     * Depth-first; true only when a TextView's whole text equals the given text, not when it
     * merely contains it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sharing a listed team opens the post form with the team's card (in words); posting it with a caption adds it to the user's posts. */
    @Test
    public void postsAListedTeamToTheFeed() throws Exception {
        AuthPresenter auth = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
        // Login is two steps, email first and then password, both through the app's auth presenter
        // and awaited with blockingFirst.
        auth.loginWithEmailOrMobile("local@example.test", true, null).blockingFirst();
        auth.loginWithPassword("secret1").blockingFirst();
        MatchProvider.getInstance().getMatchCentreBean().setTourId(1);
        MatchProvider.getInstance().getMatchCentreBean().setRoundId(3);
        // The remote config serves feeds on (its default in the app is off, which hides sharing).
        Map<String, Object> served = new HashMap<>(FeatureFlagDefaults.defaultFlags);
        served.put("should_show_feeds", true);
        FirebaseRemoteConfig.getInstance().setDefaults(served);
        FollowManager follows = DreamApplication.getInstance().getFeatureManager().getFollowManager();
        // Post count before sharing; the check at the end expects exactly one more.
        int postsBefore = follows.fetchMyActivities("").blockingFirst().getData().me().activities().fragments().gFeed().edges().size();
        LeagueActivity activity = openMyTeams();
        RecyclerView list = ((MyTeamFragment) activity.getFragmentHelper().getCurrentFragment()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // the team's preview offers its Share too, which opens the post form of the team
        PreviewSheetDialog preview = ((MyTeamFragment) activity.getFragmentHelper().getCurrentFragment()).previewDialog;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        TextView previewShare = CreateTeamJobsTest.shown(preview.getWindow().getDecorView(), activity.getString(R.string.my_team_share));
        assertNotNull(previewShare);
        previewShare.performClick();
        settle();
        // The share from the preview shows a PostTeamDialog. It is dismissed so the row's own
        // share button can be tried next.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PostTeamDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        View share = ((NewMyTeamsAdapter.MyTeamViewHolder) list.findViewHolderForAdapterPosition(0)).share;
        // The row's share is visible only because the feeds flag was served on above.
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        settle();

        assertTrue(activity.getFragmentHelper().getCurrentFragment() instanceof PostTeamFragment);
        View form = activity.getFragmentHelper().getCurrentFragment().getView();
        ((TextView) form.findViewById(R.id.team_detail_3)).setText("My team for the final");
        // The post button is disabled until the team's card has loaded, so its enabled state shows
        // that the load finished.
        View post = form.findViewById(R.id.team_detail_1);
        assertTrue("the team's card is loaded", post.isEnabled());
        assertNotNull("the card names the match's status and its numbers in words", CreateTeamJobsTest.shown(form, "Completed"));
        assertNotNull(CreateTeamJobsTest.shown(form, "Points"));
        post.performClick();
        settle();

        List<?> posts = follows.fetchMyActivities("").blockingFirst().getData().me().activities().fragments().gFeed().edges();
        assertEquals(postsBefore + 1, posts.size());
        // The newest post comes first in the list, and the caption typed above becomes its title.
        assertEquals("My team for the final", ((GFeed.AsFeedUserTeam) posts.get(0)).fragments().gFeedUserTeam().title());
    }

    /** The card's tap target: the first view in it that takes a tap. */
    private static View clickable(View view) {
        // The loop stops at once for a view with a click listener; otherwise the first clickable
        // view among its descendants, in child order, is returned, or null if there is none.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /**
     * A match's contest details (My Contests, its Upcoming tab, the match's card, the joined contest's card) show the
     * Dream Team link; before the match starts its tap says why there is none yet, and once the match has
     * ended the same tap, in the same session, previews the match's best team, each player in the row of its type.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void previewsTheDreamTeam() throws Exception {
        StartDriver driver = CreateTeamJobsTest.startAtHome("dream-team-job");
        android.app.Activity home = driver.getCurrent();
        ((android.support.design.widget.BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_contests);
        driver.settle(2000);
        android.support.v4.view.ViewPager tabs = home.findViewById(R.id.my_contests_pager);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ((app.databinding.MatchStatusPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewsWithText(found, "GRN", View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        // Climbs from the matched text to the card view itself, the direct child of the
        // RecyclerView.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        clickable(card).performClick();
        driver.awaitNextScreen(5000);
        driver.settle(2000);
        CreateTeamJobsTest.tap(driver, "Mega Contest");
        driver.settle(3000);
        CreateTeamJobsTest.tap(driver, "Dream Team");
        driver.settle(2000);
        // Before the match starts, the tap only shows a message, which must be in the record.
        String refused = driver.record();
        assertTrue(refused, refused.contains("The Dream Team is picked once the match starts"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PreviewSheetDialog);

        // setMatchStatus returns the previous status, and the finally block puts it back even if
        // the tap fails. That way other tests still see the match as upcoming.
        Object status = LocalBackend.data().setMatchStatus(2, "COMPLETED");
        try {
            // No screen is reopened: the same Dream Team tap, on the page already shown, now opens
            // the preview.
            CreateTeamJobsTest.tap(driver, "Dream Team");
            driver.settle(2000);
        } finally {
            LocalBackend.data().setMatchStatus(2, (String) status);
        }
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof PreviewSheetDialog && preview.isShowing());
        assertEquals("Dream Team", ((TextView) preview.findViewById(R.id.team_no)).getText().toString());
        // the dream team is no team of the user's to share
        assertNull(CreateTeamJobsTest.shown(preview.getWindow().getDecorView(), home.getString(R.string.my_team_share)));
        String shown = driver.record();
        assertTrue(shown, shown.contains("Wicket-Keeper") && shown.contains("Bowler"));
        assertNotNull(shown, CreateTeamJobsTest.shown(preview.getWindow().getDecorView(), "Gld Wk 1"));
        // a team create team allows: 11 players, each type within its min and max, at most 7 from a side
        java.util.Map<String, Integer> count = new java.util.HashMap<>();
        // Each player line, e.g. "Gld Wk 1", is split into words and each word counted, so that
        // line adds one to Gld, one to Wk and one to "1". Side and type counts are then read from
        // the map by their words.
        for (String line : shown.split("\n")) {
            if (line.matches("(Grn|Gld) (Wk|Bat|Ar|Bowl) \\d+")) {
                for (String word : line.split(" ")) {
                    count.merge(word, 1, Integer::sum);
                }
            }
        }
        assertTrue(shown, count.get("Grn") + count.get("Gld") == 11 && count.get("Grn") <= 7 && count.get("Gld") <= 7
                && count.get("Wk") >= 1 && count.get("Wk") <= 4 && count.get("Bat") >= 3 && count.get("Bat") <= 6
                && count.get("Ar") >= 1 && count.get("Ar") <= 4 && count.get("Bowl") >= 3 && count.get("Bowl") <= 6);
    }
}
