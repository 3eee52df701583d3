/*
 * Runs every way of logging in or registering (e-mail with password, mobile OTP, two-factor OTP,
 * Facebook, Google, invite-code registration) and turns each server answer into the flow state the
 * calling screen shows next. Fields carry what the screens share between steps, so the order of
 * calls matters: loginWithEmailOrMobile builds the request that loginWithPassword and requestOtp
 * reuse, and a successful OTP send stores the number that verifyOtp and resendOtp read. Each
 * successful login passes through finishLogin(AuthResponse), which saves the session, notifies
 * registered listeners and picks home or mobile verification. Refresh, logout and account calls go
 * through the same HTTP interface.
 */
package app.databinding;

import android.os.Build;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.ChangePasswordRequest;
import com.app.dream11.Model.CheckReferralCodeVerifiedRequest;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FbLoginResult;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ForgotPasswordRequest;
import com.app.dream11.Model.GetOtpRequest;
import com.app.dream11.Model.GoogleRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MessageModel;
import com.app.dream11.Model.MobileLoginRequest;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.NewForgotPasswordRequest;
import com.app.dream11.Model.NewGoogleRequest;
import com.app.dream11.Model.NewSocialRequest;
import com.app.dream11.Model.OtpSubmitPageData;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.Model.RoundRequest;
import com.app.dream11.Model.SendOtpForLoginRequest;
import com.app.dream11.Model.SendOtpResponse;
import com.app.dream11.Model.SocialRequest;
import com.app.dream11.Model.SocialVerModel;
import com.app.dream11.Model.TokenRequest;
import com.app.dream11.Model.UserRatingRequest;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.core.service.graphql.LoginTwoFactorCredentialsCheckMutation;
import com.app.dream11.core.service.graphql.LoginTwoFactorSendOTPMutation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * The login feature: starts each way of logging in or registering, keeps what the steps between
 * screens share (the e-mail or mobile typed, the OTP page, the invite code), stores the session the
 * server hands back and tells each screen which flow state comes next.
 */
public class AuthPresenter extends AppSession {
    /**
     * Stored in socialProvider; authenticate compares only against the Facebook value, so any
     * other value sends the token to the Google login.
     */
    private static final String PROVIDER_FACEBOOK = "facebook";
    private static final String PROVIDER_GOOGLE = "google";
    /** Extra of the flow state that asks a two-factor login for its mobile number. */
    public static final String TWO_FACTOR_KEY = "twoFactor";

    /**
     * The last value typed on the login page, e-mail or mobile; also the fallback address for a
     * forgotten password and the fallback user for a two-factor OTP.
     */
    private String emailOrMobile;
    /**
     * Built only when an e-mail was entered; loginWithPassword dereferences it, so calling that
     * before an e-mail login throws a NullPointerException. requestOtp sends it again after a
     * two-factor code is accepted.
     */
    private EmailLoginRequest emailRequest;
    /**
     * Kept until clearStoredPassword, finishLogin() or resetSession clears it.
     */
    private String storedPassword;
    /**
     * The number the last successful OTP send went to; verifyOtp and resendOtp reuse it, and
     * resetOtpFlow sets it back to null.
     */
    private String otpMobileNumber;
    /**
     * The server's retry-after value from the last send (or from createOtpFlowState), handed to
     * the OTP page; 0 after resetOtpFlow.
     */
    private int resendButtonActive;
    /**
     * The flow state returned once a login OTP is sent; setFlowState can change it, but each
     * mobile login resets it to SUBMIT_OTP_FOR_LOGIN.
     */
    private FlowStates otpFlow = FlowStates.SUBMIT_OTP_FOR_LOGIN;
    /**
     * The page the OTP-limit popup's secondary action returns to; register sets it from its
     * caller's flow state.
     */
    private FlowStates otpSource = FlowStates.LOGIN_SELECTION;
    /**
     * Set only after the server verified the code, and never cleared by resetSession; social
     * requests carry it, and it decides between REGISTRATION and REFERRAL_REGISTRATION.
     */
    private String inviteCode;
    private String socialProvider = PROVIDER_GOOGLE;
    private String sessionId;
    private String userKey;
    private boolean twoFactorOtpSent;
    /** The user a two-factor login's password check named. */
    private String twoFactorUser;
    /**
     * Notified in registration order after each stored login; nothing removes entries, so a
     * listener registered twice runs twice.
     */
    private final List<RequestCallback> sessionListeners = new ArrayList<>();
    /**
     * Run after all session listeners on each stored login.
     */
    private final List<ActionCallback5> loginCallbacks = new ArrayList<>();
    /** Set by a screen that wants to take over the navigation once login finishes. */
    public LoginRouter loginRouter;

    public interface LoginRouter {
        void navigate();
    }

    public AuthPresenter(IAppDataProvider dataProvider, ServiceProvider serviceProvider, RequestBroker messagePool,
                         MatchProvider matchProvider) {
        super(serviceProvider, messagePool, dataProvider, matchProvider);
    }

    /**
     * Looks the HTTP interface up again on every request instead of holding it in a field.
     */
    private HttpInterface api() {
        return serviceProvider.getServiceLocator().getHttpInterface();
    }

    // ---- login by e-mail or mobile ----

    public String getEmailOrMobile() {
        return emailOrMobile;
    }

    /**
     * An e-mail goes on to the password screen; a mobile number gets a login OTP and goes on to
     * the OTP screen.
     */
    public Observable<FeatureResponse<String>> loginWithEmailOrMobile(String input, boolean isEmail, FlowState flowState) {
        // Stored before branching so the forgot-password and two-factor fallbacks see it whichever
        // path runs.
        emailOrMobile = input;
        if (isEmail) {
            // The password is added later by loginWithPassword; this step makes no network call.
            emailRequest = new EmailLoginRequest(dataProvider.getDevice(), dataProvider.getEventData(), input);
            // The e-mail path answers at once with LOGIN, the password screen.
            return Observable.just(new FeatureResponse<>(new FlowState(FlowStates.LOGIN)));
        }
        // Reset here so a state left by register or setFlowState doesn't carry into this login's
        // OTP step.
        otpSource = FlowStates.LOGIN_SELECTION;
        otpFlow = FlowStates.SUBMIT_OTP_FOR_LOGIN;
        return sendLoginOtp2(input);
    }

    /**
     * Shared by the first send and by resendOtp, so both store the number and retry value the same
     * way.
     */
    private Observable<FeatureResponse<String>> sendLoginOtp2(String mobile) {
        return api().sendOtpForLogin(new SendOtpForLoginRequest(mobile))
                .flatMap(response -> onOtpSent(mobile, response));
    }

    private Observable<FeatureResponse<String>> onOtpSent(String mobile, SendOtpResponse response) {
        // A refused send becomes an error carrying MSG_CODE_RESEND and the server's message; the
        // stored number and retry value stay as they were.
        if (!response.isStatus()) {
            return Observable.error(new ErrorModel(AppConstants.MSG_CODE_RESEND, null, response.getMessage()));
        }
        // Stored only on success, so a failed resend leaves verifyOtp using the earlier number.
        otpMobileNumber = mobile;
        resendButtonActive = response.getRetryAfter();
        return Observable.just(new FeatureResponse<>(new FlowState(otpFlow), response.getMessage(), true));
    }

    public EmailLoginRequest getEmailRequest() {
        return emailRequest;
    }

    public String getStoredPassword() {
        return storedPassword;
    }

    public void clearStoredPassword() {
        storedPassword = null;
    }

    /**
     * With two-factor login on (remote flag login_2fa_enabled) the password is checked first and the server sends an OTP
     * to the user's verified number: the OTP page comes next, or, with no verified number, the page asking for one.
     */
    public Observable<FeatureResponse<String>> loginWithPassword(String password) {
        storedPassword = password;
        // Fails when no e-mail login was started; see emailRequest.
        emailRequest.setPassword(password);
        // The remote flag is read on every call.
        if (serviceProvider.getAppInitializer().getRemoteConfig().getBoolean("login_2fa_enabled")) {
            // The two-factor path only checks the credentials here; the actual login happens later
            // in requestOtp, using the same emailRequest with the password set just above.
            return serviceProvider.getServiceLocator().getApiService().checkTwoFactorCredentials(emailRequest.getEmail(), password)
                    .map(response -> toTwoFactorFlow(response.getData().loginTwoFactorCheckCredentials()));
        }
        // Without two-factor, the e-mail login runs directly and its session is stored by
        // finishLogin.
        return api().emailLogin(emailRequest).map(this::finishLogin);
    }

    private FeatureResponse<String> toTwoFactorFlow(LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials check) {
        // Stored whatever the outcome, because both sendTwoFactorOtp and requestOtp name this
        // user.
        twoFactorUser = check.userIdentifier();
        LoginTwoFactorCredentialsCheckMutation.OtpResponse otp = check.otpResponse();
        // Boolean.TRUE.equals treats null as false, so all three must hold: a verified number, an
        // OTP response, and a successful send. For example, a verified number with a null
        // otpResponse goes to the verify-number page.
        if (Boolean.TRUE.equals(check.isMobileVerified()) && otp != null && Boolean.TRUE.equals(otp.successful())) {
            // createOtpFlowState also stores the retry value so toPageData agrees with these
            // extras.
            return new FeatureResponse<>(createOtpFlowState(otp.resendButtonActive(), otp.otpAttemptCount(),
                    "OTP sent to " + check.maskedMobileNumber()), otp.message(), true);
        }
        // The extra tells the verify-number page that it is part of a two-factor login.
        return new FeatureResponse<>(new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER).putExtra(TWO_FACTOR_KEY, true), null, true);
    }

    public Observable<MessageModel> requestForgotPassword() {
        // Prefers the address of the e-mail request; otherwise it uses the raw input, which is a
        // mobile number if the user chose that path.
        String email = emailRequest != null ? emailRequest.getEmail() : emailOrMobile;
        return api().forgotPassword(new NewForgotPasswordRequest(dataProvider.getDevice(), dataProvider.getEventData(), email));
    }

    public void logError(ErrorModel errorModel) {
        NewEvents event = new NewEvents("Login Error", EventCategory.$UNKNOWN);
        // An ErrorModel without an error body logs an empty message.
        event.addProperty("errorMessage", errorModel.getError() != null ? errorModel.getError().getMsgText() : "");
        trackEvent(event);
    }

    public void logEvent(NewEvents event) {
        trackEvent(event);
    }

    public void trackEvent(String eventName) {
        trackEvent(new NewEvents(eventName, EventCategory.$UNKNOWN));
    }

    // ---- where each screen goes ----

    /**
     * The screen to switch to from the named one: the login page leads to registration, any other
     * (the register page, a dismissed password screen) back to the login page.
     */
    public FlowState getFlowState(String source) {
        // The comparison is exact and case-sensitive. With inviteCode null or "", the next page is
        // REGISTRATION; with a verified code, it is REFERRAL_REGISTRATION.
        if ("Login".equals(source)) {
            return new FlowState(AppUtils.isNullOrEmpty(inviteCode) ? FlowStates.REGISTRATION : FlowStates.REFERRAL_REGISTRATION);
        }
        return new FlowState(FlowStates.LOGIN_SELECTION);
    }

    public FlowState getFlowStateFor(String flow) {
        // Walks the FlowStates constants in declaration order and returns the first whose string
        // or enum name matches, ignoring case. A name that matches none goes to getFlowState,
        // which sends anything but "Login" to LOGIN_SELECTION.
        for (FlowStates state : FlowStates.values()) {
            if (state.getString().equalsIgnoreCase(flow) || state.name().equalsIgnoreCase(flow)) {
                return new FlowState(state);
            }
        }
        return getFlowState(flow);
    }

    /** Where a user lands on start: the home screen when logged in, else the login page. */
    public FlowState getCurrentFlowState() {
        if (!isUserLoggedIn()) {
            return new FlowState(FlowStates.LOGIN_SELECTION);
        }
        // A logged-in user whose mobile number is unverified is sent to verification rather than
        // home.
        return new FlowState(isMobileNumberVerified() ? FlowStates.HOME : FlowStates.ACTION_VERIFY_MOBILE_NUMBER);
    }

    public FlowState toFlowState(FeatureResponse<String> response) {
        // Null-safe; resolveFlowState and mapToFlowState give the same result.
        return response == null ? null : response.getFlowState();
    }

    public FlowState resolveFlowState(FeatureResponse<String> response) {
        return toFlowState(response);
    }

    public FlowState mapToFlowState(FeatureResponse<String> response) {
        return toFlowState(response);
    }

    public FlowState getInviteFlowState() {
        return new FlowState(FlowStates.REFERRAL_REGISTRATION);
    }

    public FlowState getTermsFlowState() {
        return new FlowState(FlowStates.SHOW_TERMS);
    }

    // ---- OTP page ----

    public void setFlowState(FlowStates flowState) {
        otpFlow = flowState;
    }

    public OtpSubmitPageData toPageData(FlowStates flowState) {
        // Reads the number and retry value stored by the last successful send or
        // createOtpFlowState.
        return new OtpSubmitPageData("Submit OTP", otpMobileNumber, resendButtonActive);
    }

    public Observable<FeatureResponse<String>> resendOtp(FlowState flowState) {
        // Resends to the stored number through the same path as the first send, refreshing the
        // retry value on success.
        return sendLoginOtp2(otpMobileNumber);
    }

    public Observable<FeatureResponse<String>> verifyOtp(String otp, FlowState flowState) {
        // Logs in with the stored number and the typed code; a success is stored through
        // finishLogin.
        return api().mobileLogin(new MobileLoginRequest(otpMobileNumber, otp))
                .map(this::finishLogin);
    }

    public void resetOtpFlow() {
        // Called by finishLogin() and resetSession to drop the OTP page's state.
        otpMobileNumber = null;
        resendButtonActive = 0;
    }

    /** The OTP-limit popup's primary action opens the help desk. */
    public FlowState getFlowStateForPrimary(String message) {
        return new FlowState(FlowStates.HELPDESK);
    }

    /** Back to the page the OTP flow was started from. */
    public FlowState getFlowStateForSecondary(String message) {
        // Defaults to LOGIN_SELECTION; register points it at the registration page.
        return new FlowState(otpSource);
    }

    // ---- two-factor OTP ----

    public void resetLoginState() {
        twoFactorOtpSent = false;
    }

    public Observable<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP> sendLoginOtp(String mobileNumber) {
        // The number is stored first so toPageData and later resends show it.
        otpMobileNumber = mobileNumber;
        return sendTwoFactorOtp(mobileNumber);
    }

    public Observable<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP> sendTwoFactorOtp(String mobileNumber) {
        // Picks the user by precedence: the one named by the password check, then the typed e-mail
        // or mobile, then the OTP number. For example, after loginWithPassword set twoFactorUser,
        // that value wins over emailOrMobile.
        String user = twoFactorUser != null ? twoFactorUser : emailOrMobile != null ? emailOrMobile : otpMobileNumber;
        return serviceProvider.getServiceLocator().getApiService().sendTwoFactorOtp(mobileNumber, user)
                .map(response -> response.getData().loginTwoFactorSendOTP());
    }

    public void registerOtpSentFor() {
        twoFactorOtpSent = true;
    }

    public FlowState createOtpFlowState(int resendButtonActive, int otpAttemptCount, String mobileNumberText) {
        // Kept in the field as well, so toPageData reports the same retry value as the extras.
        this.resendButtonActive = resendButtonActive;
        return new FlowState(FlowStates.ACTION_VERIFY_OTP)
                .putExtra("retryAfter", resendButtonActive)
                .putExtra("remainingAttempt", otpAttemptCount)
                .putExtra("mobileNumberText", mobileNumberText);
    }

    public void handleErrorModel(ErrorModel errorModel) {
        logError(errorModel);
    }

    public void showErrorModel(ErrorModel errorModel) {
        logError(errorModel);
    }

    /** The two-factor OTP page's code: once the server accepts it, the password login goes on. */
    public Observable<FeatureResponse<String>> requestOtp(String otp) {
        // Any value the verification emits starts the e-mail login with the stored request and
        // password; only an error from the verification stops the chain.
        return serviceProvider.getServiceLocator().getApiService().verifyTwoFactorOtp(otp, twoFactorUser)
                .flatMap(verified -> api().emailLogin(emailRequest))
                .map(this::finishLogin);
    }

    public void showLoading() {
    }

    public void dismissLoading() {
    }

    // ---- social login ----

    public Observable<FeatureResponse<String>> loginWithFacebook() {
        // Set before sign-in, so a token later handed to authenticate is sent as a Facebook token.
        socialProvider = PROVIDER_FACEBOOK;
        FacebookGoogleLogin social = serviceProvider.getFacebookGoogleLogin();
        // Requests the e-mail and public_profile permissions.
        return social.loginWithFacebook(Arrays.asList("email", "public_profile"))
                .switchMap(result -> {
                    // A cancelled sign-in fails with msg code "ActionCancelled", which lets
                    // subscribers tell a cancellation from a failure.
                    if (result.isCancelled()) {
                        ErrorModel cancelled = new ErrorModel("");
                        cancelled.getError().setMsgCode("ActionCancelled");
                        return Observable.<FeatureResponse<String>>error(cancelled);
                    }
                    // switchMap drops the profile fetch and login of an earlier result when a
                    // newer one arrives.
                    return social.fetchProfile(result.getLoginResult())
                            .switchMap(profile -> loginWithFacebookToken(result, profile.getEmail()));
                });
    }

    private Observable<FeatureResponse<String>> loginWithFacebookToken(FbLoginResult result, String email) {
        NewSocialRequest request = new NewSocialRequest(dataProvider.getDevice(), dataProvider.getEventData());
        // The request carries the Facebook access token, the e-mail from the fetched profile, and
        // the verified invite code, if any.
        request.setAccess_token(result.getLoginResult().getAccessToken().getToken());
        request.setEmail(email);
        request.setRefInviteCode(inviteCode);
        return api().fbLoginObservable(request).map(this::finishLogin);
    }

    /** Opens the Google sign-in; its token comes back through authenticate(). */
    public void loginWithGoogle() {
        // Set before starting, so the token that comes back is sent to the Google login.
        socialProvider = PROVIDER_GOOGLE;
        serviceProvider.getFacebookGoogleLogin().startGoogleSignIn();
    }

    /** The token a sign-in screen hands back logs in with the provider last started. */
    public Observable<FeatureResponse<String>> authenticate(Observable<String> tokens) {
        // Each new token replaces the request started for the previous one. This Facebook request
        // has no e-mail, unlike the one built in loginWithFacebookToken.
        return tokens.switchMap(token -> {
            if (PROVIDER_FACEBOOK.equals(socialProvider)) {
                NewSocialRequest request = new NewSocialRequest(dataProvider.getDevice(), dataProvider.getEventData());
                request.setAccess_token(token);
                request.setRefInviteCode(inviteCode);
                return api().fbLoginObservable(request).map(this::finishLogin);
            }
            NewGoogleRequest request = new NewGoogleRequest(dataProvider.getDevice(), dataProvider.getEventData());
            request.setId_token(token);
            request.setRefInviteCode(inviteCode);
            return api().googleLoginObservable(request).map(this::finishLogin);
        });
    }

    public Observable<FeatureResponse<String>> processResult(Observable<String> tokens) {
        return authenticate(tokens);
    }

    public void loginWithSocial(SocialRequest request, ResultObserver callback) {
        // Through authCallback, the session is stored before the caller's callback hears of the
        // success.
        api().fbLogin(request).enqueue(new ApiCallback<>(authCallback(callback)));
    }

    public void loginWithGoogle(GoogleRequest request, ResultObserver<AuthResponse, ErrorModel> callback) {
        api().googleLogin(request).enqueue(new ApiCallback<>(authCallback(callback)));
    }

    /** Has the server check a sign-in provider's token; its raw answer goes to the callback. */
    public void loginWithToken(String provider, String token, ResultObserver callback) {
        // The answer goes straight to the callback; no session is stored here.
        api().fbVer(new SocialVerModel(provider, token)).enqueue(new ApiCallback<>(passThrough(callback)));
    }

    private ResponseCallback<AuthResponse> authCallback(ResultObserver callback) {
        return new ResponseCallback<AuthResponse>() {
            @Override
            public void onSuccess(AuthResponse response) {
                // Stored first, so the callback already sees the new session.
                finishLogin(response);
                callback.onNext(response);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                callback.onError(errorModel);
            }
        };
    }

    // ---- register ----

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isEmulator() {
        // Returns true if any one of these build-property checks matches. For example, a
        // Build.PRODUCT starting with "sdk" alone is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")
                || Build.PRODUCT.startsWith("sdk");
    }

    /** Fails with the server's refusal when nobody holds the code. */
    public Observable<FeatureResponse<String>> validateInviteCode(String code) {
        return api().verifyReferralCode(new CheckReferralCodeVerifiedRequest(code))
                .flatMap(response -> {
                    // A refusal leaves any previously verified code in place.
                    if (!response.isVerified()) {
                        return Observable.<FeatureResponse<String>>error(new ErrorModel("Invalid invite code"));
                    }
                    // Stored only once the server has verified it; the code is also sent back as
                    // the response's message, with no flow state.
                    inviteCode = code;
                    return Observable.just(new FeatureResponse<String>(null, code, true));
                });
    }

    public Observable<FeatureResponse<String>> register(String password, String email, String mobileNumber, String inviteCode,
                                                        FlowState flowState) {
        // Falls back to REGISTRATION when no flow state is passed.
        otpSource = flowState != null ? flowState.getFlowState() : FlowStates.REGISTRATION;
        // Uses the inviteCode parameter, not the verified field of the same name.
        RegisterRequest request = new RegisterRequest(email, password,
                mobileNumber, inviteCode);
        return api().registerWithOtp(request).map(this::finishLogin);
    }

    // ---- session ----

    /**
     * Stores the session the server handed back and tells the listeners; the next screen is the
     * mobile verification while the number is unverified, else home, which closes the login screens.
     */
    public FeatureResponse<String> finishLogin(AuthResponse response) {
        // Saved before listeners run and before getCurrentFlowState picks the next page.
        database.getCache().saveAuthResponse(response);
        for (RequestCallback listener : sessionListeners) {
            listener.onSuccess();
        }
        for (ActionCallback5 callback : loginCallbacks) {
            callback.onAction();
        }
        FlowState next = getCurrentFlowState();
        // Marks the login activity to close on the way to the next page.
        next.setActivityToBeFinished(true);
        // The account's e-mail rides along as the response's message.
        return new FeatureResponse<>(next, response.getEmail(), true);
    }

    /** Ends a login that a router took over: the router has navigated, the page state is dropped. */
    public void finishLogin() {
        // Unlike resetSession, this leaves emailOrMobile and sessionId in place.
        loginRouter = null;
        emailRequest = null;
        storedPassword = null;
        resetOtpFlow();
    }

    public void saveAuthToken(String authToken) {
        // Replaces only the access token and keeps the stored refresh token.
        database.getCache().setTokens(authToken, database.getCache().getRefreshToken());
    }

    public void registerListener(RequestCallback listener) {
        sessionListeners.add(listener);
    }

    public void registerCallback(ActionCallback5 callback) {
        loginCallbacks.add(callback);
    }

    /**
     * A token refresh: the stored refresh token buys a new session, whose tokens are stored before
     * the callback hears of it. SessionExpiryHandler queues the requests that wait for it and
     * passes false as the flag; nothing else is asked for.
     */
    public void addCallback(RequestCallback callback, boolean flag) {
        TokenRequest request = new TokenRequest(dataProvider.getDevice(), dataProvider.getEventData());
        request.setRefreshToken(database.getCache().getRefreshToken());
        api().updateToken(request).enqueue(new ApiCallback<>(new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                try {
                    // optString gives "" for a missing key, so a body without these keys stores
                    // empty tokens.
                    JSONObject session = new JSONObject(response.getBody());
                    database.getCache().setTokens(session.optString("accessToken"), session.optString("refreshToken"));
                } catch (JSONException e) {
                    // A body that isn't JSON reports an error, and the return keeps onSuccess from
                    // also running.
                    callback.onError(getErrorModel(e));
                    return;
                }
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                callback.onError(errorModel);
            }
        }));
    }

    public void resetSession() {
        // Clears the typed login state; inviteCode, socialProvider and twoFactorUser are kept.
        sessionId = null;
        emailOrMobile = null;
        emailRequest = null;
        storedPassword = null;
        resetOtpFlow();
    }

    public void syncSession() {
        // The current time in milliseconds, as text.
        sessionId = String.valueOf(System.currentTimeMillis());
    }

    /** The signed-in user as the session names them to others: their team name (titles of their teams). */
    public String getSessionId() {
        return database.getCache().getTeamName();
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /** Logs out of every device; the stored session is cleared once the server has agreed. */
    public Observable<Boolean> logout() {
        return api().logout(new RoundRequest())
                .map(response -> {
                    // Runs only after the server answers; a failed logout keeps the stored
                    // session.
                    database.getCache().clear();
                    resetSession();
                    return true;
                });
    }

    // ---- account ----

    public void requestVerification(String phoneNumber, ResultObserver callback) {
        GetOtpRequest request = new GetOtpRequest(dataProvider.getDevice(), dataProvider.getEventData());
        // Asks for an OTP to this number; the raw answer goes to the callback.
        request.setMobileNum(phoneNumber);
        api().getOtp(request).enqueue(new ApiCallback<>(passThrough(callback)));
    }

    public void forgotPassword(ForgotPasswordRequest request, ResultObserver<ApiResponse, ErrorModel> callback) {
        api().forgotPwd(request).enqueue(new ApiCallback<>(passThrough(callback)));
    }

    public Observable<ApiResponse> changePassword(ChangePasswordRequest request) {
        return api().changePassword(request);
    }

    public void submitRating(UserRatingRequest request, ResultObserver<ApiResponse, ErrorModel> callback) {
        api().saveRating(request).enqueue(new ApiCallback<>(passThrough(callback)));
    }

    /**
     * Hands the answer or the error to the callback unchanged, with no session handling.
     */
    private ResponseCallback<ApiResponse> passThrough(ResultObserver callback) {
        return new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                callback.onNext(response);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                callback.onError(errorModel);
            }
        };
    }
}
