package com.app.dream11.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.NewHome.HomeActivity;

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
 * L1/L2: from the start a new user lands on the login page, types an e-mail, then the password, and is logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private static BaseFragmentMVP<?> page(StartDriver driver) {
        return (BaseFragmentMVP<?>) ((BaseActivity) driver.getCurrent()).getFragmentHelper().getCurrentFragment();
    }

    @Test
    public void emailThenPasswordLogsIn() throws Exception {
        StartDriver driver = new StartDriver(new File("target/login-job"));
        driver.launch();
        Activity login = driver.awaitNextScreen(15000);
        assertEquals(LoginSelectionActivity.class, login.getClass());
        driver.settle(500);

        LoginPageBinding loginPage = (LoginPageBinding) page(driver).getBinding();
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
