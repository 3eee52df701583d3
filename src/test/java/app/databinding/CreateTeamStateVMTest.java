/*
 * Exercises CreateTeamStateVM's pick rules on a small setup: three player types with minimums and
 * maximums, two squads, and criteria that allow 100 credits, 5 per squad and 8 players. Each
 * player is built and appended to the shared squad list, then offered through selectPlayer, and
 * refusal turns the outcome into the refusal message or null.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.TeamSelection.NewCreateTeam.PlayerTypeState;
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;

public class CreateTeamStateVMTest {
    /**
     * type's arguments are index, name, id, minimum and maximum: keepers 1 to 4, batsmen 3 to 5,
     * bowlers 3 to 4.
     */
    private final NewPlayerTypeVM wk = type(0, "Wicket-Keepers", 1, 1, 4);
    private final NewPlayerTypeVM bat = type(1, "Batsmen", 2, 3, 5);
    private final NewPlayerTypeVM bowl = type(2, "Bowlers", 3, 3, 4);
    private final CopyOnWriteArrayList<PlayerViewModel2> squad = new CopyOnWriteArrayList<>();
    private final CreateTeamStateVM state;

    public CreateTeamStateVMTest() {
        ArrayList<NewPlayerTypeVM> types = new ArrayList<>();
        Collections.addAll(types, wk, bat, bowl);
        state = new CreateTeamStateVM(new ShmeCreateTeamQuery.TeamCriteria("TeamCriteria", 100, 5, 8),
                squad(1), squad(2), new ArrayList<RoleViewModel>(), squad, types, 1, -1);
    }

    private static NewPlayerTypeVM type(int index, String name, int id, int min, int max) {
        // The constructor takes the maximum before the minimum, the reverse of type's parameters.
        return new NewPlayerTypeVM(index, name, id, name.substring(0, 3), name, false, max, min, 0, null,
                PlayerTypeState.NO_SELECTED);
    }

    private static Squad2 squad(int id) {
        return new Squad2(new ShmeCreateTeamQuery.Squad("Squad", new ArrayList<>(), new ArrayList<>(), id, "#fff",
                "Squad " + id, "S" + id));
    }

    private PlayerViewModel2 player(NewPlayerTypeVM type, int squadId, double price) {
        // Ids count up from 1 in creation order, and each new player is also appended to the list
        // the state was built with.
        PlayerViewModel2 player = new PlayerViewModel2(squad.size() + 1, "Player " + squad.size(), type.getPlayerType(),
                "S" + squadId, type, 0.0, "Squad " + squadId, squadId, price, true, "", null, squadId == 1,
                type.getPlayerTypeId(), false, null, null, null);
        squad.add(player);
        return player;
    }

    private String refusal(PlayerViewModel2 player) {
        try {
            // A refusal's ErrorModel is the cause of the exception blockingFirst throws; its
            // message text is returned.
            state.selectPlayer(player).blockingFirst();
        } catch (RuntimeException e) {
            return ((ErrorModel) e.getCause()).getError().getMsgText();
        }
        return null;
    }

    @Test
    public void picksWithinTheRulesAndRefusesEachBrokenRule() {
        assertEquals(null, refusal(player(wk, 1, 10)));
        assertEquals(null, refusal(player(bat, 1, 10)));
        assertEquals(null, refusal(player(bat, 1, 10)));
        assertEquals(null, refusal(player(bat, 1, 10)));
        assertEquals(null, refusal(player(bowl, 1, 9)));
        // five from squad 1 already
        assertEquals("You can pick only 5 from each team.", refusal(player(bowl, 1, 8)));
        // 2 bowlers still needed and 3 slots left: a fifth batsman would leave 2 slots, fine
        assertEquals(null, refusal(player(bat, 2, 30)));
        // 21 credits left, 2 slots, 2 bowlers needed: a second keeper is refused by the minimum
        assertEquals("You must pick at least  3 Bowlers.", refusal(player(wk, 2, 10)));
        // 21 credits are left and this bowler costs 22, so credits refuse it; the two 10-credit
        // bowlers after it leave exactly 1.
        assertEquals("Not enough credits to pick this player.", refusal(player(bowl, 2, 22)));
        assertEquals(null, refusal(player(bowl, 2, 10)));
        assertEquals(null, refusal(player(bowl, 2, 10)));
        // At 8 of 8 players a further pick is refused as a full team, although its 1 credit would
        // fit.
        assertEquals("8 players selected, tap continue.", refusal(player(bowl, 2, 1)));
        assertEquals(8, state.getSelectedPlayerCount());
        assertEquals(1.0f, state.getRemainingCredits(), 0.001f);
    }

    @Test
    public void refusesAPlayerTypeAtItsMaximum() {
        for (int i = 0; i < 4; i++) {
            assertEquals(null, refusal(player(bowl, 1 + i % 2, 5)));
        }
        // The fifth bowler gets the maximum message, although it would also leave 3 slots for the
        // 4 keepers and batsmen still required.
        assertEquals("You can pick only 4 Bowlers.", refusal(player(bowl, 2, 5)));
    }
}
