/*
 * Drives the login page view model. It builds the page with an action handler and a property
 * listener, runs the chosen login method, and reports loading, errors and the next flow state
 * through the BasePresenter post methods. The Facebook and email-or-mobile paths post true for
 * loading, and their success, next-step and error handlers post false. Analytics events are sent
 * for taps, login type and errors, and failures inside trackLoginError are caught so they do not
 * stop the error handling.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.LoginPageVM;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<LoginPageVM> {

    private AuthPresenter loginFeature;
    private ContestRepository deviceInfo;
    private Observable2.PropertyChangedCallback loginFlowListener;
    private AttributionTracker utmStore;


    public LoginPresenter(AuthPresenter loginFeature, ContestRepository deviceInfo, AttributionTracker utmStore) {
        this.loginFeature = loginFeature;
        this.deviceInfo = deviceInfo;
        this.utmStore = utmStore;
    }

    @Override
    public LoginPageVM createValue() {
        return createLoginPageVM();
    }

    public LoginPageVM createLoginPageVM() {
        // A new listener is created for each page built and kept in a field, so each page gets its
        // own callback that clears the input error.
        this.loginFlowListener = createCallback();
        final LoginPageVM loginPageVM = new LoginPageVM(createLoginActions(), "LOG IN");
        loginPageVM.addOnPropertyChangedCallback(this.loginFlowListener);
        return loginPageVM;
    }

    public void handleLoginRequest(Observable<String> loginData) {
        Observable<FeatureResponse<String>> loginDataSource = loginFeature.authenticate(loginData);
        // The empty completion action means only success and error are handled.
        subscribeAsync(loginDataSource, this::onLoginSuccess, e -> handleError(e), () -> {
        });
    }

    @Override
    public void setFlowState(FlowState flowState) {
        super.setFlowState(flowState);
        // Fills the input from the auth presenter whenever a flow state is applied.
        getValue().setInputEmailOrMobile(loginFeature.getEmailOrMobile());
    }

    protected void onLoginSuccess(FeatureResponse<String> response) {
        postBoolean(false);
        postFlowState(loginFeature.resolveFlowState(response));
    }

    private void handleError(Throwable error) {
        trackLoginError(error);
        postBoolean(false);
        // A cancelled action (message code ActionCancelled) hides loading without showing an
        // error; every other failure, typed or not, is mapped and posted.
        if (error instanceof ErrorModel) {
            if (!"ActionCancelled".equals(((ErrorModel) error).getError().getMsgCode())) {
                postError(loginFeature.mapError(error));
            }
        } else {
            postError(loginFeature.mapError(error));
        }
    }

    private void trackLoginError(Throwable error) {
        try {
            // Conversion or tracking may throw; the catch lets handleError still reach postBoolean
            // and postError afterwards.
            final ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(error);
            if (errorModel != null) {
                NewEvents newEvent = new NewEvents("Login Error", EventCategory.$UNKNOWN);
                newEvent.addProperty("errorMessage", errorModel.getError().getMsgText());
                loginFeature.trackEvent(newEvent);
            }
        } catch (Exception e) {
            // tracking errors are ignored
        }
    }
    /**
     * Unlike onLoginSuccess, the next flow state is taken straight from the response instead of
     * being resolved by the auth presenter.
     */
    protected void onLoginNextStep(FeatureResponse<String> response) {
        postBoolean(false);
        postFlowState(response.getFlowState());
    }

    private boolean isValidEmailOrMobile(LoginPageVM viewModel) {
        String loginInput = viewModel.getInputEmailOrMobile();
        // The null-or-empty check comes before trim so that a null input is not dereferenced.
        if (!AppUtils.isNullOrEmpty(loginInput)) {
            // Surrounding spaces are removed before both checks.
            loginInput = loginInput.trim();
        }
        // Accepts a valid email or ten digits starting with 5 to 9, with an optional +91 prefix;
        // for example 9876543210 and +919876543210 pass, while 1234567890 fails on its first
        // digit. A whitespace-only input trims to empty and fails.
        return !AppUtils.isNullOrEmpty(loginInput) && (AppUtils.isValidEmail(loginInput) || loginInput.matches("^(?:\\+91|)[5-9][0-9]{9}$"));
    }

    private LoginActions createLoginActions() {
        return new LoginActions() {
            @Override
            public void onLoginFlowStarted() {
                postFlowState(loginFeature.getFlowState("Login"));
            }

            @Override
            public void onFacebookTapped() {
                postBoolean(true);
                NewEvents newEvent = new NewEvents("LoginNextButtonTapped", EventCategory.$UNKNOWN);
                newEvent.addProperty("button", "Facebook");
                loginFeature.trackEvent(newEvent);

                // Results are observed on the main thread so that the success and error handlers
                // can update the view model.
                loginFeature.loginWithFacebook()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onLoginSuccess(response), error -> handleError(error));
            }

            @Override
            public void onGoogleTapped() {
                postBoolean(true);
                NewEvents newEvent = new NewEvents("LoginNextButtonTapped", EventCategory.$UNKNOWN);
                newEvent.addProperty("button", "Google");
                loginFeature.trackEvent(newEvent);

                // No result of the Google call is subscribed in this method.
                loginFeature.loginWithGoogle();
            }

            @Override
            public void onNextTapped() {
                if (!isValidEmailOrMobile(getValue())) {
                    // Invalid input sets an inline error and logs an event, without showing
                    // loading or calling the login feature.
                    getValue().setInputError("Invalid mobile or email");
                    NewEvents newEvent = new NewEvents("Login Error", EventCategory.$UNKNOWN);
                    newEvent.addProperty("errorMessage", "Invalid mobile or email");
                    loginFeature.trackEvent(newEvent);
                } else {
                    postBoolean(true);
                    // Trimmed again because validation trimmed only a local copy; the trimmed text
                    // decides both email detection and what is sent.
                    String loginInput = getValue().getInputEmailOrMobile().trim();
                    boolean isEmail = AppUtils.isValidEmail(loginInput);
                    trackLoginType(isEmail ? "email" : "mobileno");

                    loginFeature.loginWithEmailOrMobile(loginInput, isEmail, flowState)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> onLoginNextStep(response), error -> handleError(error));
                }
            }
        };
    }

    private void trackLoginType(String loginType) {
        // The event is built inside fromCallable and subscribed with no scheduler, so it runs on
        // the calling thread at subscribe time; the returned 1 exists only because a callable must
        // return a value.
        Observable.fromCallable(() -> {
            NewEvents events = new NewEvents("LoginNextButtonTapped", EventCategory.LOGIN);
            events.addProperty("loginType", loginType);
            loginFeature.logEvent(events);
            return 1;
        }).subscribe();
    }

    public Observable2.PropertyChangedCallback createCallback() {
        return new Observable2.PropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable2 observable, int id) {
                // 97: data binding id of the watched input property
                if (id == 97) {
                    getValue().setInputError(null);
                }
            }
        };
    }

    public void trackLoginTapped(String flowName) {
        Observable.fromCallable(() -> {
            NewEvents events = new NewEvents("LoginTapped", EventCategory.$UNKNOWN);
            events.addProperty("source", flowName);
            events.addProperty("loginUTM", utmStore.getUtmSource());
            events.addProperty("appVersion", deviceInfo.getAppVersion());
            events.addProperty("userAgent", deviceInfo.getDeviceModel());
            events.addProperty("deviceFingerprint", deviceInfo.getDeviceId());
            loginFeature.logEvent(events);
            return 1;
        }).subscribe();
    }
}
