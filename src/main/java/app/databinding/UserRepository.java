/*
 * Facade for login, profile and session calls that delegates to services fetched once from the
 * application's feature manager. Most methods pass straight through. updateProfile and
 * requestVerification turn the service callback into ErrorCallback's onStart, onComplete, then
 * onSuccess or onError sequence. The login methods cast the untyped service values and forward
 * them to the caller's ResultObserver, so a value of an unexpected type surfaces as a
 * ClassCastException inside the callback.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.ChangePasswordRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ForgotPasswordRequest;
import com.app.dream11.Model.GoogleRequest;
import com.app.dream11.Model.MyProfileFullResponse;
import com.app.dream11.Model.MyProfileLiteResponse;
import com.app.dream11.Model.MyProfileRequest;
import com.app.dream11.Model.SocialRequest;
import com.app.dream11.Model.UserRatingRequest;
import io.reactivex.Observable;

/**
 * App repo to deal with user and profile APIs
 */
public class UserRepository extends SubscriptionList {

    /**
     * Auth service behind the login, verification, password, rating, listener, session and
     * flow-state calls.
     */
    private AuthPresenter userService;
    private ContestRepository dataService;
    private ProfileRepository profileApi;
    /**
     * Used only by isReferralActive.
     */
    private AttributionTracker settings;

    /**
     * Requires DreamApplication and its feature manager to be ready. The service references are
     * captured here, so later replacements in the feature manager are not seen by this instance.
     */
    public UserRepository() {

        userService = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
        dataService = DreamApplication.getInstance().getFeatureManager().getContestRepository();
        profileApi = DreamApplication.getInstance().getFeatureManager().getProfileRepository();
        settings = DreamApplication.getInstance().getFeatureManager().getAttributionTracker();
    }

    public Observable<MyProfileFullResponse> getFullProfile() {

        return profileApi.fetchMyProfile();
    }

    public Observable<MyProfileLiteResponse> getLiteProfile() {

        return profileApi.fetchLiteProfile();
    }

    /**
     * onStart is called first and onComplete before each outcome, so callers can pair loading state
     * with the result.
     */
    public void updateProfile(MyProfileRequest profileRequest, ErrorCallback callback) {

        // onStart fires before the request is issued, so loading state begins even if the service
        // answers synchronously.
        callback.onStart();
        profileApi.saveMyProfile(profileRequest, new ResultObserver() {
            @Override
            public void onError(Object value) {

                handleModelError((ErrorModel) value);
            }

            @Override
            public void onNext(Object value) {

                // A successful emission is cast to an error entry and given to onSuccess; callers
                // must tell error-free results apart themselves.
                handleError((ErrorModel.Error) value);
            }

            public void handleError(ErrorModel.Error value) {

                callback.onComplete();
                callback.onSuccess(value);
            }

            public void handleModelError(ErrorModel value) {

                callback.onComplete();
                callback.onError(value);
            }
        });
    }

    public void saveAuthToken(String authToken) {

        userService.saveAuthToken(authToken);
    }

    public boolean isLoggedIn() {

        return userService.isUserLoggedIn();
    }

    /**
     * Follows the same ErrorCallback sequence as updateProfile, and the success value is likewise
     * cast to ErrorModel.Error.
     */
    public void requestVerification(String phoneNumber, ErrorCallback callback) {

        callback.onStart();
        userService.requestVerification(phoneNumber, new ResultObserver() {
            @Override
            public void onError(Object value) {

                // Transport or model errors go to onError, while the service's normal result
                // goes to onSuccess.
                handleModelError((ErrorModel) value);
            }

            @Override
            public void onNext(Object value) {

                handleError((ErrorModel.Error) value);
            }

            public void handleError(ErrorModel.Error errorModel) {

                callback.onComplete();
                callback.onSuccess(errorModel);
            }

            public void handleModelError(ErrorModel noErrorModel) {

                callback.onComplete();
                callback.onError(noErrorModel);
            }
        });
    }

    /**
     * Logs in with a provider name and that provider's token; the raw ApiResponse is passed on
     * unparsed.
     */
    public void loginWithToken(String provider, String token, ResultObserver callback) {

        // Errors are cast to ErrorModel and results to ApiResponse. There are no start or complete
        // hooks, so callers manage their own progress UI, as SocialLoginHelper does with its
        // dialog.
        userService.loginWithToken(provider, token, new ResultObserver() {
            @Override
            public void onError(Object value) {

                handleModelError((ErrorModel) value);
            }

            @Override
            public void onNext(Object value) {

                handleResponse((ApiResponse) value);
            }

            public void handleResponse(ApiResponse value) {

                callback.onNext(value);
            }

            public void handleModelError(ErrorModel value) {

                callback.onError(value);
            }
        });
    }

    /**
     * Same forwarding as loginWithToken, except that the success value is cast to AuthResponse.
     */
    public void loginWithSocial(SocialRequest request, ResultObserver callback) {

        userService.loginWithSocial(request, new ResultObserver() {
            @Override
            public void onError(Object value) {

                handleModelError((ErrorModel) value);
            }

            @Override
            public void onNext(Object value) {

                handleResponse((AuthResponse) value);
            }

            public void handleResponse(AuthResponse value) {

                callback.onNext(value);
            }

            public void handleModelError(ErrorModel value) {

                callback.onError(value);
            }
        });
    }

    public void loginWithGoogle(GoogleRequest request, ResultObserver callback) {

        // The service observer is typed here, so no casts are needed before forwarding to the
        // caller's raw observer.
        userService.loginWithGoogle(request, new ResultObserver<AuthResponse, ErrorModel>() {

            @Override
            public void onNext(AuthResponse value) {

                callback.onNext(value);
            }

            @Override
            public void onError(ErrorModel value) {

                callback.onError(value);
            }
        });
    }

    public boolean isReferralActive() {

        return settings.isReferralActive();
    }

    /**
     * The caller's observer is handed to the service unchanged, with no wrapping or ordering
     * hooks.
     */
    public void forgotPassword(ForgotPasswordRequest request, ResultObserver<ApiResponse, ErrorModel> callback) {

        userService.forgotPassword(request, callback);
    }

    public Observable<ApiResponse> changePassword(ChangePasswordRequest models) {

        return userService.changePassword(models);
    }

    public void registerListener(RequestCallback listener) {

        userService.registerListener(listener);
    }

    public void submitRating(UserRatingRequest request, ResultObserver<ApiResponse, ErrorModel> callback) {

        userService.submitRating(request, callback);
    }

    public void registerCallback(ActionCallback5 cb) {

        userService.registerCallback(cb);
    }

    /**
     * Get Flow state
     */
    public FlowState getFlowState(String flowId) {

        return userService.getFlowState(flowId);
    }


    public Observable<FeatureUpdate> getFeatureUpdates() {

        return userService.subscribeFeatureUpdate();
    }

    /**
     * resetSession runs before syncSession, so the sync works on the reset session state.
     */
    public void refreshSession() {

        userService.resetSession();
        userService.syncSession();
    }

    public FlowState getCurrentFlow() {

        return userService.getCurrentFlowState();
    }

    /**
     * Delegates to getFlowStateFor, a separate service lookup from the getFlowState used by
     * getFlowState above.
     */
    public FlowState getFlowStateFor(String flow) {

        return userService.getFlowStateFor(flow);
    }

    public void setUserKey(String user) {

        userService.setUserKey(user);
    }

    public String getSessionId() {

        return userService.getSessionId();
    }

    /**
     * Read from the profile repository, unlike the other session flags, which come from the auth
     * service.
     */
    public boolean isSelfExclusionEnabled() {
        return profileApi.isSelfExclusionEnabled();
    }
}
