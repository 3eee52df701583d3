package com.app.dream11.account;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.AppComponent;
import backend.LocalBackend;

/**
 * P14: a logged-in user opens the account screen and sees the balance the server holds, split into its parts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBalanceJobTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void accountScreenShowsTheBalance() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getSessionService()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1"))
                .blockingFirst());

        MyAccountActivity screen = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        StartDriver driver = new StartDriver(new File("target/account-job"));
        driver.settle(3000);
        MyAccountComponent account = (MyAccountComponent) ((ViewGroup) screen.findViewById(com.app.dream11Pro.R.id.activity_container)).getChildAt(0);

        assertEquals("\u20b9170", account.tv_my_account_balance_value.getText().toString());
        assertEquals("\u20b9100", account.tv_my_account_unutilized_value.getText().toString());
        assertEquals("\u20b950", account.tv_my_account_winnings_value.getText().toString());
        assertEquals("\u20b920", account.tv_my_account_bonus_value.getText().toString());
    }
}
