package com.app.dream11.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.ChangePasswordRequest;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.Model.SendOtpForLoginRequest;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.Dream11.ChangePassword;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11Pro.R;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import app.databinding.AppComponent;
import app.databinding.DeepLinkManager;
import app.databinding.EnterMobileNumberBinding;
import app.databinding.EnterPasswordBinding;
import app.databinding.FacebookGoogleLogin;
import app.databinding.FeatureManager;
import app.databinding.ForgotPasswordBinding;
import app.databinding.LoginPageBinding;
import app.databinding.OtpLimitPopupBinding;
import app.databinding.OtpSubmitPageBinding;
import app.databinding.RegisterPageBinding;
import app.databinding.UserRepository;
import backend.LocalBackend;

/**
 * From the start's login page a new user logs in by an OTP sent to the mobile, by the sign-in stand-ins,
 * registers, or asks for a password reset; a logged-in user changes the password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    private StartDriver driver;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    private BaseFragmentMVP<?> page() {
        return (BaseFragmentMVP<?>) ((BaseActivity) driver.getCurrent()).getFragmentHelper().getCurrentFragment();
    }

    private LoginPageBinding startAtLogin(String name) throws Exception {
        driver = new StartDriver(new File("target/" + name));
        driver.launch();
        driver.awaitNextScreen(15000);
        driver.settle(500);
        LoginJobTest.assertUsable(driver);
        return (LoginPageBinding) page().getBinding();
    }

    /** "Contact us" opened the help desk: the web viewer shows the contact-us page at the app's server address. */
    private void assertContactUsOpens() throws Exception {
        Activity viewer = driver.awaitNextScreen(3000);
        driver.settle(500);
        assertEquals("Help", viewer.getTitle());
        String loaded = shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(LocalBackend.start() + "/contactus/?appType=", loaded);
        LoginJobTest.assertUsable(driver);
    }

    private static int userId() {
        return DreamApplication.getInstance().getDeviceCache().getUserId();
    }

    /**
     * A mobile number gets an OTP; a wrong code is refused, resend opens after the countdown (which then hides) and sends a new code;
     * a resend past the server's limit opens the OTP limit popup (its message wholly above its button), whose button opens
     * the help desk; the last code logs in.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void mobileOtpLoginWithResend() throws Exception {
        LoginPageBinding loginPage = startAtLogin("otp-login-job");
        // the number asked for an OTP once before: the server sends it three in all
        AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .sendOtpForLogin(new SendOtpForLoginRequest("9876543210")).blockingFirst();
        loginPage.emailOrMobileInput.setText("9876543210");
        loginPage.loginButton.performClick();
        driver.settle(2000);
        OtpSubmitPageBinding otpPage = (OtpSubmitPageBinding) page().getBinding();
        EditText otp = page().getView().findViewById(R.id.otp_input);
        String first = LocalBackend.data().lastOtp("9876543210");
        View resendRow = (View) otpPage.resendButton.getParent();
        assertEquals(View.GONE, resendRow.getVisibility());
        assertEquals("OTP sent to 9876543210", otpPage.mobileNumberView.getText().toString());
        assertTrue(otpPage.timeLeftView.getText().toString(), otpPage.timeLeftView.getText().toString().matches("Resend OTP in \\d+ Second"));
        LoginJobTest.assertUsable(driver);

        otp.setText(first.equals("000000") ? "111111" : "000000");
        otpPage.submitButton.performClick();
        driver.settle(1500);
        assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

        driver.settle(31000);
        assertEquals(View.VISIBLE, resendRow.getVisibility());
        assertFalse(otpPage.timeLeftView.isShown());
        LoginJobTest.assertUsable(driver);
        otpPage.resendButton.performClick();
        driver.settle(1500);
        String second = LocalBackend.data().lastOtp("9876543210");
        assertNotEquals(first, second);
        assertFalse(ShadowDialog.getLatestDialog() instanceof OtpLimitDialog);

        driver.settle(31000);
        otpPage.resendButton.performClick();
        driver.settle(1500);
        OtpLimitPopupBinding popup = (OtpLimitPopupBinding) ((OtpLimitDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        LoginJobTest.assertUsable(driver);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.strings_max_otp_message), popup.messageView.getText().toString());
        assertEquals(popup.messageView.getLayout().getHeight(), popup.messageView.getHeight());
        assertEquals(View.GONE, resendRow.getVisibility());
        popup.submitButton.performClick();
        assertContactUsOpens();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        otp.setText(second);
        otpPage.submitButton.performClick();
        driver.settle(2000);
        assertEquals(1001, userId());
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
    }

    /**
     * The OTP page is rotated, so its activity is recreated and the system restores the page without the flow
     * state it was opened with: the page comes back with the number, and the code sent logs in.
     */
    @Test
    public void otpPageKeptAcrossRotation() throws Exception {
        startAtLogin("otp-rotation-job");
        int user = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .registerWithOtp(new RegisterRequest("rotation@example.test", "secret8", "9812300001", null)).blockingFirst().getUserId();
        ActivityController<LoginSelectionActivity> login = Robolectric.buildActivity(LoginSelectionActivity.class, driver.getCurrent().getIntent()).setup();
        driver.use(login.get()).settle(500);
        LoginPageBinding loginPage = (LoginPageBinding) page().getBinding();
        loginPage.emailOrMobileInput.setText("9812300001");
        loginPage.loginButton.performClick();
        driver.settle(2000);
        assertTrue(page().getBinding() instanceof OtpSubmitPageBinding);

        login.recreate();
        driver.use(login.get()).settle(1000);
        OtpSubmitPageBinding otpPage = (OtpSubmitPageBinding) page().getBinding();
        assertEquals("OTP sent to 9812300001", otpPage.mobileNumberView.getText().toString());
        LoginJobTest.assertUsable(driver);
        ((EditText) page().getView().findViewById(R.id.otp_input)).setText(LocalBackend.data().lastOtp("9812300001"));
        otpPage.submitButton.performClick();
        driver.settle(2000);
        assertEquals(user, userId());
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
    }

    /** A cancelled sign-in logs nobody in; the Facebook and Google stand-ins' answers log in. */
    @Test
    public void facebookAndGoogleLogin() throws Exception {
        LoginPageBinding loginPage = startAtLogin("social-login-job");
        // The app's component singleton outlives a test's application: its sign-in helper asks this test's activities.
        Field activities = FacebookGoogleLogin.class.getDeclaredField("activityProvider");
        activities.setAccessible(true);
        activities.set(DreamApplication.getInstance().getServiceProvider().getFacebookGoogleLogin(), DreamApplication.getInstance().activityHolder);
        ShadowActivity screen = shadowOf(driver.getCurrent());
        loginPage.signUpCard.performClick();
        driver.settle(500);
        Intent asked = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(asked, Activity.RESULT_CANCELED, null);
        driver.settle(1500);
        assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

        loginPage.signUpCard.performClick();
        driver.settle(500);
        asked = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_TOKEN, "fb-new@example.test")
                .putExtra(LoginManager.EXTRA_USER_ID, "77"));
        driver.settle(2500);
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
        assertNotEquals(1001, userId());

        DreamApplication.getInstance().getDeviceCache().clear();
        loginPage = startAtLogin("social-login-job");
        screen = shadowOf(driver.getCurrent());
        loginPage.forgotPasswordCard.performClick();
        driver.settle(500);
        asked = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(GoogleSignInApi.EXTRA_EMAIL, "local@example.test")
                .putExtra(GoogleSignInApi.EXTRA_ID_TOKEN, "local@example.test"));
        driver.settle(2500);
        assertEquals(1001, userId());
    }

    /**
     * The register form refuses an empty invite code, one that nobody holds (the server's refusal shows on the
     * field once the user leaves it) and a letters-only password; filled in right it registers.
     */
    @Test
    public void registerWithInviteCode() throws Exception {
        LoginPageBinding loginPage = startAtLogin("register-job");
        ArrayList<View> register = new ArrayList<>();
        loginPage.getRoot().findViewsWithText(register, "New user? Register", View.FIND_VIEWS_WITH_TEXT);
        ((View) register.get(0).getParent()).performClick();
        driver.settle(1000);
        LoginJobTest.assertUsable(driver);
        ((RegisterPageBinding) page().getBinding()).enterCodeLinkText.performClick();
        driver.settle(1000);
        RegisterPageBinding form = (RegisterPageBinding) page().getBinding();
        LoginJobTest.assertUsable(driver);
        form.mobileNumberEdit.setText("+919812345678");
        form.emailEdit.setText("new-player@example.test");
        form.passwordEdit.setText("letters");
        form.registerButton.performClick();
        driver.settle(500);
        assertEquals("Invite code can't be empty", String.valueOf(form.inviteCodeInputLayout.getError()));
        form.inviteCodeEdit.setText("NOSUCH77");
        form.inviteCodeEdit.requestFocus();
        form.emailEdit.requestFocus();
        driver.settle(1500);
        assertEquals("Invalid invite code", String.valueOf(form.inviteCodeInputLayout.getError()));
        LoginJobTest.assertUsable(driver);
        form.passwordEdit.setText("secret9");
        form.registerButton.performClick();
        driver.settle(1500);
        assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

        // a referral link that comes in while the form is open fills the invite code in (the link then handled, as a start does)
        DeepLinkManager links = FeatureManager.getInstance().getDeepLinkManager();
        links.setDeepLinkUrl("https://www.fantasy-app.example/referral?referralCode=REF1001", false);
        driver.settle(500);
        assertEquals("REF1001", form.inviteCodeEdit.getText().toString());
        links.resetDeepLink();
        form.passwordEdit.setText("letters");
        form.inviteCodeEdit.setText("REF1001");
        form.registerButton.performClick();
        driver.settle(500);
        assertEquals("Password too simple! It must have atleast 1 numeric or special character",
                String.valueOf(form.passwordInputLayout.getError()));
        assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

        form.passwordEdit.setText("secret9");
        form.registerButton.performClick();
        driver.settle(2500);
        assertTrue(DreamApplication.getInstance().getDeviceCache().isSessionActive());
        int newUser = userId();
        assertNotEquals(1001, newUser);

        // The new user's number is unverified: the app asks for a mobile number to verify next.
        assertTrue(page().getBinding() instanceof EnterMobileNumberBinding);
    }

    /**
     * Forgot password on the password page sends the reset mail of the e-mail typed; an unknown e-mail is refused. The
     * reset page's "Contact us" opens the help desk, whose page the server serves.
     */
    @Test
    public void forgotPassword() throws Exception {
        LoginPageBinding loginPage = startAtLogin("forgot-job");
        loginPage.emailOrMobileInput.setText("nobody@example.test");
        loginPage.loginButton.performClick();
        driver.settle(2000);
        EnterPasswordBinding passwordPage = (EnterPasswordBinding) page().getBinding();
        LoginJobTest.assertUsable(driver);
        passwordPage.secondaryButton.performClick();
        driver.settle(1500);
        assertEquals(passwordPage, page().getBinding());

        passwordPage.cancelButton.performClick();
        driver.settle(1000);
        loginPage = (LoginPageBinding) page().getBinding();
        loginPage.emailOrMobileInput.setText("local@example.test");
        loginPage.loginButton.performClick();
        driver.settle(2000);
        ((EnterPasswordBinding) page().getBinding()).secondaryButton.performClick();
        driver.settle(1500);
        ForgotPasswordBinding forgotPage = (ForgotPasswordBinding) page().getBinding();
        assertEquals("local@example.test", forgotPage.emailIdView.getText().toString());
        LoginJobTest.assertUsable(driver);
        ((View) forgotPage.contactUsView.getParent()).performClick();
        assertContactUsOpens();
        try (java.io.InputStream page = new java.net.URL(LocalBackend.start() + "/contactus/").openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Contact us"));
        }
    }
    /**
     * A user whose number is unverified logs in and is asked for one; a number the app refuses sends nothing, a
     * valid one gets an OTP; a wrong code is refused, the right one verifies the number.
     */
    @Test
    public void verifyMobileByOtp() throws Exception {
        LoginPageBinding loginPage = startAtLogin("verify-mobile-job");
        AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .registerWithOtp(new RegisterRequest("verify-me@example.test", "secret8", null, null)).blockingFirst();
        loginPage.emailOrMobileInput.setText("verify-me@example.test");
        loginPage.loginButton.performClick();
        driver.settle(2000);
        EnterPasswordBinding passwordPage = (EnterPasswordBinding) page().getBinding();
        passwordPage.passwordField.setText("secret8");
        passwordPage.loginButton.performClick();
        driver.settle(2000);

        EnterMobileNumberBinding mobilePage = (EnterMobileNumberBinding) page().getBinding();
        LoginJobTest.assertUsable(driver);
        EditText mobile = page().getView().findViewById(R.id.et_input_register_mobile);
        mobile.setText("1234567890");
        page().getView().findViewById(R.id.btnSubmitMobileNumber).performClick();
        driver.settle(4500);
        assertNull(LocalBackend.data().lastOtp("1234567890"));
        assertEquals(mobilePage, page().getBinding());

        mobile.setText("9812345670");
        page().getView().findViewById(R.id.btnSubmitMobileNumber).performClick();
        // the request waits until the connection state has stood for 3 s (AppInitializer.getDebouncedConnection)
        driver.settle(4500);
        assertTrue(page() instanceof EnterOTPForMobileVerificationFragment);
        OtpSubmitPageBinding otpPage = (OtpSubmitPageBinding) page().getBinding();
        LoginJobTest.assertUsable(driver);
        EditText otp = page().getView().findViewById(R.id.otp_input);
        String code = LocalBackend.data().lastOtp("9812345670");
        otp.setText(code.equals("000000") ? "111111" : "000000");
        otpPage.submitButton.performClick();
        driver.settle(1500);
        assertFalse(driver.getCurrent().isFinishing());

        otp.setText(code);
        otpPage.submitButton.performClick();
        driver.settle(2000);
        assertTrue(driver.getCurrent().isFinishing());
        assertTrue(DreamApplication.getInstance().getDeviceCache().readBoolean("is_mobile_number_phone_verified", false));
    }
    /** A logged-in user's change with a wrong current password is refused; the right one changes it. */
    @Test
    public void changePassword() throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        HttpInterface api = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(api.emailLogin(
                new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst());
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        driver = new StartDriver(new File("target/change-password-job"));
        LoginJobTest.assertUsable(driver.use(screen));
        ((EditText) screen.findViewById(R.id.old_password)).setText("wrong1");
        ((EditText) screen.findViewById(R.id.new_password)).setText("secret2");
        screen.findViewById(R.id.change_password_button).performClick();
        driver.settle(1500);
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.old_password)).setText("secret1");
        screen.findViewById(R.id.change_password_button).performClick();
        driver.settle(1500);
        assertTrue(screen.isFinishing());
        try {
            assertNotNull(api.emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret2"))
                    .blockingFirst());
        } finally {
            // the seeded user keeps its password for the other tests
            new UserRepository().changePassword(new ChangePasswordRequest("secret2", "secret1")).blockingFirst();
        }
    }
}
