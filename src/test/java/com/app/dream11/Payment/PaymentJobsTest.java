package com.app.dream11.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.account.MyAccountActivity;
import com.app.dream11.account.MyAccountComponent;
import com.app.dream11Pro.R;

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

/** P1-P7: adding cash and paying, from the account screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {
    private final StartDriver driver = new StartDriver(new File("target/payment-jobs"));

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** The seeded user's account screen, logged in through the app's REST login, once its balance has arrived. */
    private MyAccountComponent openAccount() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getSessionService()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1"))
                .blockingFirst());
        MyAccountActivity screen = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        driver.settle(3000);
        return (MyAccountComponent) ((ViewGroup) screen.findViewById(R.id.activity_container)).getChildAt(0);
    }

    /** P1: add cash from the account screen; an amount under the minimum is refused, a larger one opens the payment options. */
    @Test
    public void addCashOpensThePaymentOptions() throws Exception {
        MyAccountComponent account = openAccount();
        account.addBalanceButton.performClick();
        driver.settle(500);
        BaseActivity host = (BaseActivity) account.getContext();
        RefillFragment refill = (RefillFragment) host.getFragmentHelper().getCurrentFragment();
        EditText amount = refill.getView().findViewById(R.id.refill_amount);

        amount.setText("5");
        refill.getView().findViewById(R.id.refill_add).performClick();
        driver.settle(500);
        assertEquals("Add at least \u20b912", String.valueOf(amount.getError()));

        amount.setText("150");
        refill.getView().findViewById(R.id.refill_add).performClick();
        driver.settle(2000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Dream11PaymentActivity.class.getName(), next.getComponent().getClassName());
    }
}
