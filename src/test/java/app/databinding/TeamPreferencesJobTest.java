/*
 * Signs in through AuthPresenter in two steps, then loads the grouped team preferences, saves the
 * first team of one group as the sole favourite, and loads again. The second load must show
 * exactly that team selected. UserTeamPrefRepository answers through ErrorCallback objects that
 * write into one-element arrays, and await runs the main looper until the slot fills, so every
 * call is made and awaited in turn.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SaveUserTeamPrefRequest;
import com.app.dream11.Model.UserPrefData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.LocalBackend;

/**
 * The favourite teams are saved and read back through UserTeamPrefRepository (UserPrefPresenter over the REST
 * preference calls) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class TeamPreferencesJobTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Runs the main thread's queue until the callback has its answer. */
    private static Object await(Object[] answer) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds; each round runs the main looper so
        // callbacks posted there are delivered.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A call that never answers fails here with a message, not later with a
        // NullPointerException.
        assertNotNull("the preference call answers", answer[0]);
        return answer[0];
    }

    private static ErrorCallback into(final Object[] answer) {
        return new ErrorCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ErrorModel error) {
                // Any error fails the test with the server's message text.
                fail(error.getError().getMsgText());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object data) {
                // The array is the slot shared with await; a non-null value ends its wait.
                answer[0] = data;
            }
        };
    }

    @Test
    public void savedFavouriteTeamsComeBackSelected() throws Exception {
        AuthPresenter auth = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
        // Login takes two steps: the account is named first, then the password completes it.
        auth.loginWithEmailOrMobile("local@example.test", true, null).blockingFirst();
        auth.loginWithPassword("secret1").blockingFirst();
        UserTeamPrefRepository repository = new UserTeamPrefRepository();

        HashMap<String, ArrayList<UserPrefData>> before = (HashMap<String, ArrayList<UserPrefData>>) await(load(repository));
        // HashMap order is not fixed, but any group serves, since only one team is saved.
        List<UserPrefData> teams = before.values().iterator().next();
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        SaveUserTeamPrefRequest request = new SaveUserTeamPrefRequest(provider.getDevice(), provider.getEventData());
        // setTeams takes the ids as one string; a single id makes that team the only favourite.
        request.setTeams(String.valueOf(teams.get(0).getSquadId()));
        Object[] saved = new Object[1];
        repository.savePrefs(request, into(saved));
        await(saved);

        HashMap<String, ArrayList<UserPrefData>> after = (HashMap<String, ArrayList<UserPrefData>>) await(load(repository));
        int selected = 0;
        for (List<UserPrefData> group : after.values()) {
            for (UserPrefData team : group) {
                selected += team.isSelected() ? 1 : 0;
                // Each team's flag must match whether it is the saved one; the count below
                // confirms exactly one was selected.
                assertEquals(team.getSquadId() == teams.get(0).getSquadId(), team.isSelected());
            }
        }
        assertEquals(1, selected);
    }

    /**
     * A fresh slot for each load keeps the two loads' answers apart.
     */
    private static Object[] load(UserTeamPrefRepository repository) {
        Object[] answer = new Object[1];
        repository.loadPrefs(into(answer));
        return answer;
    }
}
