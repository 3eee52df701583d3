package com.app.dream11.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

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
    private Dream11PaymentActivity paymentOptions() throws Exception {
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
        Activity options = driver.awaitNextScreen(5000);
        assertEquals(Dream11PaymentActivity.class, options.getClass());
        driver.settle(2000);
        return (Dream11PaymentActivity) options;
    }

    /** Taps the row of the current payment screen that shows the text. */
    private void tap(Dream11PaymentActivity screen, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(driver.record(), found.isEmpty());
        found.get(found.size() - 1).performClick();
        driver.settle(1000);
    }

    @Test
    public void addCashOpensThePaymentOptions() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        String shown = driver.record();
        assertTrue(shown, shown.contains("\u20b9150"));
        assertTrue(shown, shown.contains("Add new card"));
    }

    /** P2/P7: a new card; a number failing the Luhn check is refused, a valid one goes to the payment page, which answers unpaid. */
    @Test
    public void newCardIsCheckedThenPaid() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        tap(options, "Add new card");
        AddCardFragment card = (AddCardFragment) options.getFragmentHelper().getCurrentFragment();
        card.cardNumber.requestFocus();
        card.cardNumber.setText("4111111111111112");
        card.validityNumber.requestFocus();
        assertEquals(options.getString(R.string.add_card_fragment_text3), String.valueOf(card.cardNumberLayout.getError()));
        assertFalse(card.addCard.isEnabled());

        card.cardNumber.setText("4111111111111111");
        card.validityNumber.setText("12/30");
        card.cvvNumber.setText("123");
        assertTrue(card.addCard.isEnabled());
        card.addCard.performClick();
        driver.settle(3000);
        PaymentWebViewFragment page = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        String url = shadowOf(page.web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(LocalBackend.start() + "/pay/"));

        // P7: the page answers unpaid; backing out asks first, then returns to the payment options.
        page.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your transaction will be cancelled", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(2000);
        assertEquals(PaymentLandingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
    }
}
