/*
 * Base for view models: it gives subclasses shared access to storage, preferences and the request
 * broker, publishes flow-state and feature-update events, and turns failures into ErrorResult
 * values. The constructor takes storage from dataProvider's device and preferences from
 * serviceProvider. On first construction it also loads error policies from an asset into static
 * fields and groups the API policies by URL, and later instances reuse them. mapError converts a
 * Throwable to an ErrorModel, gathers the policies for its endpoint, and picks one by message
 * code, then by HTTP code range. It builds the result with a message taken from the default
 * messages when one matches.
 */
package app.databinding;

import android.net.Uri;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.DefaultErrorMessage;
import com.app.dream11.Model.ErrorMessage;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.StateErrorMessage;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.ApiErrorPolicy;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.ErrorPolicies;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaseViewModel {
    /**
     * Map key whose policies apply to every endpoint, and a message code that lets a policy match
     * any code within its HTTP range.
     */
    public static final String ALL = "ALL";
    /**
     * Static, so it is loaded once and shared by all instances; while loadAsset returns null it
     * stays null, and the next constructor tries again.
     */
    private static ErrorPolicies errorPolicies;
    /**
     * Policies grouped by API URL, built from errorPolicies by prepareApiPolicyMap; a URL listed
     * more than once keeps all its policies in list order.
     */
    private static Map<String, List<ApiErrorPolicy>> apiErrorPolicies;
    protected AppLogger logger;
    public final StorageProvider database;
    public IAppDataProvider dataProvider;
    public ServiceProvider serviceProvider;
    public RequestBroker<BaseRequest, ServiceResponse, Object> messagePool;
    protected PreferenceStore platformServices;
    /**
     * Hot subject with no replay that subclasses may emit on; subscribers from
     * subcribeFlowStateChange see only events emitted after they subscribe.
     */
    protected PublishSubject<FlowState> flowStatePublishSubject = PublishSubject.create();
    /**
     * Static, so a value set through any instance is seen by every view model.
     */
    private static boolean isUserFromLoginSelection = false;
    private PublishSubject<FeatureUpdate> featureUpdatePublishSubject = PublishSubject.create();

    public BaseViewModel(IAppDataProvider dataProvider, ServiceProvider serviceProvider, RequestBroker messagePool) {
        this.logger = new AppLogger(this);

        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.messagePool = messagePool;
        this.database = dataProvider.getDevice().getStorage();
        this.platformServices = serviceProvider.getPreferenceStore();

        // Only the first construction, or one after loadAsset gave null, reads the asset and
        // rebuilds the policy map.
        if (BaseViewModel.errorPolicies == null) {
            BaseViewModel.errorPolicies = this.database.loadAsset("errorpolicy.json", ErrorPolicies.class);
            prepareApiPolicyMap();
        }
    }

    public Observable<FlowState> subcribeFlowStateChange() {
        return flowStatePublishSubject;
    }

    /**
     * Returns an empty string when neither flag is set; the login-selection check runs second, so
     * when both hold the result is LaunchScreen.
     */
    public String getUserFlowValue() {
        String userFlow = "";
        if (isOnBoarding()) {
            userFlow = "RafOnb";
        }
        if (isUserFromLoginSelection()) {
            userFlow = "LaunchScreen";
        }
        return userFlow;
    }

    /**
     * Reads the cache flag that setIsOnBoarding writes under the same key.
     */
    public boolean isOnBoarding() {
        return database.getCache().getBoolean("shouldShowOnboarding");
    }

    public void setIsOnBoarding(boolean isOnBoarding) {
        database.getCache().writeBoolean("shouldShowOnboarding", isOnBoarding);
    }

    public boolean isUserFromLoginSelection() {
        return isUserFromLoginSelection;
    }

    public void setIsUserFromLoginSelection(boolean isUserFromLoginSelection) {
        BaseViewModel.isUserFromLoginSelection = isUserFromLoginSelection;
    }

    /**
     * Runs the request on the io scheduler; getActiveGameObservable sends the same request without
     * choosing a scheduler.
     */
    public Observable<GameConfig> getActiveGameConfigs() {
        return messagePool.request(new BaseRequest(RequestType.GET_ACTIVE_GAME))
                .subscribeOn(Schedulers.io()).map(response -> (GameConfig) response.getData());
    }

    /**
     * True only when both the access token and the team name are non-empty; a token alone is not
     * enough.
     */
    public boolean isUserLoggedIn() {
        BasePrefs userPrefs = database.getCache();
        boolean isUserLoggedIn = !AppUtils.isNullOrEmpty(userPrefs.getAccessToken()) && !AppUtils.isNullOrEmpty(userPrefs.getTeamName());
        return isUserLoggedIn;
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public boolean isMobileNumberVerified() {
        BasePrefs userPrefs = database.getCache();
        return userPrefs.readBoolean("is_mobile_number_phone_verified", false);
    }

    public Observable<GameConfig> getActiveGameObservable() {
        return messagePool.request(new BaseRequest(RequestType.GET_ACTIVE_GAME)).map(response -> (GameConfig) response.getData());
    }

    /**
     * Builds a Campaign Landing event only when jsonObject is non-null and the URL contains utm;
     * the utm values come from jsonObject and the landing page from the URL path. Otherwise it
     * returns null, and also when parsing or building throws, since the exception is swallowed.
     */
    public NewEvents getLandingSourceEvent(String landingUrl, boolean isUserLoggedIn, JSONObject jsonObject) {
        try {
            Uri uri = Uri.parse(landingUrl);
            if (jsonObject != null && landingUrl != null && landingUrl.contains("utm")) {
                // optString gives an empty string for a missing key, so absent utm fields become
                // empty properties.
                String source = jsonObject.optString("utm_source");
                String medium = jsonObject.optString("utm_medium");
                String content = jsonObject.optString("utm_content");
                String campaign = jsonObject.optString("utm_campaign");
                String term = jsonObject.optString("utm_term");
                String ref = jsonObject.optString("utm_ref");
                NewEvents newEvents = new NewEvents("Campaign Landing", EventCategory.$UNKNOWN);
                newEvents.addProperty("landingSource", source);
                newEvents.addProperty("landingMedium", medium);
                newEvents.addProperty("landingContent", content);
                newEvents.addProperty("landindCampaign", campaign);
                newEvents.addProperty("landingTerm", term);
                newEvents.addProperty("landingRefId", ref);
                newEvents.addProperty("additionalInfo", landingUrl);
                newEvents.addProperty("landingPage", uri.getPath());
                newEvents.addProperty("isLoggedIn", isUserLoggedIn);
                return newEvents;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Both overloads delegate to the preference store; this one formats the resource with args.
     */
    public String getStringById(int i, Object[] args) {
        return platformServices.getFormattedString(i, args);
    }

    public String getStringById(int i) {
        return platformServices.getStringById(i);
    }

    public ErrorModel getDefaultErrorModel() {
        return new ErrorModel(Strings.DefaultError.get(this));
    }


    /**
     * Picks a policy by message code first and falls back to HTTP code; with no policy the result
     * still comes back, set to SHOW_ERROR_MESSAGE. Example: HTTP 503 with no message-code match
     * uses the first policy whose range covers 503 and whose message code is blank or ALL.
     */
    public ErrorResult mapError(Throwable throwable) {
        ErrorModel errorModel = getErrorModel(throwable);
        List<ApiErrorPolicy> errorPolicies = getApplicableErrorPoliciesForApi(errorModel.getError().getApiEndPoint());
        ApiErrorPolicy errorPolicy = getErrorPolicyForMsgCode(errorPolicies, errorModel.getError().getMsgCode());
        if (errorPolicy == null) {
            errorPolicy = getErrorPolicyForHttpCode(errorPolicies, errorModel.getError().getHttpCode());
        }
        return getErrorFeatureResponse(errorPolicy, errorModel);
    }

    /**
     * Hot subject: only updates posted after subscribing are delivered.
     */
    public Observable<FeatureUpdate> subscribeFeatureUpdate() {
        return featureUpdatePublishSubject;
    }

    /**
     * Emits synchronously on the calling thread to every current subscriber.
     */
    public void postFeatureUpdate(FeatureUpdate event) {
        featureUpdatePublishSubject.onNext(event);
    }

    public int getUserId() {
        BasePrefs userPrefs = database.getCache();
        return userPrefs.getInt("user_id");
    }

    /**
     * Resets the map, then groups policies by API URL; policies with null or empty URLs are
     * dropped, so the map never has an empty key.
     */
    private void prepareApiPolicyMap() {
        BaseViewModel.apiErrorPolicies = new HashMap<>();
        if (BaseViewModel.errorPolicies != null && BaseViewModel.errorPolicies.getApiErrorPolicies() != null) {
            for (ApiErrorPolicy errorPolicy : BaseViewModel.errorPolicies.getApiErrorPolicies()) {
                if (AppUtils.isNullOrEmpty(errorPolicy.getApiUrl())) continue;
                if (BaseViewModel.apiErrorPolicies.containsKey(errorPolicy.getApiUrl())) {
                    BaseViewModel.apiErrorPolicies.get(errorPolicy.getApiUrl()).add(errorPolicy);
                } else {
                    List<ApiErrorPolicy> policies = new ArrayList<>();
                    policies.add(errorPolicy);
                    BaseViewModel.apiErrorPolicies.put(errorPolicy.getApiUrl(), policies);
                }
            }
        }
    }

    public ErrorModel getErrorModel(Throwable throwable) {
        return ErrorHandler.getInstance().toErrorModel(throwable);
    }

    /**
     * Returns the policies of one key found inside the lowercased endpoint, followed by the ALL
     * policies, so endpoint-specific policies come first and win the first-match searches. Keys
     * are compared as stored, so a key with capitals never matches here. A null endpoint is
     * treated as empty and gets only the ALL policies.
     */
    private List<ApiErrorPolicy> getApplicableErrorPoliciesForApi(String apiEndPoint) {
        List<ApiErrorPolicy> apiErrorPolicies = new ArrayList<>();
        if (apiEndPoint == null)
            apiEndPoint = "";
        if (BaseViewModel.apiErrorPolicies != null) {
            String foundKey = "";
            // Stops at the first match in map iteration order, so only one key's policies are
            // taken even when several keys occur in the endpoint.
            for (String key : BaseViewModel.apiErrorPolicies.keySet()) {
                if (apiEndPoint.toLowerCase().contains(key)) {
                    foundKey = key;
                    break;
                }
            }
            // No key is empty, so when nothing matched this adds nothing.
            if (BaseViewModel.apiErrorPolicies.containsKey(foundKey)) {
                apiErrorPolicies.addAll(BaseViewModel.apiErrorPolicies.get(foundKey));
            }
            if (BaseViewModel.apiErrorPolicies.containsKey(ALL)) {
                apiErrorPolicies.addAll(BaseViewModel.apiErrorPolicies.get(ALL));
            }
        }
        return apiErrorPolicies;
    }

    /**
     * Case-insensitive match returning the first policy in list order; null for an empty list or a
     * blank code.
     */
    private ApiErrorPolicy getErrorPolicyForMsgCode(List<ApiErrorPolicy> errorPolicies, String msgCode) {
        if (AppUtils.isNotEmptyCollection(errorPolicies) && !AppUtils.isNullOrEmpty(msgCode)) {
            for (ApiErrorPolicy policy : errorPolicies) {
                if (msgCode.equalsIgnoreCase(policy.getMsgCode()))
                    return policy;
            }
        }
        return null;
    }

    /**
     * Returns the first policy whose inclusive range covers httpCode and whose message code is
     * blank or ALL; policies tied to a specific message code are skipped. Example: range 500 to
     * 599 with message code ALL matches 502.
     */
    private ApiErrorPolicy getErrorPolicyForHttpCode(List<ApiErrorPolicy> errorPolicies, int httpCode) {
        if (AppUtils.isNotEmptyCollection(errorPolicies)) {
            for (ApiErrorPolicy policy : errorPolicies) {
                if (policy.getCodeRange().getLowerBound() <= httpCode && policy.getCodeRange().getUpperBound() >= httpCode) {
                    String msgCode = policy.getMsgCode();
                    boolean isNullOrEmpty = msgCode == null || msgCode.isEmpty();
                    if (isNullOrEmpty || msgCode.equalsIgnoreCase(ALL)) {
                        return policy;
                    }
                }
            }
        }
        return null;
    }

    /**
     * With a policy, the message comes from the default messages for the policy's action, else
     * from the model, and the result is marked dismissed with that action. Without a policy the
     * model's own message is shown. Endpoint and HTTP code are copied into message and code
     * whenever the model has an error.
     */
    private ErrorResult getErrorFeatureResponse(ApiErrorPolicy apiErrorPolicy, ErrorModel errorModel) {
        ErrorResult errorResponse = new ErrorResult();
        ErrorMessage errorMessage = null;
        if (apiErrorPolicy != null && errorModel != null) {
            errorMessage = getDefaultErrorMessage(errorModel, apiErrorPolicy.getActionEnum());
            if (errorMessage == null) {
                errorMessage = ErrorMessage.createFromErrorModel(errorModel);
            }
            errorResponse.setDismissed(true);
            errorResponse.setErrorAction(apiErrorPolicy.getActionEnum());
        } else if (errorModel != null) {
            errorMessage = ErrorMessage.createFromErrorModel(errorModel);
            errorResponse.setErrorAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }

        // Last fallback, reached when no model was given or no message could be built.
        if (errorMessage == null) {
            errorMessage = new ErrorMessage("", "Something went wrong please try again later");
            errorResponse.setErrorAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }
        if (errorModel != null && errorModel.getError() != null) {
            errorResponse.setMessage(errorModel.getError().getApiEndPoint());
            errorResponse.setCode(errorModel.getError().getHttpCode());
        }
        errorResponse.setData(errorMessage);
        return errorResponse;
    }

    /**
     * Scans every default-message entry whose range covers the HTTP code, skipping null ranges and
     * lists. The break leaves only the action loop, so a later matching message overwrites an
     * earlier one and the last match wins; null when nothing matches.
     */
    private ErrorMessage getDefaultErrorMessage(ErrorModel errorModel, ErrorActionEnum actionEnum) {
        ErrorMessage errorMessage = null;
        if (BaseViewModel.errorPolicies != null) {
            for (DefaultErrorMessage errMsg : BaseViewModel.errorPolicies.getDefaultMessages()) {
                if (errMsg.getCodeRange() != null
                        && errMsg.getCodeRange().getLowerBound() <= errorModel.getError().getHttpCode()
                        && errMsg.getCodeRange().getUpperBound() >= errorModel.getError().getHttpCode()) {
                    List<StateErrorMessage> msgs = errMsg.getMessages();
                    if (msgs != null) {
                        for (StateErrorMessage stateErrMsg : msgs) {
                            if (stateErrMsg != null) {
                                for (ErrorActionEnum actEnum : stateErrMsg.getActionEnums()) {
                                    if (actEnum == actionEnum) {
                                        errorMessage = stateErrMsg.getMessage();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return errorMessage;
    }

    /**
     * Fire-and-forget: the request runs on the io scheduler and its result is ignored; the varargs
     * trackers become the target list.
     */
    public void trackEvent(NewEvents newEvents, EventTracker... trackers) {
        messagePool.request(new TrackEventRequest(newEvents, Arrays.asList(trackers))).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Unlike trackEvent, subscribes without choosing a scheduler.
     */
    public void setScreenName(final String screenName, EventTracker... trackers) {
        messagePool.request(new SetScreenNameRequest(screenName, Arrays.asList(trackers))).subscribe();
    }

}
