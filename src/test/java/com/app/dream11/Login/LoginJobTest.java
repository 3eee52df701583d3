/*
 * Drives the app with Robolectric from launch through its login screens, against a LocalBackend
 * started once for the class. Each test builds its own StartDriver and reaches the login page
 * through startAtLogin. It then types into the bindings of whatever fragment is current, read
 * through page, clicks, and settles the driver before asserting, so queued work and answers land
 * first. assertUsable records every screen reached, and logOut empties the device cache after each
 * test so the next one starts logged out. The two-factor test also changes a static feature-flag
 * map and restores it in its finally block.
 */
package com.app.dream11.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Login.ui.EnterOTPForMobileVerificationFor2FAFragment;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11Pro.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import app.databinding.AppComponent;
import app.databinding.CardInputBinding;
import app.databinding.EnterPasswordBinding;
import app.databinding.FeatureFlagDefaults;
import app.databinding.LoginPageBinding;
import app.databinding.ResendOtpBinding;
import backend.LocalBackend;

/**
 * From the start a new user lands on the login page; a wrong-looking entry is refused there, an e-mail and then
 * the password log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    /**
     * Runs once, before any test of the class, so the server is up before any StartDriver launches
     * the app.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        // Without this, the session saved by emailThenPasswordLogsIn would make the next launch
        // skip the login page, and startAtLogin's class check would fail.
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /**
     * The casts assume the current activity is a BaseActivity showing a BaseFragmentMVP; anything
     * else throws ClassCastException. Tests call this again after each navigation because the
     * current fragment changes.
     */
    private static BaseFragmentMVP<?> page(StartDriver driver) {
        return (BaseFragmentMVP<?>) ((BaseActivity) driver.getCurrent()).getFragmentHelper().getCurrentFragment();
    }

    /** Writes the screen shown (text and PNG) and fails on what keeps a user from using it (StartDriver.problems). */
    static void assertUsable(StartDriver driver) throws IOException {
        // The recorded text doubles as the assertion message, so a failure prints the whole screen
        // it found.
        String screen = driver.record();
        assertFalse(screen, screen.contains("PROBLEMS"));
    }

    /** The login page the start opens for a new user. */
    private static LoginPageBinding startAtLogin(StartDriver driver) throws Exception {
        driver.launch();
        // Waits up to 15000 ms for the first activity after launch; a session left in the cache
        // would open a different class here.
        Activity login = driver.awaitNextScreen(15000);
        assertEquals(LoginSelectionActivity.class, login.getClass());
        // The pause lets the page's fragment attach before its binding is read.
        driver.settle(500);
        assertUsable(driver);
        return (LoginPageBinding) page(driver).getBinding();
    }

    @Test
    public void emailThenPasswordLogsIn() throws Exception {
        // Each test writes its records under its own folder so the two tests' files don't mix.
        StartDriver driver = new StartDriver(new File("target/login-job"));
        LoginPageBinding loginPage = startAtLogin(driver);
        // Input that is neither an e-mail nor a mobile number (LoginPresenter.isValidEmailOrMobile) is refused on the page.
        loginPage.emailOrMobileInput.setText("12345");
        loginPage.loginButton.performClick();
        driver.settle(500);
        // String.valueOf turns a missing error (null) into "null", so the failure shows what was
        // there instead of throwing.
        assertEquals("Invalid mobile or email", String.valueOf(loginPage.inputLayout.getError()));
        // Being the same binding instance proves the refused input kept the user on the login
        // page.
        assertSame(loginPage, page(driver).getBinding());
        assertUsable(driver);

        loginPage.emailOrMobileInput.setText("local@example.test");
        loginPage.loginButton.performClick();
        // The longer pause lets the submission finish before the next page's binding is read; the
        // cast at the next step fails if any other page is shown.
        driver.settle(2000);

        EnterPasswordBinding passwordPage = (EnterPasswordBinding) page(driver).getBinding();
        assertUsable(driver);
        passwordPage.passwordField.setText("secret1");
        passwordPage.loginButton.performClick();
        driver.settle(2000);
        // Logged in: the session is kept and the app moves on to its home screen; the login screens close.
        assertEquals(1001, DreamApplication.getInstance().getDeviceCache().getUserId());
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
        // Captured before awaiting the next screen so that its finishing state can be checked once
        // home has opened.
        Activity login = driver.getCurrent();
        Activity home = driver.awaitNextScreen(3000);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(login.isFinishing());
        // Back at the tabs' root leaves the app.
        driver.settle(2000);
        // Back on home at the root tab finishes the activity instead of switching tabs.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * With two-factor login on, a user with no verified mobile number gives the password, then a number (the page
     * refuses one typed with +91: it puts +91 before the input itself) and logs in with the OTP sent; a wrong OTP is refused.
     * Each page submits by its Submit button. The OTP page counts down the server's 30 s to a resend; the number proved is the user's verified one, so home opens.
     */
    @Test
    public void twoFactorOtpLogin() throws Exception {
        StartDriver driver = new StartDriver(new File("target/two-factor-login-job"));
        LoginPageBinding loginPage = startAtLogin(driver);
        // The flag is switched on after the login page is already up but before anything is
        // submitted; the map is static, so the finally block puts it back for later tests.
        FeatureFlagDefaults.defaultFlags.put("login_2fa_enabled", true);
        FirebaseRemoteConfig.getInstance().setDefaults(FeatureFlagDefaults.defaultFlags);
        try {
            // Registers a new user straight through the app's HTTP interface, blocking for the
            // first emission. The returned id is later used to find the OTP and to check the
            // session.
            int user = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                    .registerWithOtp(new RegisterRequest("two-factor@example.test", "secret7", null, null)).blockingFirst().getUserId();
            loginPage.emailOrMobileInput.setText("two-factor@example.test");
            loginPage.loginButton.performClick();
            driver.settle(2000);
            EnterPasswordBinding passwordPage = (EnterPasswordBinding) page(driver).getBinding();
            passwordPage.passwordField.setText("secret7");
            passwordPage.loginButton.performClick();
            driver.settle(2000);

            CardInputBinding mobilePage = (CardInputBinding) page(driver).getBinding();
            mobilePage.inputField.setText("+919812345678");
            mobilePage.getRoot().findViewById(R.id.btnSubmitMobileNumber).performClick();
            driver.settle(1000);
            // The error sits on the same binding, so the prefixed number did not move the flow on.
            assertEquals("Invalid mobile number", String.valueOf(mobilePage.inputLayout.getError()));
            assertUsable(driver);
            mobilePage.inputField.setText("9812345678");
            mobilePage.getRoot().findViewById(R.id.btnSubmitMobileNumber).performClick();
            driver.settle(2000);

            assertTrue(page(driver) instanceof EnterOTPForMobileVerificationFor2FAFragment);
            String countdown = ((ResendOtpBinding) page(driver).getBinding()).timeLeftText.getText().toString();
            // The pattern accepts 20 to 29 seconds because the countdown keeps running during
            // settle: starting from 30, 2 s of settling leaves "Resend OTP in 28 Second".
            assertTrue(countdown, countdown.matches("Resend OTP in 2\\d Second"));
            assertUsable(driver);
            EditText otp = page(driver).getView().findViewById(R.id.otp_input);
            // The OTP is looked up under the key "guid-" plus the user id, for example "guid-42"
            // for user 42.
            String code = LocalBackend.data().lastOtp("guid-" + user);
            // Whichever of the two strings differs from the real code is typed, so this attempt is
            // always wrong.
            otp.setText(code.equals("000000") ? "111111" : "000000");
            page(driver).getView().findViewById(R.id.verify_otp_button).performClick();
            driver.settle(2000);
            // No session after the wrong code shows that the OTP page refused it.
            assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

            otp.setText(code);
            page(driver).getView().findViewById(R.id.verify_otp_button).performClick();
            driver.settle(2500);
            assertEquals(user, DreamApplication.getInstance().getDeviceCache().getUserId());
            assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
            // Reads the next queued start intent rather than awaiting a screen, and compares its
            // target class name with HomeActivity.
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restores the shared flag even when an assertion above fails, so
            // emailThenPasswordLogsIn keeps its one-step login.
            FeatureFlagDefaults.defaultFlags.put("login_2fa_enabled", false);
            FirebaseRemoteConfig.getInstance().setDefaults(FeatureFlagDefaults.defaultFlags);
        }
    }
}
