package com.app.dream11.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.NewHome.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.EnterPasswordBinding;
import app.databinding.LoginPageBinding;
import backend.LocalBackend;

/**
 * L1/L2: from the start a new user lands on the login page; a wrong-looking entry is refused there, an e-mail and then
 * the password log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    private static BaseFragmentMVP<?> page(StartDriver driver) {
        return (BaseFragmentMVP<?>) ((BaseActivity) driver.getCurrent()).getFragmentHelper().getCurrentFragment();
    }

    /** The login page the start opens for a new user. */
    private static LoginPageBinding startAtLogin(StartDriver driver) throws Exception {
        driver.launch();
        Activity login = driver.awaitNextScreen(15000);
        assertEquals(LoginSelectionActivity.class, login.getClass());
        driver.settle(500);
        return (LoginPageBinding) page(driver).getBinding();
    }

    @Test
    public void emailThenPasswordLogsIn() throws Exception {
        StartDriver driver = new StartDriver(new File("target/login-job"));
        LoginPageBinding loginPage = startAtLogin(driver);
        // Input that is neither an e-mail nor a mobile number (LoginPresenter.isValidEmailOrMobile) is refused on the page.
        loginPage.emailOrMobileInput.setText("12345");
        loginPage.loginButton.performClick();
        driver.settle(500);
        assertEquals("Invalid mobile or email", String.valueOf(loginPage.inputLayout.getError()));
        assertSame(loginPage, page(driver).getBinding());

        loginPage.emailOrMobileInput.setText("local@example.test");
        loginPage.loginButton.performClick();
        driver.settle(2000);

        EnterPasswordBinding passwordPage = (EnterPasswordBinding) page(driver).getBinding();
        passwordPage.passwordField.setText("secret1");
        passwordPage.loginButton.performClick();
        driver.settle(2000);
        // Logged in: the session is kept and the app moves on to its home screen.
        assertEquals(1001, DreamApplication.getInstance().getDeviceCache().getUserId());
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
