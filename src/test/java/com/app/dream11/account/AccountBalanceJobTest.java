package com.app.dream11.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Verification.VerificationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.AppComponent;
import backend.LocalBackend;

/**
 * P14: a logged-in user opens the account screen and sees the balance the server holds, split into its parts; P12 from
 * there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBalanceJobTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** The account screen of the seeded user, logged in through the app's REST login, once its balance has arrived. */
    private static MyAccountComponent openAccount() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getSessionService()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1"))
                .blockingFirst());
        MyAccountActivity screen = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        new StartDriver(new File("target/account-job")).settle(3000);
        return (MyAccountComponent) ((ViewGroup) screen.findViewById(com.app.dream11Pro.R.id.activity_container)).getChildAt(0);
    }

    @Test
    public void accountScreenShowsTheBalance() throws Exception {
        MyAccountComponent account = openAccount();

        assertEquals("\u20b9170", account.tv_my_account_balance_value.getText().toString());
        assertEquals("\u20b9100", account.tv_my_account_unutilized_value.getText().toString());
        assertEquals("\u20b950", account.tv_my_account_winnings_value.getText().toString());
        assertEquals("\u20b920", account.tv_my_account_bonus_value.getText().toString());
    }

    /** P12: an unverified user's withdraw leads to verification first. */
    @Test
    public void withdrawBeforeVerificationOpensVerification() throws Exception {
        MyAccountComponent account = openAccount();
        Button withdraw = (Button) account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw);
        assertEquals(account.getContext().getString(com.app.dream11Pro.R.string.verify), withdraw.getText().toString());

        withdraw.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
