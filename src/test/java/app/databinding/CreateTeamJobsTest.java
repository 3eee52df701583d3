package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * T1 and T2 through the create-team page as the app joins it (PresenterFactory's CreateTeamPresenter3 over the
 * AppSession feature, its NewCreateTeamVM and CreateTeamStateVM) against the backend stand-in. T6: a player's info
 * from the create-team screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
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
        AuthPresenter auth = DreamApplication.getInstance().getFeatureManager().getSubscriptionFeature();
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
        pickCheapestTeam(page);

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

    @Test
    public void savesTheTeamWithCaptainAndViceCaptain() throws Exception {
        NewCreateTeamVM page = openCreateTeamPage();
        CreateTeamStateVM team = page.getSelectionManager();
        pickCheapestTeam(page);
        List<PlayerViewModel2> picked = team.getSelectedPlayers();
        for (int i = 0; i < team.getRoles().size(); i++) {
            team.assignPlayerRole(team.getRoles().get(i), picked.get(i));
        }
        assertTrue(team.isTeamComplete());

        assertNotNull(new FeatureApiClient().getService().saveTeam(team.getTeamId(), 1, 1, false).blockingFirst());

        // The saved team is listed among the user's teams of the match.
        final Object[] listed = new Object[1];
        new LeagueTeamPresenter().loadMyTeam("", new ErrorCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ErrorModel error) {
                listed[0] = error.getError().getMsgText();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object data) {
                listed[0] = data;
            }
        });
        for (int i = 0; i < 100 && listed[0] == null; i++) {
            settle(50);
        }
        assertTrue(String.valueOf(listed[0]), listed[0] instanceof MyTeamResponse);
        assertEquals(1, ((MyTeamResponse) listed[0]).getUserTeams().size());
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

        // The player row's info tap (PlayerItemBinding's second click).
        page.getListener().onPlayerRemoved(player);
        settle(200);
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LeagueActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LeagueActivity> shown = Robolectric.buildActivity(LeagueActivity.class, next).setup();
        settle(1500);

        StringBuilder text = new StringBuilder();
        collect(shown.get().getWindow().getDecorView(), text);
        shown.pause().stop().destroy();
        landing.pause().stop().destroy();
        assertTrue(text.toString(), text.toString().contains(player.getPlayerName()));
        assertTrue(text.toString(), text.toString().contains(AppUtils.formatNumberPlain(player.getPlayerPrice()) + " Cr"));
        assertTrue(text.toString(), text.toString().contains(" Pts"));
    }
}
