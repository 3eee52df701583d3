/*
 * End-to-end Robolectric tests of the account screen, run against a local backend that is started
 * once for the whole class. Each test logs a seeded user in through the app's REST login. It then
 * drives the real app from launch, through the home side menu via MyAccountStart, to My Account,
 * and from there into add cash, the payment options, withdrawal, recent transactions or coupons.
 * The helpers find views by type or by text and read the visible text by walking the view tree.
 * backOn replays the lifecycle a screen goes through when the user comes back to it. The device
 * cache is cleared after every test, so the next test starts logged out.
 */
package com.app.dream11.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.Payment.Dream11PaymentActivity;
import com.app.dream11.Payment.PaymentJobsTest;
import com.app.dream11.Payment.RefillFragment;
import com.app.dream11.Utils.FlowStates;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.databinding.AppComponent;
import app.databinding.RelativeTimeTextView;
import backend.LocalBackend;

/**
 * A logged-in user opens the account screen and sees the balance the server holds, split into its parts; the withdrawal
 * from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBalanceJobTest {

    /**
     * Runs once before any test of the class; every login and balance below is answered by this
     * backend, so the expected amounts follow from its seeded users.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        // Without this the next test would start with the previous user's session still saved.
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** Logs the seeded user in through the app's REST login, its answer saved as the login screen does. */
    private static void logIn(String email) {
        // blockingFirst waits on the test thread for the login answer, so the session is saved
        // before any screen opens; every login in these tests uses the same password.
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), email, "secret1"))
                .blockingFirst());
    }

    /** The account screen of the seeded user, opened from the home side menu once logged in. */
    private static MyAccountComponent openAccount() throws Exception {
        return openAccount("local@example.test");
    }

    /**
     * Each call logs in again and launches the app from the start, so calling it twice in one test
     * gives a fresh screen whose values are reloaded from the backend.
     */
    private static MyAccountComponent openAccount(String email) throws Exception {
        MyAccountActivity screen = MyAccountStart.open(new StartDriver(new File("target/account-job")), email);
        // The account view is taken as the first child of the activity's container; the cast fails
        // if another view sits there first.
        return (MyAccountComponent) ((ViewGroup) screen.findViewById(com.app.dream11Pro.R.id.activity_container)).getChildAt(0);
    }

    @Test
    public void accountScreenShowsTheBalance() throws Exception {
        MyAccountComponent account = openAccount();

        // The total of 170 is the sum of the three parts checked below (100 unutilized + 50
        // winnings + 20 bonus), each shown with the currency sign and no decimals.
        assertEquals("\u20b9170", account.tv_my_account_balance_value.getText().toString());
        assertEquals("\u20b9100", account.tv_my_account_unutilized_value.getText().toString());
        assertEquals("\u20b950", account.tv_my_account_winnings_value.getText().toString());
        assertEquals("\u20b920", account.tv_my_account_bonus_value.getText().toString());
    }

    /** An unverified user's withdraw leads to verification first. */
    @Test
    public void withdrawBeforeVerificationOpensVerification() throws Exception {
        MyAccountComponent account = openAccount();
        Button withdraw = (Button) account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw);
        // Until the user is verified, the withdraw button carries the verify label rather than a
        // withdraw label.
        assertEquals(account.getContext().getString(com.app.dream11Pro.R.string.verify), withdraw.getText().toString());

        withdraw.performClick();
        // The click starts a new activity rather than swapping a fragment, so the test reads it
        // from the shadow application's queue of started intents.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The first view of the type in the tree under the view, as the screen shows it. */
    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first in child order, with the view itself checked before its children, so an
        // enclosing view of the type wins over one nested inside it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop condition doubles as the group test, so for a plain view the walk ends without
        // visiting any children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing in the subtree matches; callers use the result directly, so a missing
        // view surfaces as a NullPointerException.
        return null;
    }

    /** The visible text of the screen. */
    private static String shown(View view) {
        // Each text view adds its text plus a newline, so adjacent labels read as separate lines,
        // as in an amount line followed by "Cash added".
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        // A group's children are visited only while that group is VISIBLE, which keeps hidden
        // sections out of the result.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The bank player pays from the linked wallet on adding cash, then unlinks the bank account from the withdraw screen. */
    @Test
    public void payFromTheWalletThenUnlinkTheBank() throws Exception {
        // Logs in the bank user, whose account screen carries the instant-withdrawal tip checked
        // just below.
        MyAccountComponent account = openAccount("bank@example.test");
        // an instant withdrawal's tip says what it offers
        assertTrue(shown(account), shown(account).contains("Withdraw your winnings instantly to your bank account\nClose"));
        // The screen is already open; this driver serves only for settle and awaitNextScreen on
        // the screens that follow.
        StartDriver driver = new StartDriver(new File("target/account-job"));
        account.addBalanceButton.performClick();
        driver.settle(500);
        // Add cash shows the refill page as a fragment inside the same activity, not as a new
        // screen.
        RefillFragment refill = (RefillFragment) ((BaseActivity) account.getContext()).getFragmentHelper().getCurrentFragment();
        ((EditText) refill.getView().findViewById(com.app.dream11Pro.R.id.refill_amount)).setText("150");
        refill.getView().findViewById(com.app.dream11Pro.R.id.refill_add).performClick();
        // The payment options open as a separate activity, which the driver waits up to five
        // seconds for.
        Dream11PaymentActivity options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        ArrayList<View> wallets = new ArrayList<>();
        options.getWindow().getDecorView().findViewsWithText(wallets, "Wallets", View.FIND_VIEWS_WITH_TEXT);
        // The last match is tapped because the text also appears in a section header above the
        // entry.
        wallets.get(wallets.size() - 1).performClick();
        driver.settle(2000);
        ArrayList<View> payFrom = new ArrayList<>();
        options.getWindow().getDecorView().findViewsWithText(payFrom, "Pay from LOCALPAY", View.FIND_VIEWS_WITH_TEXT);
        payFrom.get(0).performClick();
        driver.settle(2000);
        // Paying from the linked wallet needs no payment page; the options screen finishing is the
        // sign that the payment went through.
        assertTrue(options.isFinishing());

        // The 150 left the wallet for the deposit; the withdraw screen refuses an amount under the minimum, then unlinks the bank.
        account = openAccount("bank@example.test");
        // Reopening reloads the balance from the backend, so the unutilized amount of 250 already
        // includes the 150 just deposited.
        assertEquals("\u20b9250", account.tv_my_account_unutilized_value.getText().toString());
        account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw).performClick();
        Dream11PaymentActivity withdrawing = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        View withdraw = withdrawing.getFragmentHelper().getCurrentFragment().getView();
        // The recorded dump doubles as the assertion message, so a failure shows what the screen
        // held.
        String shown = driver.use(withdrawing).record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        assertEquals("Withdraw", withdrawing.getTitle());
        // The withdraw page's amount field is the first EditText in its tree.
        EditText amount = find(withdraw, EditText.class);
        amount.setText("50");
        click(withdraw, withdrawing.getString(com.app.dream11Pro.R.string.withdraw_action));
        driver.settle(1000);
        // 50 is below the minimum, so the field carries the below-minimum error formatted with
        // 200; the next attempt uses exactly that minimum.
        assertEquals(withdrawing.getString(com.app.dream11Pro.R.string.withdraw_below_min, "200"), String.valueOf(amount.getError()));
        // withdrawn, the page shows the winnings left, and so does My Account when the user is back on it.
        amount.setText("200");
        click(withdraw, withdrawing.getString(com.app.dream11Pro.R.string.withdraw_action));
        driver.settle(2000);
        // After 200 is withdrawn, the page reports 300 in winnings left, the same value My Account
        // must show at the end.
        assertTrue(shown(withdraw), shown(withdraw).contains(withdrawing.getString(com.app.dream11Pro.R.string.withdraw_winnings, "300")));

        click(withdraw, withdrawing.getString(com.app.dream11Pro.R.string.withdraw_unlink));
        // Unlinking the bank hands off to verification as a new screen.
        assertEquals(VerificationActivity.class, driver.awaitNextScreen(5000).getClass());
        // The account activity sat behind the payment screens, so its stop and restart are
        // replayed to make it show the updated winnings.
        backOn((Activity) account.getContext());
        driver.settle(1000);
        assertEquals("\u20b9300", account.tv_my_account_winnings_value.getText().toString());
    }

    /**
     * RECHARGE_AND_WITHDRAW: paying more than the balance of the wallet the app can't recharge opens that wallet's page;
     * paid there, the amount is added and the wallet options show again.
     */
    @Test
    public void payFromAWalletThatCantBeRecharged() throws Exception {
        // The rival user's balance is read first because the expected result is measured relative
        // to it.
        MyAccountComponent account = openAccount("rival@example.test");
        String before = account.tv_my_account_unutilized_value.getText().toString();
        StartDriver driver = new StartDriver(new File("target/account-job"));
        account.addBalanceButton.performClick();
        driver.settle(500);
        RefillFragment refill = (RefillFragment) ((BaseActivity) account.getContext()).getFragmentHelper().getCurrentFragment();
        ((EditText) refill.getView().findViewById(com.app.dream11Pro.R.id.refill_amount)).setText("400");
        refill.getView().findViewById(com.app.dream11Pro.R.id.refill_add).performClick();
        Dream11PaymentActivity options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        // Here the Wallets section and then its Pay from entry are tapped through click, which
        // takes the last view showing each text.
        click(options.getWindow().getDecorView(), "Wallets");
        driver.settle(2000);
        String shown = driver.use(options).record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        click(options.getWindow().getDecorView(), "Pay from");
        driver.settle(3000);
        // 400 is more than this wallet holds, so the app opens the wallet's payment page in a
        // web-view fragment instead of paying directly.
        assertEquals("PaymentWebViewFragment", options.getFragmentHelper().getCurrentFragment().getClass().getSimpleName());
        // Passing true answers the page as paid; afterwards the options return to the wallet list.
        PaymentJobsTest.followPaymentPage(options, true);
        assertEquals("WalletsOptionsFragment", options.getFragmentHelper().getCurrentFragment().getClass().getSimpleName());
        // substring(1) drops the currency sign and removing commas undoes digit grouping, so a
        // balance of 1,250 parses as 1250.0; the reopened balance must equal that plus 400, within
        // 0.001.
        assertEquals(Double.parseDouble(before.substring(1).replace(",", "")) + 400,
                Double.parseDouble(openAccount("rival@example.test").tv_my_account_unutilized_value.getText().toString().substring(1).replace(",", "")), 0.001);
    }

    /** The user is back on the screen once the one it opened has closed: the system stopped it meanwhile and restarts it. */
    public static void backOn(Activity screen) {
        // Pause and stop come first, so that restart, start and resume follow from a stopped
        // state, in the order the system uses when a covered activity returns to the front.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnRestart(screen);
        system.callActivityOnStart(screen);
        system.callActivityOnResume(screen);
    }

    /** Taps the view of the screen that shows the text (the last one, below a section header of that name). */
    private static void click(View screen, String text) {
        // findViewsWithText matches a case-insensitive substring of the shown text; the last match
        // is tapped, and no match at all fails with an IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    /**
     * Adds cash by UPI from the account screen; the payment page answers paid when the test pays, else unpaid. Returns the
     * balance the add cash page shows when the user is back on it.
     */
    private static String addCashByUpi(MyAccountComponent account, String amount, boolean pay) throws Exception {
        StartDriver driver = new StartDriver(new File("target/account-job"));
        account.addBalanceButton.performClick();
        driver.settle(500);
        BaseActivity host = (BaseActivity) account.getContext();
        RefillFragment refill = (RefillFragment) host.getFragmentHelper().getCurrentFragment();
        // While the refill page is shown the account view is hidden; the visibility check at the
        // end proves that Back returned to it.
        assertEquals(View.GONE, account.getVisibility());
        ((EditText) refill.getView().findViewById(com.app.dream11Pro.R.id.refill_amount)).setText(amount);
        refill.getView().findViewById(com.app.dream11Pro.R.id.refill_add).performClick();
        Dream11PaymentActivity options = (Dream11PaymentActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        // LOCALUPI opens a page inside the options activity; its first input takes the UPI address
        // and its second view submits it.
        click(options.getWindow().getDecorView(), "LOCALUPI");
        driver.settle(1000);
        View page = options.getFragmentHelper().getCurrentFragment().getView();
        ((EditText) page.findViewById(com.app.dream11Pro.R.id.amount_input_1)).setText("player@localupi");
        driver.settle(300);
        page.findViewById(com.app.dream11Pro.R.id.amount_input_2).performClick();
        driver.settle(3000);
        // pay decides whether the payment page answers paid or unpaid.
        PaymentJobsTest.followPaymentPage(options, pay);
        // The options screen is closed here and the host's return is replayed, so the refill page
        // reloads its balance.
        options.finish();
        backOn(host);
        driver.settle(1000);
        // The balance is read while the refill page is still current; Back then leaves it for the
        // account view.
        String balance = ((TextView) refill.getView().findViewById(com.app.dream11Pro.R.id.refill_balance)).getText().toString();
        host.onBackPressed();
        driver.settle(500);
        assertEquals(View.VISIBLE, account.getVisibility());
        return balance;
    }

    /** Recent transactions: none yet says so; a paid add-cash order is listed with its invoice, which is e-mailed; a pending one without. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void recentTransactionsWithTheInvoice() throws Exception {
        MyAccountComponent account = openAccount("mail@example.test");
        BaseActivity screen = (BaseActivity) account.getContext();
        // use(screen) points the driver at this activity, so the later record calls read its
        // window.
        StartDriver driver = new StartDriver(new File("target/account-job")).use(screen);
        String title = "My Account";
        account.recent_transactions.performClick();
        driver.settle(2000);
        String shown = driver.record();
        // This user has no orders yet, so the list shows its empty text.
        assertTrue(shown, shown.contains("RECENT TRANSACTIONS\nNo transactions yet"));
        // No problems may be found under the decor view; the empty list prints as [].
        assertEquals("[]", StartDriver.problems(screen.getWindow().getDecorView()).toString());
        // the toolbar's up arrow goes back, as Back does: to the card, and from the card out of My Account
        StartDriver.tapUp(screen);
        driver.settle(500);
        Toolbar toolbar = screen.findViewById(com.app.dream11Pro.R.id.toolbar);
        // The first up tap returns from the transactions to the account card, whose toolbar title
        // is My Account.
        assertEquals("back on the card, its own title", title, toolbar.getTitle().toString());

        // paid, the add cash page and then My Account show the new balance.
        assertEquals("Current balance: \u20b995", addCashByUpi(account, "95", true));
        // The balance was 0 before, since adding 95 leaves both the add cash page and My Account
        // at 95.
        assertEquals("\u20b995", account.tv_my_account_balance_value.getText().toString());
        // the dialog that says the cash was added shows its whole OK button, however many digits the amount has
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View ok = ShadowDialog.getLatestDialog().findViewById(com.app.dream11Pro.R.id.okbtn);
        Rect whole = new Rect();
        // The OK button's visible rect must cover its whole height, so no part of it is clipped by
        // the dialog.
        assertTrue(ok.getLocalVisibleRect(whole) && whole.height() == ok.getHeight() && ok.getHeight() >= ok.getMinimumHeight());
        ok.performClick();
        assertEquals(title, toolbar.getTitle().toString());
        // This 200 order is answered unpaid, so it is listed below as pending.
        addCashByUpi(account, "200", false);
        account.recent_transactions.performClick();
        driver.settle(2000);
        shown = driver.record();
        assertTrue(shown, shown.contains("+ \u20b995\nCash added"));
        assertTrue(shown, shown.contains("+ \u20b9200\nAdd cash pending"));
        assertEquals("[]", StartDriver.problems(screen.getWindow().getDecorView()).toString());
        ArrayList<View> invoices = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(invoices, screen.getString(com.app.dream11Pro.R.string.recent_transaction_invoice),
                View.FIND_VIEWS_WITH_TEXT);
        // Only the paid 95 order carries an invoice link.
        assertEquals(1, invoices.size());
        invoices.get(0).performClick();
        driver.settle(1000);
        assertTrue(shown(screen.getWindow().getDecorView()), shown(screen.getWindow().getDecorView())
                .contains(screen.getString(com.app.dream11Pro.R.string.invoice_send_success)));
        // The first up tap leaves the transactions for the account card; the second finishes My
        // Account.
        StartDriver.tapUp(screen);
        driver.settle(500);
        assertEquals(View.VISIBLE, account.getVisibility());
        StartDriver.tapUp(screen);
        assertTrue(screen.isFinishing());
    }

    /** A coupon code typed on the coupon screen: too short a code can't be sent, a wrong one is refused, a right one adds its bonus. */
    @Test
    public void applyACoupon() throws Exception {
        // Logs in without opening My Account; the home screen is then started directly in the
        // coupon-input flow state.
        logIn("rival@example.test");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, new FlowState(FlowStates.COUPON_CODE_INPUT));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        StartDriver driver = new StartDriver(new File("target/account-job"));
        driver.settle(1000);
        View screen = home.getFragmentHelper().getCurrentFragment().getView();
        EditText code = find(screen, EditText.class);
        // The apply control is the first view of this type on the coupon page.
        View apply = find(screen, RelativeTimeTextView.class);

        code.setText("WEL");
        driver.settle(100);
        // Three characters is too short a code, so apply stays disabled.
        assertFalse(apply.isEnabled());

        code.setText("WELCOME25");
        apply.performClick();
        driver.settle(1000);
        View window = home.getWindow().getDecorView();
        assertTrue(shown(window), shown(window).contains("This coupon is not valid"));

        code.setText("WELCOME50");
        apply.performClick();
        driver.settle(1000);
        assertTrue(shown(window), shown(window).contains("\u20b950 bonus added"));
        // An accepted code also clears the input field.
        assertEquals("", code.getText().toString());
    }
}
