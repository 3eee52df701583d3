/*
 * Checks the app's start from its launcher intent against the local backend. With the device cache
 * cleared, the splash leads to the login selection; with a saved login, it leads to home. Each
 * test first sets the stored login, then drives the screens with StartDriver and writes its dumps
 * under target/start-test.
 */
package com.app.dream11.Dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.dream11.Login.LoginSelectionActivity;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.NewHome.HomeActivity;

import app.databinding.LoginPageBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.LocalBackend;

/**
 * The start from the launcher intent, against the backend stand-in: the splash, then the login selection
 * when no login is stored, or home when one is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The backend starts once for the class, before either test builds a screen.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void withNoLoginStoredTheSplashOpensTheLoginSelection() throws Exception {
        // no login left stored, as after a logout (the app's storage outlives one test)
        DreamApplication.getInstance().getDevice2().getStorage().getCache().clear();
        // Each case writes to its own folder, so the two runs' numbered dumps don't overwrite each
        // other.
        StartDriver driver = new StartDriver(new File("target/start-test/no-login"));
        assertEquals(SplashActivity.class, driver.launch().getClass());
        // 15 s covers the splash's wait before it starts the next screen; a null result fails the
        // next assert, with "null" as its message.
        Activity next = driver.awaitNextScreen(15000);
        assertTrue(String.valueOf(next), next instanceof LoginSelectionActivity);
        // a login page a user can use: the input with its hint, and the "Log in" button below it
        driver.settle(500);
        String screen = driver.record();
        // The recorded text is the assert's message, so a failure shows what the screen held.
        assertEquals(screen, "[]", StartDriver.problems(next.getWindow().getDecorView()).toString());
        // The fragment helper's current fragment must be a BaseFragmentMVP whose binding is the
        // login page's; otherwise the casts fail.
        LoginPageBinding page = (LoginPageBinding) ((BaseFragmentMVP<?>) ((BaseActivity) next).getFragmentHelper().getCurrentFragment()).getBinding();
        assertEquals("Email or mobile number", String.valueOf(page.inputLayout.getHint()));
        assertEquals("Log in", page.loginButton.getText().toString());
        // A button top at or below the input layout's bottom means the button is laid out beneath
        // the input, not over it.
        assertTrue(page.loginButton.getTop() >= page.inputLayout.getBottom());
    }

    @Test
    public void withALoginStoredTheSplashOpensHome() throws Exception {
        // the login as the login flow stores it (BasePrefs.saveAuthResponse), for the backend's user 1001
        AuthResponse login = DreamApplication.getGson().fromJson(
                "{\"userId\":1001,\"teamName\":\"LocalPlayer\",\"accessToken\":\"token-1001\",\"userDetails\":"
                        + "{\"userInfo\":{\"teamName\":\"LocalPlayer\",\"mobileNum\":\"9876543210\",\"isMobileVerified\":\"1\"}}}", AuthResponse.class);
        // Saved through the same cache the first test clears, so the splash finds a login when it
        // starts.
        DreamApplication.getInstance().getDevice2().getStorage().getCache().saveAuthResponse(login);

        StartDriver driver = new StartDriver(new File("target/start-test/login"));
        assertEquals(SplashActivity.class, driver.launch().getClass());
        Activity next = driver.awaitNextScreen(15000);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        // 3 s lets home's backend calls answer before the dump is taken.
        driver.settle(3000);
        String screen = driver.record();
        // home with its bottom navigation, nothing on it that keeps a user from reading or tapping it
        assertTrue(screen, screen.contains("My Contests"));
        assertTrue(screen, screen.contains("More"));
        // record() adds a PROBLEMS heading only when problems() finds some, so its absence means
        // none were found.
        assertTrue(screen, !screen.contains("PROBLEMS"));
    }
}
