/*
 * Exercises adding cash and the saved payment options of a logged-in user, in Robolectric against
 * the local backend. Each test opens My Account through openAccount, then goes through addCash to
 * the payment options or through manageOptions to Manage payments. From there it taps rows by
 * their shown text through tap and row. The web view is only given an address, so
 * followPaymentPage fetches that page itself and passes on its redirect. With pay set, the order
 * is marked paid first. The backend starts once for the class and keeps its data, while logOut
 * clears the app's session after every test. Tests that change balances or cards use separate
 * seeded users.
 */
package com.app.dream11.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.AddCardRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.VerifyWalletOtpRequest;
import com.app.dream11.Payment.NetBanking.NetBankingFragment;
import com.app.dream11.UI.DeleteCardDialog;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.account.MyAccountActivity;
import com.app.dream11.account.MyAccountComponent;
import com.app.dream11.account.MyAccountStart;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11Pro.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import app.databinding.AppComponent;
import app.databinding.LinkWalletBinding;
import app.databinding.ManageWalletBinding;
import app.databinding.RechargeWalletBinding;
import backend.LocalBackend;

/** Adding cash and paying, cards and wallets, from the account screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, writing under
     * target/payment-jobs.
     */
    private final StartDriver driver = new StartDriver(new File("target/payment-jobs"));

    /**
     * Started once for the class; the tests also call LocalBackend.start() later to read the
     * backend's base address from its return value.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        // Runs after every test, pass or fail, so the next test's login starts from a logged-out
        // app.
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** The seeded user's account screen, logged in through the app's REST login, from the home side menu. */
    private MyAccountComponent openAccount() throws Exception {
        return openAccount("local@example.test");
    }

    /**
     * Fails at once if the account screen recorded problems. The account view is taken as the
     * first child of the activity's container.
     */
    private MyAccountComponent openAccount(String email) throws Exception {
        MyAccountActivity screen = MyAccountStart.open(driver, email);
        String shown = driver.record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        return (MyAccountComponent) ((ViewGroup) screen.findViewById(R.id.activity_container)).getChildAt(0);
    }

    /** Add cash from the account screen; an amount under the minimum is refused, a larger one opens the payment options. */
    private Dream11PaymentActivity paymentOptions() throws Exception {
        MyAccountComponent account = openAccount();
        return addCash(account);
    }

    /**
     * Starts from a shown account screen and returns the payment activity, which the settle at the
     * end has given time to load.
     */
    private Dream11PaymentActivity addCash(MyAccountComponent account) throws Exception {
        account.addBalanceButton.performClick();
        driver.settle(500);
        BaseActivity host = (BaseActivity) account.getContext();
        RefillFragment refill = (RefillFragment) host.getFragmentHelper().getCurrentFragment();
        EditText amount = refill.getView().findViewById(R.id.refill_amount);

        // Five is under the minimum of 12 shown in the error, so no screen opens and the field
        // shows the error.
        amount.setText("5");
        refill.getView().findViewById(R.id.refill_add).performClick();
        driver.settle(500);
        assertEquals("Add at least \u20b912", String.valueOf(amount.getError()));
        // use points the driver back at the account host, since the refill page lives in that
        // activity.
        String shown = driver.use(host).record();
        assertFalse(shown, shown.contains("PROBLEMS"));

        // 150 clears the minimum, so the tap starts the payment activity, which the driver waits
        // up to 5000 ms for.
        amount.setText("150");
        refill.getView().findViewById(R.id.refill_add).performClick();
        Activity options = driver.awaitNextScreen(5000);
        assertEquals(Dream11PaymentActivity.class, options.getClass());
        driver.settle(2000);
        return (Dream11PaymentActivity) options;
    }

    /** The account screen's add/remove cards row: the saved payment options, cards first, then the wallets. */
    private Dream11PaymentActivity manageOptions(MyAccountComponent account) throws Exception {
        // Manage payments opens in the same payment activity class, but with
        // ManagePaymentOptionsFragment as its first page.
        account.findViewById(R.id.cards_rel).performClick();
        Dream11PaymentActivity manage = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        assertEquals(ManagePaymentOptionsFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());
        return manage;
    }

    /** Links the seeded user's LOCALPAY wallet through the app's REST calls, as the OTP screens send them. */
    private void linkLocalPay() {
        // Sends the same requests as the wallet's OTP screens, with the provider's device and
        // event data. The OTP is read from the backend's record for the number. Tests call this
        // after openAccount, with the user logged in.
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        HttpInterface http = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface();
        LinkWalletOtpResponse sent = http.sendOtpToLinkWallet(new LinkWalletOtpRequest(provider.getDevice(), provider.getEventData(),
                "9876543210", "localpay")).blockingFirst();
        http.validateOtpToLinkWallet(new VerifyWalletOtpRequest(provider.getDevice(), provider.getEventData(), "9876543210",
                LocalBackend.data().lastOtp("9876543210"), sent.getOtpToken(), "localpay")).blockingFirst();
    }

    /**
     * The caller casts the result to the binding it expects; if another page is current, that cast
     * throws.
     */
    private ViewDataBinding binding(Dream11PaymentActivity screen) {
        return ((BaseFragmentMVP<?>) screen.getFragmentHelper().getCurrentFragment()).getBinding();
    }

    /** Taps the row of the current payment screen that shows the text. */
    private void tap(Dream11PaymentActivity screen, String text) throws Exception {
        // After the click it settles, points the driver at the screen and fails if the record
        // lists problems.
        row(screen, text).performClick();
        driver.settle(1000);
        String shown = driver.use(screen).record();
        assertFalse(shown, shown.contains("PROBLEMS"));
    }

    /** The view handling taps on the text shown on the current payment screen. */
    private View row(Dream11PaymentActivity screen, String text) throws Exception {
        // findViewsWithText collects every view showing the text, so the list may hold several
        // matches.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(driver.record(), found.isEmpty());
        // The last match found in the tree walk is taken. The climb then stops at the first
        // ancestor with a click listener, or at the root view if none has one.
        View row = found.get(found.size() - 1);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Plays the browser on the payment page the web view was given: loads it and hands the address it sends the browser
     * on to the page's client, as a WebView does on a redirect. The gateway stand-in takes no payment; with pay, the test
     * marks the order paid first.
     */
    public static void followPaymentPage(Dream11PaymentActivity screen, boolean pay) throws Exception {
        // The page fragment must be current, or the cast fails; its web view only records the
        // address it was told to load.
        WebView web = ((PaymentWebViewFragment) screen.getFragmentHelper().getCurrentFragment()).web;
        String page = shadowOf(web).getLastLoadedUrl();
        if (pay) {
            // The order id is what follows the last slash, e.g. ".../pay/abc" gives "abc".
            LocalBackend.data().markPaid(page.substring(page.lastIndexOf('/') + 1));
        }
        HttpURLConnection load = (HttpURLConnection) new URL(page).openConnection();
        // Turning off redirects lets the Location header be read rather than followed;
        // getHeaderField sends the request.
        load.setInstanceFollowRedirects(false);
        String next = load.getHeaderField("Location");
        load.disconnect();
        // The client gets the next address as a WebView would hand it on a redirect, and it
        // decides which screen shows next.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        // A static method has no test instance, so a new driver over the same directory does the
        // settling.
        new StartDriver(new File("target/payment-jobs")).settle(2000);
    }

    @Test
    public void addCashOpensThePaymentOptions() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        String shown = driver.record();
        // The record shows the amount carried into the options and the card entry row.
        assertTrue(shown, shown.contains("\u20b9150"));
        assertTrue(shown, shown.contains("Add new card"));
    }

    /** An amount that is no number, a lone decimal point, is refused as under the minimum rather than stopping the app. */
    @Test
    public void addCashRefusesALoneDecimalPoint() throws Exception {
        MyAccountComponent account = openAccount();
        account.addBalanceButton.performClick();
        driver.settle(500);
        RefillFragment refill = (RefillFragment) ((BaseActivity) account.getContext()).getFragmentHelper().getCurrentFragment();
        EditText amount = refill.getView().findViewById(R.id.refill_amount);
        // A lone "." gets the same minimum error as "5" does in addCash.
        amount.setText(".");
        refill.getView().findViewById(R.id.refill_add).performClick();
        driver.settle(500);
        assertEquals("Add at least \u20b912", String.valueOf(amount.getError()));
    }

    /** A new card; a number failing the Luhn check is refused, a valid one goes to the payment page, which answers unpaid. */
    @Test
    public void newCardIsCheckedThenPaid() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        tap(options, "Add new card");
        AddCardFragment card = (AddCardFragment) options.getFragmentHelper().getCurrentFragment();
        // Focus is moved from the number field to the expiry field, and leaving the number field
        // is what shows its error.
        card.cardNumber.requestFocus();
        // Luhn on 4111111111111111: the doubled digits sum 7 × 2 + 8 = 22, the others 8, total 30,
        // a multiple of 10. Ending in 2 makes it 31, so this number fails.
        card.cardNumber.setText("4111111111111112");
        card.validityNumber.requestFocus();
        assertEquals(options.getString(R.string.add_card_fragment_text3), String.valueOf(card.cardNumberLayout.getError()));
        assertFalse(card.addCard.isEnabled());

        card.cardNumber.setText("4111111111111111");
        // a valid number of a known network, as it is typed, shows no error
        assertNull(card.cardNumberLayout.getError());
        card.validityNumber.setText("12/30");
        card.cvvNumber.setText("123");
        // The add button enables only once number, expiry and CVV are all accepted.
        assertTrue(card.addCard.isEnabled());
        card.addCard.performClick();
        driver.settle(3000);
        PaymentWebViewFragment page = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        String url = shadowOf(page.web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(LocalBackend.start() + "/pay/"));

        String shown = driver.use(options).record();
        assertFalse(shown, shown.contains("PROBLEMS"));

        // backing out asks first; "No" stays on the page, which then answers unpaid: the payment options show again.
        page.onBackPressed();
        driver.settle(300);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        String asked = driver.use(options).record();
        assertTrue(asked, asked.contains("Are you sure?\nYour transaction will be cancelled\nNo\nYes\n"));
        assertFalse(asked, asked.contains("PROBLEMS"));
        // The negative button is "No": the page stays current until the redirect below returns to
        // the options.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(page, options.getFragmentHelper().getCurrentFragment());
        followPaymentPage(options, false);
        assertEquals(PaymentLandingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        assertEquals("Payment options", options.getTitle());
        assertFalse(options.isFinishing());
    }

    /** The question dismissed with the back key, the next back press asks again rather than leaving the payment page. */
    @Test
    public void dismissedCancelQuestionIsAskedAgain() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        tap(options, "Net banking");
        driver.settle(2000);
        tap(options, "First Local Bank");
        driver.settle(2000);
        PaymentWebViewFragment page = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        // Back on the activity reaches the page fragment, which shows the cancel question.
        options.onBackPressed();
        driver.settle(300);
        // Dismisses the question with its own back, not with either button.
        ShadowDialog.getLatestDialog().onBackPressed();
        driver.settle(300);
        options.onBackPressed();
        driver.settle(300);
        assertEquals(page, options.getFragmentHelper().getCurrentFragment());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A saved card is listed with the payment options; tapped, it takes its CVV and opens the payment page. A CVV that
     * is not 3 or 4 digits shakes the field and pays nothing.
     */
    @Test
    public void savedCardPays() throws Exception {
        MyAccountComponent account = openAccount("rival@example.test");
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        // The card is saved through REST before the options open, so it is listed masked to its
        // last four digits, 1881.
        AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface().addCard(new AddCardRequest("4012888888881881",
                "09", "2032", "Rival Player", provider.getDevice(), provider.getEventData())).blockingFirst();
        Dream11PaymentActivity options = addCash(account);
        assertTrue(driver.record().contains("XXXX XXXX XXXX 1881"));
        tap(options, "XXXX XXXX XXXX 1881");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText cvv = ask.findViewById(R.id.cvv_edit);
        // Two digits is short of the 3 or 4 a CVV needs.
        cvv.setText("66");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only 100 ms of the looper runs, so the shake is caught mid-way and the field is still
        // moved off its rest position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ask.isShowing());
        assertTrue(cvv.getTranslationY() != 0);
        driver.settle(1000);
        assertEquals(PaymentLandingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        // Three digits pass, so the dialog closes and the card's payment page loads.
        cvv.setText("737");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(ask.isShowing());
        driver.settle(3000);
        PaymentWebViewFragment web = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        assertTrue(shadowOf(web.web).getLastLoadedUrl().startsWith(LocalBackend.start() + "/pay/"));
        followPaymentPage(options, false);
        assertEquals(PaymentLandingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
    }

    /** A card saved from the manage screen is listed; cancelling its delete keeps it, confirming deletes it. */
    @Test
    public void savedCardIsDeleted() throws Exception {
        Dream11PaymentActivity manage = manageOptions(openAccount());
        tap(manage, "Add/Remove Cards");
        // The save-card layout opens AddCardFragment in the manage activity, and a saved card
        // brings back SaveCardListFragment.
        manage.findViewById(R.id.saveCardLayout).performClick();
        driver.settle(1000);
        AddCardFragment card = (AddCardFragment) manage.getFragmentHelper().getCurrentFragment();
        card.cardNumber.requestFocus();
        card.cardNumber.setText("5555555555554444");
        card.validityNumber.requestFocus();
        card.validityNumber.setText("11/31");
        card.cvvNumber.setText("321");
        card.addCard.performClick();
        driver.settle(3000);
        assertEquals(SaveCardListFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());
        assertTrue(driver.record(), driver.record().contains("XXXX XXXX XXXX 4444"));

        tap(manage, "Delete");
        DeleteCardDialog ask = (DeleteCardDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and deletes nothing, so the card stays listed.
        ask.findViewById(R.id.cancel).performClick();
        driver.settle(1000);
        assertFalse(ask.isShowing());
        assertTrue(driver.record().contains("XXXX XXXX XXXX 4444"));

        tap(manage, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        driver.settle(3000);
        String shown = driver.record();
        assertTrue(shown, shown.contains("Card deleted"));
        assertFalse(shown, shown.contains("XXXX XXXX XXXX 4444"));
    }

    /** Of three saved cards, the first is deleted, then the new first, its row moved up; the third is left. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void savedCardsAreDeletedInTurn() throws Exception {
        Dream11PaymentActivity manage = manageOptions(openAccount());
        tap(manage, "Add/Remove Cards");
        for (String number : new String[]{"5555555555554444", "4111111111111111", "4012888888881881"}) {
            manage.findViewById(R.id.saveCardLayout).performClick();
            driver.settle(1000);
            AddCardFragment card = (AddCardFragment) manage.getFragmentHelper().getCurrentFragment();
            card.cardNumber.requestFocus();
            card.cardNumber.setText(number);
            card.validityNumber.requestFocus();
            card.validityNumber.setText("11/31");
            card.cvvNumber.setText("321");
            card.addCard.performClick();
            driver.settle(3000);
        }
        String shown = driver.record();
        assertTrue(shown, shown.contains("XXXX XXXX XXXX 4444") && shown.contains("XXXX XXXX XXXX 1111") && shown.contains("XXXX XXXX XXXX 1881"));

        // Runs twice, with 3 and then 2 cards listed, always deleting the first row. The 4444 card
        // goes first, then 1111, which has moved up, leaving 1881.
        for (int left = 3; left > 1; left--) {
            ArrayList<View> found = new ArrayList<>();
            manage.getWindow().getDecorView().findViewsWithText(found, "Delete", View.FIND_VIEWS_WITH_TEXT);
            // Only views whose whole text is Delete are kept, which leaves one per card row.
            found.removeIf(view -> !"Delete".equals(((TextView) view).getText().toString()));
            assertEquals(driver.record(), left, found.size());
            found.get(0).performClick();
            driver.settle(1000);
            ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
            driver.settle(3000);
        }
        shown = driver.record();
        assertTrue(shown, shown.contains("XXXX XXXX XXXX 1881"));
        assertFalse(shown, shown.contains("XXXX XXXX XXXX 4444") || shown.contains("XXXX XXXX XXXX 1111"));
    }

    /** Net banking lists the banks; an unavailable one says so and can't be chosen, an available one opens its payment page. */
    @Test
    public void netBankingPaysThroughTheBank() throws Exception {
        Dream11PaymentActivity options = paymentOptions();
        tap(options, "Net banking");
        driver.settle(2000);
        assertTrue(driver.record().contains("Temporarily unavailable"));
        // The unavailable bank's row is not clickable, and the fragment shown stays
        // NetBankingFragment.
        assertFalse(row(options, "Second Local Bank").isClickable());
        assertEquals(NetBankingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());

        tap(options, "First Local Bank");
        driver.settle(2000);
        PaymentWebViewFragment page = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        assertTrue(shadowOf(page.web).getLastLoadedUrl().startsWith(LocalBackend.start() + "/pay/"));
        followPaymentPage(options, false);
        // Unpaid, the bank's page returns to the bank list rather than to the payment options.
        assertEquals(NetBankingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
    }

    /** UPI takes the payer's UPI id: pay stays off while it is empty, then the payment page opens; paid, the cash is added. */
    @Test
    public void upiPaysWithTheUpiId() throws Exception {
        MyAccountComponent account = openAccount("rival@example.test");
        // The balance before paying, read as text, e.g. "₹1,234.5" without its sign and commas
        // gives 1234.5.
        String before = account.tv_my_account_unutilized_value.getText().toString();
        Dream11PaymentActivity options = addCash(account);
        tap(options, "LOCALUPI");
        View page = options.getFragmentHelper().getCurrentFragment().getView();
        EditText upiId = page.findViewById(R.id.amount_input_1);
        View pay = page.findViewById(R.id.amount_input_2);
        // Pay stays disabled until a UPI id is typed.
        assertFalse(pay.isEnabled());

        upiId.setText("player@localupi");
        driver.settle(300);
        assertTrue(pay.isEnabled());
        pay.performClick();
        driver.settle(3000);
        PaymentWebViewFragment web = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        assertTrue(shadowOf(web.web).getLastLoadedUrl().startsWith(LocalBackend.start() + "/pay/"));
        // Paid, the payment activity finishes, and the reopened account shows the balance read
        // before plus the 150 added.
        followPaymentPage(options, true);
        assertTrue(options.isFinishing());
        assertEquals(Double.parseDouble(before.substring(1).replace(",", "")) + 150,
                Double.parseDouble(openAccount("rival@example.test").tv_my_account_unutilized_value.getText().toString().substring(1).replace(",", "")), 0.001);
    }

    /** A wallet is linked by the OTP sent to a mobile number; a short number is refused first. */
    @Test
    public void walletIsLinkedByOtp() throws Exception {
        MyAccountComponent account = openAccount("rival@example.test");
        Dream11PaymentActivity manage = manageOptions(account);
        assertTrue(driver.record().contains("LOCALPAY\nLINK ACCOUNT"));
        tap(manage, "LOCALPAY");
        driver.settle(1000);
        LinkWalletBinding link = (LinkWalletBinding) binding(manage);
        // Five digits is too short, so the form shows its error and asks for no OTP.
        link.mobileNumberInput.setText("98765");
        link.submitButton.performClick();
        driver.settle(500);
        assertTrue(driver.record().contains(manage.getString(R.string.link_wallet_binding_text4)));

        link.mobileNumberInput.setText("9876500000");
        link.submitButton.performClick();
        // The OTP request waits for the device's (debounced) connectivity signal.
        driver.settle(4000);
        assertEquals(VerifyWalletFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());
        EditText otp = manage.findViewById(R.id.otp_input);
        // The OTP is read from the backend's record for the number, as the user would read it from
        // the message.
        otp.setText(LocalBackend.data().lastOtp("9876500000"));
        String shown = driver.record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        assertTrue(shown, shown.contains("Enter the OTP we sent to 9876500000"));
        tap(manage, manage.getString(R.string.verify));
        driver.settle(3000);
        assertEquals(ManagePaymentOptionsFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());
        shown = driver.record();
        assertTrue(shown, shown.contains("LOCALPAY\n\u20b90") && shown.contains("Manage payments"));
        // The OTP page took its arrow with it: Manage payments, the wallet's page and its recharge page show none.
        assertFalse(StartDriver.showsUp(manage));
        tap(manage, "LOCALPAY");
        assertFalse(StartDriver.showsUp(manage));
        tap(manage, manage.getString(R.string.recharge_wallet_action));
        assertFalse(StartDriver.showsUp(manage));
        // Two backs leave the recharge page and then the wallet's page, so Manage payments is
        // current again.
        manage.onBackPressed();
        driver.settle(500);
        manage.onBackPressed();
        driver.settle(500);
        // Linked, the number and OTP pages are closed: Back leaves for My Account.
        backToMyAccount(manage, account);
    }

    /** Back from the payment screen closes it; the user is back on My Account, shown afresh. */
    private void backToMyAccount(Dream11PaymentActivity screen, MyAccountComponent account) throws Exception {
        // On Manage payments, back finishes the payment activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // AccountBalanceJobTest.backOn brings My Account back; the driver then records it afresh.
        AccountBalanceJobTest.backOn((Activity) account.getContext());
        driver.settle(1000);
        String shown = driver.use((Activity) account.getContext()).record();
        assertTrue(shown, shown.contains("My Account") && !shown.contains("PROBLEMS"));
    }

    /** A linked wallet short of the amount is recharged by the shortfall, which opens its payment page. */
    @Test
    public void walletIsRechargedToPay() throws Exception {
        MyAccountComponent account = openAccount();
        linkLocalPay();
        Dream11PaymentActivity options = addCash(account);
        tap(options, "Wallets");
        driver.settle(2000);
        tap(options, "LOCALPAY");
        driver.settle(1000);
        RechargeWalletBinding recharge = (RechargeWalletBinding) binding(options);
        // The amount field opens at the shortfall against the 150 being added, so it reads 150 for
        // a wallet holding nothing.
        assertEquals("150", recharge.amountEditText.getText().toString());
        assertTrue(recharge.rechargeButton.isClickable());
        recharge.rechargeButton.performClick();
        driver.settle(3000);
        PaymentWebViewFragment web = (PaymentWebViewFragment) options.getFragmentHelper().getCurrentFragment();
        assertTrue(shadowOf(web.web).getLastLoadedUrl().startsWith(LocalBackend.start() + "/pay/"));
        // The recharge page answers unpaid: the recharge screen shows again.
        followPaymentPage(options, false);
        assertEquals(RechargeWalletFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        String shown = driver.use(options).record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        // Back goes through the pages seen: the wallets, the payment options, then out.
        options.onBackPressed();
        driver.settle(1000);
        assertEquals(WalletsOptionsFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        shown = driver.record();
        assertTrue(shown, shown.contains("LOCALPAY") && !shown.contains("PROBLEMS"));
        // Paid, the shortfall went into the wallet: the wallets show again and say so; the wallet can now pay.
        tap(options, "LOCALPAY");
        ((RechargeWalletBinding) binding(options)).rechargeButton.performClick();
        driver.settle(3000);
        followPaymentPage(options, true);
        assertEquals(WalletsOptionsFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        shown = driver.record();
        assertTrue(shown, shown.contains("Money added to your LOCALPAY wallet.") && shown.contains("Pay from LOCALPAY"));
        options.onBackPressed();
        // Back now steps from the wallets to the payment options, and then out.
        assertEquals(PaymentLandingFragment.class, options.getFragmentHelper().getCurrentFragment().getClass());
        options.onBackPressed();
        assertTrue(options.isFinishing());
    }

    /**
     * From Manage payments: the bank player's linked wallet (\u20b9300): its RECHARGE takes the amount the user types and opens its payment page;
     * paid, its pages close on Manage payments, which shows the new balance. Back from the recharge page returns to the
     * wallet's page.
     */
    @Test
    public void walletIsRechargedFromManagePayments() throws Exception {
        MyAccountComponent account = openAccount("bank@example.test");
        Dream11PaymentActivity manage = manageOptions(account);
        tap(manage, "LOCALPAY");
        ManageWalletFragment wallet = (ManageWalletFragment) manage.getFragmentHelper().getCurrentFragment();
        tap(manage, manage.getString(R.string.recharge_wallet_action));
        // Back from the recharge page returns to this same wallet page, titled with the wallet's
        // name.
        manage.onBackPressed();
        driver.settle(500);
        assertEquals(wallet, manage.getFragmentHelper().getCurrentFragment());
        assertEquals("LOCALPAY", manage.getTitle());
        tap(manage, manage.getString(R.string.recharge_wallet_action));
        RechargeWalletBinding recharge = (RechargeWalletBinding) binding(manage);
        recharge.amountEditText.setText("345");
        driver.settle(300);
        String shown = driver.record();
        // A null in the record would mean the typed amount reached the page's text unformatted.
        assertFalse(shown, shown.contains("PROBLEMS") || shown.contains("null"));
        recharge.rechargeButton.performClick();
        driver.settle(3000);
        PaymentWebViewFragment web = (PaymentWebViewFragment) manage.getFragmentHelper().getCurrentFragment();
        assertTrue(shadowOf(web.web).getLastLoadedUrl().startsWith(LocalBackend.start() + "/pay/"));
        followPaymentPage(manage, true);
        // Paid, the wallet and recharge pages are closed, leaving only Manage payments on the back
        // stack.
        assertEquals(1, manage.getFragmentHelper().getBackStackCount());
        shown = driver.record();
        // ₹300 held plus ₹345 recharged gives the ₹645 shown.
        assertTrue(shown, shown.contains("Manage payments") && shown.contains("LOCALPAY\n\u20b9645"));
        backToMyAccount(manage, account);
    }

    /** A linked wallet's page unlinks it after asking; cancelling keeps it linked. */
    @Test
    public void walletIsUnlinked() throws Exception {
        MyAccountComponent account = openAccount();
        linkLocalPay();
        Dream11PaymentActivity manage = manageOptions(account);
        tap(manage, "LOCALPAY");
        driver.settle(1000);
        ManageWalletBinding wallet = (ManageWalletBinding) binding(manage);
        // Tapping the wallet type asks before unlinking.
        wallet.walletTypeView.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the wallet linked and its page open.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        driver.settle(500);
        assertEquals(ManageWalletFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());

        wallet.walletTypeView.performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unlink LOCALPAY from your account? You can link it again later.", shadowOf(ask).getMessage().toString());
        // Confirming unlinks and returns to Manage payments, where the wallet offers LINK ACCOUNT
        // again.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(3000);
        String shown = driver.record();
        assertEquals(ManagePaymentOptionsFragment.class, manage.getFragmentHelper().getCurrentFragment().getClass());
        assertTrue(shown, shown.contains("LOCALPAY\nLINK ACCOUNT"));
    }

    /** The saved payment options: the card row and each linkable wallet with its balance once linked. */
    @Test
    public void savedOptionsAreListed() throws Exception {
        MyAccountComponent account = openAccount();
        linkLocalPay();
        manageOptions(account);
        String shown = driver.record();
        assertTrue(shown, shown.contains("Add/Remove Cards"));
        // Linked just now, the wallet is listed with its balance of ₹0.
        assertTrue(shown, shown.contains("LOCALPAY\n\u20b90"));
        // The TESTWALLET entry must not be among the listed options.
        assertFalse(shown, shown.contains("TESTWALLET"));
    }
}
