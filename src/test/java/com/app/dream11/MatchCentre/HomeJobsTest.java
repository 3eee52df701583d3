package com.app.dream11.MatchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.NewHome.HomeMoreFragment;
import com.app.dream11.NewMyContests.MyContestsLandingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.AppComponent;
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
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getSessionService()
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

    /** H1: the match centre lists the two upcoming matches the server holds (the third is completed); a pull to refresh loads them again in their place. */
    @Test
    public void matchCentreListsTheServedMatches() throws Exception {
        MatchCentreFragment centre = find(startLoggedIn().getSupportFragmentManager(), MatchCentreFragment.class);
        assertEquals(2, centre.cardList.getCount());

        centre.loadMatches(true);
        driver.settle(2000);
        assertEquals(2, centre.cardList.getCount());
        assertFalse(centre.mSwipeRefreshLayout.isRefreshing());
    }

    /** H3: the bottom navigation opens My Contests and More, and brings back Home. */
    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        HomeActivity home = startLoggedIn();
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(com.app.dream11Pro.R.id.navigation);

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_my_contests);
        driver.settle(2000);
        assertNotNull(find(home.getSupportFragmentManager(), MyContestsLandingFragment.class));

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.navigation_more);
        driver.settle(1000);
        assertNotNull(find(home.getSupportFragmentManager(), HomeMoreFragment.class));

        navigation.setSelectedItemId(com.app.dream11Pro.R.id.home);
        driver.settle(1000);
        assertEquals(com.app.dream11Pro.R.id.home, navigation.getSelectedItemId());
    }
}
