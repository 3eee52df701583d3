/*
 * Robolectric tests that drive the app's verification screens end to end against a local backend
 * that is started once for the whole class. Each test gets logged in either through My Account or
 * by calling the app's own HTTP interface and saving the reply in the device cache. It then fills
 * the verification forms, checks that bad input is refused on the form, and checks the final text
 * or dialog state. The backend must be up before any test runs, and the cache is cleared after
 * each test. The tests also read static fields of VerificationActivity and PanFragment, which stay
 * shared between them.
 */
package com.app.dream11.Verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.RegistrationDetails;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.account.MyAccountActivity;
import com.app.dream11.account.MyAccountStart;
import com.app.dream11.contest.ui.LeagueActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import app.databinding.AppComponent;
import backend.LocalBackend;

/** A user verifies the PAN, then the bank account, on the verification screen the app opens for VERIFICATION. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own driver writing under
     * this directory. The tests use it to wait for the next screen, to let queued work run for a
     * given number of milliseconds (settle), and to record a screen's text; a recording that
     * contains "PROBLEMS" fails a test.
     */
    private final StartDriver driver = new StartDriver(new File("target/verification-jobs"));

    /**
     * Runs once before any test, so the login, OTP and mail-link calls below can reach a server.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        // JUnit fixes no test order, so without this a later test could inherit the previous
        // test's login.
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** Takes a photo with the camera the screen opens: the camera writes the file the app named and answers OK. */
    private void takePhoto(Activity screen) throws Exception {
        // Position 1 of the latest alert dialog's list is the camera choice; pickDocument uses
        // position 0. Both the position and the id are passed as 1.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        // The intent is peeked rather than taken, so receiveResult can match the request the
        // screen started.
        Intent camera = shadowOf(screen).peekNextStartedActivityForResult().intent;
        // Only one of these static URIs may be set, so null ones are skipped. A set one is treated
        // as a file path, and three bytes are written so the file exists and is not empty before
        // the result arrives.
        for (String photo : new String[]{VerificationActivity.capturedImageUri, VerificationActivity.proofUri}) {
            if (photo != null) {
                Files.write(new File(Uri.parse(photo).getPath()).toPath(), new byte[]{1, 2, 3});
            }
        }
        // The data is null because the photo is expected in the file the app named, not in the
        // reply.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        driver.settle(300);
    }

    /** A documents app's provider: it names its files and their type, but gives no path to them. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        /**
         * Reports an image type for every URI, so a type check on the pick passes and only the
         * missing path is left to fail.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Picks a photo from the gallery the screen opens, in a documents app. */
    private void pickDocument(Activity screen) throws Exception {
        Robolectric.buildContentProvider(Documents.class).create("local.documents");
        // Granted up front so a storage permission prompt does not stop the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent picker = shadowOf(screen).peekNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://local.documents/proof.png")));
        driver.settle(300);
    }

    /** From My Account's Verify; once the bank details are under review, Back leaves the done steps for My Account. */
    @Test
    public void panThenBankAccount() throws Exception {
        // Opens My Account already logged in as this player; the withdraw button below is the
        // Verify entry.
        MyAccountActivity account = MyAccountStart.open(driver, "rival@example.test");
        // Granted before the first photo so the camera opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw).performClick();
        // Waits up to 5000 ms for the screen the click starts.
        VerificationActivity screen = (VerificationActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);

        // PAN; a number not in the PAN format is refused on the form.
        PanFragment pan = (PanFragment) screen.getFragmentHelper().getCurrentFragment();
        String shown = driver.record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        assertEquals("Verify PAN", screen.getTitle());
        pan.uploadButton.performClick();
        takePhoto(screen);
        pan.nameInput.setText("Rival Player");
        // The user picks the first state from the list (the spinner reports a pick on its next layout, which the test runs now).
        pan.stateSpinner.setSelection(1);
        pan.stateSpinner.getOnItemSelectedListener().onItemSelected(pan.stateSpinner, null, 1, 1);
        PanFragment.dobView.performClick();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 sets May.
        dob.updateDate(1990, 4, 14);
        dob.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // This number is refused, while "abcde1234f" below is accepted. The check therefore takes
        // lower-case letters and needs a letter in the last place.
        pan.panNumberInput.setText("ABCDE12345");
        pan.submitButton.performClick();
        driver.settle(500);
        // String.valueOf turns a missing error into "null", so a failure shows what was actually
        // set.
        assertEquals("Please enter valid pan number", String.valueOf(pan.pan_no.getError()));

        pan.panNumberInput.setText("abcde1234f");
        pan.submitButton.performClick();
        // The longer wait covers the submit reaching the backend and the bank fragment replacing
        // the PAN one.
        driver.settle(3000);

        // the bank account opens next; a short account number is refused on the form.
        BankFragment bank = (BankFragment) screen.getFragmentHelper().getCurrentFragment();
        // The "saved" message over the toolbar goes after its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shown = driver.record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        // A file picked in a documents app whose provider gives no file path is refused with a message.
        bank.proofButton.performClick();
        pickDocument(screen);
        // A successful camera photo follows, showing that a refused pick leaves the proof button
        // usable.
        assertEquals("Something went wrong please try again...", ShadowToast.getTextOfLatestToast());
        bank.proofButton.performClick();
        takePhoto(screen);
        bank.bankNameEditText.setText("Local Bank");
        // Four digits are refused even when both fields match. The error is set during the click,
        // so no settle is needed before reading it.
        bank.accountNumberEditText.setText("1234");
        bank.reAccountNumberEditText.setText("1234");
        bank.submitButton.performClick();
        assertEquals("Please enter valid account number", String.valueOf(bank.bank_no.getError()));
        // A refused submit keeps the user on the bank step.
        assertEquals("Verify bank account", screen.getTitle());

        bank.accountNumberEditText.setText("123456789012");
        bank.reAccountNumberEditText.setText("123456789012");
        // The IFSC code fills in the bank and its branch.
        bank.ifscEditText.setText("LOCL0005678");
        // The IFSC lookup runs in the background; the wait lets its answer fill the form before
        // submit.
        driver.settle(1000);
        bank.submitButton.performClick();
        driver.settle(3000);
        // The "saved" message over the toolbar has a timer, so the looper is run on past it before
        // recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shown = driver.record();
        assertTrue(shown, shown.contains("Your Bank details are under review") && !shown.contains("PROBLEMS"));
        assertEquals("Verify bank account", screen.getTitle());
        // On the under-review state, Back finishes the whole screen instead of stepping back to
        // the PAN.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        AccountBalanceJobTest.backOn(account);
        driver.settle(1000);
        // The recording is switched to My Account, because the driver was last recording the
        // verification screen.
        shown = driver.use(account).record();
        assertTrue(shown, shown.contains("My Account") && !shown.contains("PROBLEMS"));
    }

    /** A new player verifies the mobile number by OTP, then gives an e-mail; a short number and a malformed e-mail are refused on the form. */
    @Test
    public void mobileThenEmail() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        // The player is registered directly through the app's HTTP interface with a synchronous
        // call. The saved reply makes the app start as that new player, without going through any
        // screen.
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().register(new RegistrationDetails("", "new@example.test", "secret1", null, null, provider.getDevice(),
                        provider.getEventData())).execute().body());
        // Granted so the mobile step can listen for the OTP message without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra(BaseActivity.EXTRA_FLOW_STATE, new FlowState(FlowStates.VERIFICATION));
        // setup() runs create, start and resume. The screen was not opened through the driver, so
        // use(screen) below points the recording at it.
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class, open).setup().get();
        driver.settle(2000);

        MobileFragment mobile = (MobileFragment) screen.getFragmentHelper().getCurrentFragment();
        String shown = driver.use(screen).record();
        assertFalse(shown, shown.contains("PROBLEMS"));
        mobile.mobileField.setText("98765");
        mobile.sendOtpButton.performClick();
        // Five digits are refused during the click; the expected text comes from the app's own
        // string resource.
        assertEquals(screen.getString(com.app.dream11.R.string.mobile_error), String.valueOf(mobile.mobile_input.getError()));

        mobile.mobileField.setText("9123456789");
        mobile.sendOtpButton.performClick();
        driver.settle(1000);
        // The OTP entry only appears after the send reaches the backend, hence the settle before
        // this check.
        assertEquals(View.VISIBLE, mobile.otpLayout.getVisibility());
        // The OTP is read from the backend's record for this number, standing in for the SMS.
        mobile.otpField.setText(LocalBackend.data().lastOtp("9123456789"));
        mobile.sendEmailButton.performClick();
        driver.settle(2000);

        // The mobile number is verified; the step opens again, and Send Again opens its e-mail entry.
        mobile = (MobileFragment) screen.getFragmentHelper().getCurrentFragment();
        assertEquals("9123456789", mobile.verifiedMobileText.getText().toString());
        screen.findViewById(com.app.dream11Pro.R.id.resend_email_text_view).performClick();
        mobile.emailField.setText("new@example");
        // This address differs from the accepted one only by lacking ".test", and it is refused
        // during the click.
        mobile.verifyOtpButton.performClick();
        assertEquals("Please enter valid email id", String.valueOf(mobile.email_input.getError()));

        mobile.emailField.setText("new@example.test");
        mobile.verifyOtpButton.performClick();
        driver.settle(1000);
        // Reads the text of every view in the window directly, rather than through the driver's
        // recording.
        shown = shown(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("A verification mail was sent to new@example.test"));
    }

    /** A paid join with bank details sent back opens their re-submission; an IFSC code not in the format is refused. */
    @Test
    public void resubmitBankDetails() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        // Logs in synchronously by taking the first item of the login stream, then saves the reply
        // as the session.
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "bank@example.test", "secret1"))
                .blockingFirst());
        // The league screen is opened straight to one contest's details through the flow-state
        // extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeagueActivity.class).putExtra(BaseActivity.EXTRA_FLOW_STATE,
                new FlowState(FlowStates.LEAGUE_DETAILS).putExtra("tourID", 1).putExtra("roundID", 1).putExtra("leagueId", 101));
        LeagueActivity league = Robolectric.buildActivity(LeagueActivity.class, open).setup().get();
        driver.settle(2000);
        java.util.ArrayList<View> join = new java.util.ArrayList<>();
        league.getWindow().getDecorView().findViewsWithText(join, "Join Contest", View.FIND_VIEWS_WITH_TEXT);
        // Several views may carry "Join Contest"; the last one found in the view tree is clicked.
        join.get(join.size() - 1).performClick();
        driver.settle(2000);

        BankAccountDetailsUpdateDialog bank = null;
        // The last shown dialog of the bank-update type wins. If none was shown, bank stays null.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            bank = shown instanceof BankAccountDetailsUpdateDialog ? (BankAccountDetailsUpdateDialog) shown : bank;
        }
        assertEquals("Your bank details were not accepted: please submit them again", bank.display_text.getText().toString());
        bank.state.setSelection(1);
        // The spinner reports a pick only on its next layout, so the listener is called here
        // directly.
        bank.state.getOnItemSelectedListener().onItemSelected(bank.state, null, 1, 1);
        bank.bank_number.setText("123456789999");
        bank.re_bank_number.setText("123456789999");
        // A bank in a state whose residents may not play for cash is refused, naming the state.
        bank.bank_ifsc.setText("LOCL0000003");
        driver.settle(1000);
        assertEquals("Cash contests are not open to residents of Assam", String.valueOf(bank.bank_ifsc_il.getError()));
        bank.bank_ifsc.setText("LOCL1005678");
        driver.settle(1000);
        bank.save.performClick();
        // This code gives no lookup error, but save still refuses it, showing the dialog's own
        // check.
        assertEquals(league.getString(com.app.dream11.R.string.bank_account_details_update_dialog_text), String.valueOf(bank.bank_ifsc_il.getError()));

        bank.bank_ifsc.setText("LOCL0005678");
        driver.settle(1000);
        // An accepted code fills in the bank name from the lookup.
        assertEquals("LOCL Bank", bank.bank_name.getText().toString());
        String shown = driver.use(league).record();
        // The dialog's own window must show no problems; the league recording is used as the
        // failure message.
        assertEquals(shown, "[]", StartDriver.problems(bank.getWindow().getDecorView()).toString());
        bank.save.performClick();
        driver.settle(1000);
        assertFalse(bank.isShowing());
        // Besides the bank dialog closing, no other dialog may be left showing after the save.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(String.valueOf(dialog), dialog.isShowing());
        }
    }

    /**
     * From My Account: the player whose e-mail is not verified taps Verify; the e-mail step opens, sends the mail
     * again, and once its link is opened the next Verify goes on to the PAN.
     */
    @Test
    public void emailFromMyAccount() throws Exception {
        MyAccountActivity account = MyAccountStart.open(driver, "mail@example.test");
        account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw).performClick();
        VerificationActivity screen = (VerificationActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        MobileFragment mobile = (MobileFragment) screen.getFragmentHelper().getCurrentFragment();
        String shown = driver.record();
        // The newlines come from the recording joining each text view's text line by line.
        assertTrue(shown, shown.contains("Mobile number verified\n9876522222\nNot received verification email yet?"));
        assertFalse(shown, shown.contains("PROBLEMS"));

        screen.findViewById(com.app.dream11Pro.R.id.resend_email_text_view).performClick();
        // The e-mail entry comes pre-filled with the account's address, so Send Again needs no
        // typing.
        assertEquals("mail@example.test", mobile.emailField.getText().toString());
        mobile.verifyOtpButton.performClick();
        driver.settle(1000);
        shown = shown(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("A verification mail was sent to mail@example.test"));

        // The player opens the mail's link; Verify then goes on to the PAN.
        HttpURLConnection link = (HttpURLConnection) new URL(LocalBackend.data().lastMailLink("mail@example.test")).openConnection();
        // getResponseCode makes the request, so this line is what actually opens the link.
        assertEquals(200, link.getResponseCode());
        account.findViewById(com.app.dream11Pro.R.id.button_my_account_withdraw).performClick();
        screen = (VerificationActivity) driver.awaitNextScreen(5000);
        driver.settle(2000);
        // With the e-mail now confirmed, the same Verify button skips the mobile step and opens
        // the PAN.
        assertEquals(PanFragment.class, screen.getFragmentHelper().getCurrentFragment().getClass());
        shown = driver.record();
        assertFalse(shown, shown.contains("PROBLEMS"));
    }

    /** The visible text of the screen. */
    private static String shown(View view) {
        // A TextView contributes its text plus a newline; other views contribute nothing of their
        // own.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        // Children are read only while the group is VISIBLE, so a GONE or INVISIBLE layout hides
        // all the text inside it.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
