package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.MyTeams.MyTeamFragment;
import com.app.dream11.TeamSelection.NewCreateTeam.NewCreateTeamFragment;
import com.app.dream11.UI.MyTeamIndicatorView;
import com.app.dream11Pro.R;
import java.io.File;
import java.time.Duration;
import org.robolectric.annotation.GraphicsMode;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.contest.ui.LeagueActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.LocalBackend;

/**
 * A team of 11 made and saved with its captain and vice-captain, through the create-team page as the app joins it
 * (PresenterFactory's CreateTeamPresenter3 over the AppSession feature, its NewCreateTeamVM and CreateTeamStateVM)
 * against the backend stand-in. A player's info from the create-team screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTeamJobsTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void logInToMatchOne() {
        AuthPresenter auth = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
        auth.loginWithEmailOrMobile("local@example.test", true, null).blockingFirst();
        auth.loginWithPassword("secret1").blockingFirst();
        // The match the user opened (its screen sets the match-centre bean the team screens read).
        MatchProvider.getInstance().getMatchCentreBean().setTourId(1);
        MatchProvider.getInstance().getMatchCentreBean().setRoundId(1);
    }

    /** Logs in as the stand-in's user and opens the create-team page of its first match. */
    public static NewCreateTeamVM openCreateTeamPage() throws InterruptedException {
        logInToMatchOne();
        FeatureApiClient client = new FeatureApiClient();
        // a page an earlier test left in the session is not this one
        NewCreateTeamVM before = client.getService().getGroundMatchInfo();
        CreateTeamPresenter3 presenter = PresenterFactory.getInstance().createCreateTeamPresenter3(client);
        // As the match's team/league count component opens the page (TeamLeagueCountPresenter.onCreateTeamClicked).
        FlowState state = client.getService().getCreateTeamFlowState(1, 1);
        state.putExtra("callFrom", "team_league_component");
        presenter.setFlowState(state);
        NewCreateTeamVM page = null;
        for (int i = 0; i < 200 && (page == null || page == before || page.getSelectionManager() == null); i++) {
            page = client.getService().getGroundMatchInfo();
            settle(50);
        }
        assertNotNull("the page loads its match", page);
        return page;
    }

    /** Picks the cheapest players the rules let in until the team is full; returns the refused picks. */
    public static int pickCheapestTeam(NewCreateTeamVM page) {
        List<PlayerViewModel2> players = new ArrayList<>();
        for (List<PlayerViewModel2> ofType : page.getPlayersByType().values()) {
            players.addAll(ofType);
        }
        players.sort(Comparator.comparingDouble(PlayerViewModel2::getPlayerPrice));
        int refused = 0;
        for (PlayerViewModel2 player : players) {
            if (page.getSelectionManager().isTeamFull()) {
                break;
            }
            try {
                page.togglePlayer(player).blockingFirst();
            } catch (RuntimeException e) {
                refused++;
            }
        }
        return refused;
    }

    @Test
    public void createsATeamOfElevenWithinTheCredits() throws Exception {
        NewCreateTeamVM page = openCreateTeamPage();
        CreateTeamStateVM team = page.getSelectionManager();
        ShadowLog.clear();
        pickCheapestTeam(page);
        // a player refused while the others are checked again after a pick is marked, not left as an unhandled error
        assertTrue(ShadowLog.getLogsForTag("LibraryInitializer").isEmpty());

        assertEquals(team.getTotalPlayerCount(), team.getSelectedPlayerCount());
        assertTrue(team.getRemainingCredits() >= 0);
        for (List<PlayerViewModel2> ofType : page.getPlayersByType().values()) {
            for (PlayerViewModel2 player : ofType) {
                if (!team.isPlayerSelected(player)) {
                    try {
                        team.selectPlayer(player).blockingFirst();
                        fail("a full team takes no twelfth player");
                    } catch (RuntimeException e) {
                        assertTrue(e.getCause() instanceof ErrorModel);
                    }
                    return;
                }
            }
        }
    }

    /** Stored login, as the login screen saves it; the app, started from its launcher, reaches home. */
    public static StartDriver startAtHome(String name) throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1"))
                .blockingFirst());
        StartDriver driver = new StartDriver(new File("target/" + name));
        driver.launch();
        driver.awaitNextScreen(15000);
        driver.settle(2000);
        return driver;
    }

    /** The shown text view with this text, or null. */
    public static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(new Rect())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of this type that shows and takes taps, else the first of this type; null when none. */
    public static <T extends View> T find(View view, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(view, type, all);
        for (T found : all) {
            if (found.isShown() && found.hasOnClickListeners()) {
                return found;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    /** Taps what a user taps to reach this text: the nearest view around it that takes taps. */
    public static void tap(View text) {
        View view = text;
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps a text on the current screen, failing when it doesn't show. */
    public static void tap(StartDriver driver, String text) throws Exception {
        TextView view = shown(driver.getCurrent().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        tap(view);
        driver.settle(500);
    }

    /** Home's card of the match of this team (short name) opens the match's contests. */
    public static LeagueActivity openContests(StartDriver driver, String team) throws Exception {
        View card = shown(driver.getCurrent().getWindow().getDecorView(), team);
        // the card's click target, around the team's name (or beside it, where the card's layout holds it apart)
        for (View around = card; !around.hasOnClickListeners(); around = (View) around.getParent()) {
            View target = find(around, RelativeLayout.class);
            if (target != null && target.hasOnClickListeners()) {
                card = target;
                break;
            }
        }
        tap(card);
        LeagueActivity contests = (LeagueActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        return contests;
    }

    /**
     * From the match's contests: the create-team button, then the cheapest players the rules let in, tapped on their
     * type's list, Continue, captain and vice-captain, Save; checks each screen a user reads on the way.
     */
    public static void createTeam(StartDriver driver) throws Exception {
        tap(find(driver.getCurrent().getWindow().getDecorView(), FontButton.class));
        TeamSelectionLanding screen = (TeamSelectionLanding) driver.awaitNextScreen(5000);
        driver.settle(2000);
        pickAndSave(driver, screen);
    }

    /** On the create-team screen: picks the cheapest team by tapping players, continues and saves it with C and VC. */
    public static void pickAndSave(StartDriver driver, TeamSelectionLanding screen) throws Exception {
        View window = screen.getWindow().getDecorView();
        assertEquals(driver.record(), "[]", StartDriver.problems(window).toString());
        NewCreateTeamVM page = ((NewCreateTeamFragment) screen.getFragmentHelper().getCurrentFragment()).getCreateTeamVM();
        List<PlayerViewModel2> players = new ArrayList<>();
        for (List<PlayerViewModel2> ofType : page.getPlayersByType().values()) {
            players.addAll(ofType);
        }
        players.sort(Comparator.comparingDouble(PlayerViewModel2::getPlayerPrice));
        TabLayout tabs = screen.findViewById(R.id.tab);
        for (PlayerViewModel2 player : players) {
            if (page.getSelectionManager().isTeamFull()) {
                break;
            }
            if (player.isSelected()) {
                continue;
            }
            ((View) tabs.getTabAt(player.getPlayerTypeVm().getViewIndex()).getCustomView().getParent()).performClick();
            // the pager's page slides in as the clock runs and the screen is drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            find(window, ViewPager.class).computeScroll();
            tap(row(driver, player.getDisplayName()));
            driver.settle(100);
        }
        assertTrue(page.getSelectionManager().isTeamFull());
        // the header's squad row follows the picks
        assertNotNull(driver.record(), shown(window, page.getSelectionManager().getSquad1Name() + " " + page.getSelectionManager().getSquad1PlayerCount()));
        assertEquals(driver.record(), "[]", StartDriver.problems(window).toString());
        tap(driver, screen.getString(R.string.continue_text));

        // Captain and vice-captain, on the first two players' rows
        RecyclerView rows = screen.findViewById(R.id.rvNewRecyclerView);
        // the first row is the first player type's header, ahead of its players
        assertEquals(R.layout.item_header_full_width, rows.getAdapter().getItemViewType(0));
        for (int i = 0, picked = 0; picked < 2; i++) {
            PlayerRoleSelectorView roles = find(rows.getChildAt(i), PlayerRoleSelectorView.class);
            if (roles != null) {
                tap(shown(roles, picked == 0 ? "C" : "VC"));
                picked++;
            }
        }
        driver.settle(300);
        assertEquals(driver.record(), "[]", StartDriver.problems(window).toString());
        // the team's preview, and back
        tap(driver, screen.getString(R.string.team_preview_action));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(driver.record(), "[]", StartDriver.problems(preview.getWindow().getDecorView()).toString());
        // the rows stand on the sport's ground, drawn under them
        assertEquals(preview.findViewById(R.id.scrollView).getHeight(), preview.findViewById(R.id.previewBackground).getHeight());
        // a draft team has no points yet, nor a Share
        assertTrue(!preview.findViewById(R.id.points).isShown());
        assertEquals(null, shown(preview.getWindow().getDecorView(), screen.getString(R.string.my_team_share)));
        tap(shown(preview.getWindow().getDecorView(), screen.getString(R.string.close_action)));
        driver.settle(300);
        tap(driver, screen.getString(R.string.save_team_action));
        driver.settle(1000);
        assertTrue("the saved team closes the create-team screen", screen.isFinishing());
    }

    /** Taps this player's row on its type's list, as pickAndSave does. */
    private static void tapPlayer(StartDriver driver, TeamSelectionLanding screen, PlayerViewModel2 player) throws Exception {
        TabLayout tabs = screen.findViewById(R.id.tab);
        ((View) tabs.getTabAt(player.getPlayerTypeVm().getViewIndex()).getCustomView().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(screen.getWindow().getDecorView(), ViewPager.class).computeScroll();
        tap(row(driver, player.getDisplayName()));
        driver.settle(100);
    }

    /**
     * The create-team screen, left for the captain page and come back to, still tells a team that is full again to
     * tap Continue, on the page of the type just picked.
     */
    @Test
    public void tellsATeamFullAgainToContinueAfterComingBack() throws Exception {
        StartDriver driver = startAtHome("create-team-back");
        openContests(driver, "RED");
        tap(find(driver.getCurrent().getWindow().getDecorView(), FontButton.class));
        TeamSelectionLanding screen = (TeamSelectionLanding) driver.awaitNextScreen(5000);
        driver.settle(2000);
        NewCreateTeamVM page = ((NewCreateTeamFragment) screen.getFragmentHelper().getCurrentFragment()).getCreateTeamVM();
        List<PlayerViewModel2> players = new ArrayList<>();
        for (List<PlayerViewModel2> ofType : page.getPlayersByType().values()) {
            players.addAll(ofType);
        }
        players.sort(Comparator.comparingDouble(PlayerViewModel2::getPlayerPrice));
        for (PlayerViewModel2 player : players) {
            if (page.getSelectionManager().isTeamFull()) {
                break;
            }
            tapPlayer(driver, screen, player);
        }
        assertTrue(page.getSelectionManager().isTeamFull());
        // (a draft an earlier job left may come back already full)
        PlayerViewModel2 last = null;
        for (PlayerViewModel2 player : players) {
            if (page.getSelectionManager().isPlayerSelected(player)) {
                last = player;
            }
        }
        tap(driver, screen.getString(R.string.continue_text));
        screen.onBackPressed();
        driver.settle(1000);
        assertTrue(screen.getFragmentHelper().getCurrentFragment() instanceof NewCreateTeamFragment);

        tapPlayer(driver, screen, last);
        assertTrue(!page.getSelectionManager().isTeamFull());
        tapPlayer(driver, screen, last);
        assertTrue(page.getSelectionManager().isTeamFull());
        String told = String.format("%s players selected, tap continue.", page.getSelectionManager().getTotalPlayerCount());
        assertNotNull(driver.record(), shown(screen.getWindow().getDecorView(), told));
    }

    /** The row of this player on the shown list, scrolled to where it shows. */
    private static TextView row(StartDriver driver, String name) throws Exception {
        View window = driver.getCurrent().getWindow().getDecorView();
        List<RecyclerView> lists = new ArrayList<>();
        collect(find(window, ViewPager.class), RecyclerView.class, lists);
        for (int position = 0; position < 30; position++) {
            TextView row = shown(window, name);
            if (row != null) {
                return row;
            }
            for (RecyclerView list : lists) {
                list.scrollToPosition(position);
            }
            driver.settle(100);
        }
        throw new AssertionError(name + " is not listed: " + driver.record());
    }

    /** From home's match card and its contests, a new user creates a team, saves it, and finds it on My Teams. */
    @Test
    public void savesATeamCreatedFromTheMatchCard() throws Exception {
        StartDriver driver = startAtHome("create-team-job");
        LeagueActivity contests = openContests(driver, "RED");
        createTeam(driver);

        driver.use(contests).settle(1000);
        find(contests.getWindow().getDecorView(), MyTeamIndicatorView.class).performClick();
        driver.settle(2000);
        assertTrue(contests.getFragmentHelper().getCurrentFragment() instanceof MyTeamFragment);
        assertTrue(find(contests.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() >= 1);
        assertEquals(driver.record(), "[]", StartDriver.problems(contests.getWindow().getDecorView()).toString());
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void showsThePlayersInfoFromTheCreateTeamScreen() throws Exception {
        logInToMatchOne();
        FlowState open = new FeatureApiClient().getService().getCreateTeamFlowState(1, 1).putExtra("callFrom", "team_league_component");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSelectionLanding.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, open);
        ActivityController<TeamSelectionLanding> landing = Robolectric.buildActivity(TeamSelectionLanding.class, intent).setup();
        TeamSelectionLanding screen = landing.get();
        NewCreateTeamVM page = null;
        for (int i = 0; i < 200 && (page == null || page.getSelectionManager() == null); i++) {
            page = new FeatureApiClient().getService().getGroundMatchInfo();
            settle(50);
        }
        PlayerViewModel2 player = page.getPlayersByType().values().iterator().next().get(0);

        // The player row's photo (LineupPlayerBinding's second click) opens the player's info.
        settle(500);
        View row = shown(screen.getWindow().getDecorView(), player.getDisplayName());
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        find(row, BorderedView.class).performClick();
        settle(200);
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LeagueActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LeagueActivity> shown = Robolectric.buildActivity(LeagueActivity.class, next).setup();
        settle(1500);

        StringBuilder text = new StringBuilder();
        View info = shown.get().getWindow().getDecorView();
        collect(info, text);
        assertEquals("[]", StartDriver.problems(info).toString());
        // the page's title, its jersey at a size that shows, and each value after its word
        assertTrue(text.toString(), text.toString().contains(screen.getString(R.string.player_info_action) + "\n"));
        assertTrue(find(info, PlayerInfoBinding.class).getHeight() > 0);
        shown.pause().stop().destroy();
        landing.pause().stop().destroy();
        assertTrue(text.toString(), text.toString().contains(player.getPlayerName()));
        assertTrue(text.toString(), text.toString().contains(screen.getString(R.string.credits_header) + "\n" + AppUtils.formatNumberPlain(player.getPlayerPrice()) + "\n"));
        assertTrue(text.toString(), text.toString().contains(screen.getString(R.string.points_header) + "\n"));
    }
}
