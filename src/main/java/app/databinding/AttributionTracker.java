/*
 * Routes analytics and attribution data between the app's message pool and a set of analytics
 * trackers. The constructor registers this object for three request types and seeds placeholder
 * AppsFlyer, Branch and Segment data into the shared EventDataHolder. It then subscribes to the
 * AppsFlyer and Branch event streams on the io scheduler. Incoming AppsFlyer maps either become
 * app-open attribution events or replace afData and trigger postback, attribution, install-source
 * and referral handling. Branch payloads first get their gameID resolved through a
 * GET_CONFIG_BY_GAME_ID request and then replace branchData. Pool requests arrive at handle, which
 * delegates to processRequest, and each event sent through dispatchEvent is first enriched by
 * addCommonProperties.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.UTMParams;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.NameValuePair;
import com.app.dream11.core.service.graphql.FetchAppsFlyerDataQuery;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Description :
 * AppsFlyer and Branch.io referral tracker.
 */
public class AttributionTracker extends app.databinding.AppSession implements app.databinding.RequestBroker.RequestHandler {

    /**
     * Two static counters shared by every instance and by the static decodeString. Methods advance
     * them by a constant and reduce the result modulo 128, so each stays in 0 to 127, and several
     * branches in this class test their parity.
     */
    private static int ObjectsArrayC = 0;
    private static int ObjectsArray = 1;

    /**
     * Wraps the Segment tracker's data provider. It is handed to the EventDataHolder once, in the
     * constructor.
     */
    private DataProviderWrapper segmentTracker;
    /**
     * Current Branch referral parameters. The constructor sets an empty-JSON placeholder, and
     * onBranchData replaces it with each payload. getUtmMedium, isFirstSession, isReferralActive
     * and observeBranchAttribution read whichever instance is current.
     */
    private ReferralParams branchData;
    /**
     * Current AppsFlyer conversion data. It starts from an empty map and is replaced wholesale by
     * onAppsFlyerData, so its getters read only the latest payload.
     */
    private AppsFlyerData afData;
    /**
     * Shared holder that receives each new afData and branchData instance, so other components
     * reading it see the latest attribution.
     */
    private EventDataHolder dataSink;
    /**
     * Source of device identifiers, OS and package details, and the preference storage used for
     * attribution flags and UTM values.
     */
    private DeviceInfo device;
    /**
     * Analytics manager that owns the concrete trackers. Logging, screen tracking, sharing and
     * event subscriptions all go through it.
     */
    private AnalyticsManager trackers;
    /**
     * Extracts referral values from links and decides whether a value is whitelisted or is a
     * referral code.
     */
    private LinkValidator linkValidator;

    // Key used by decodeString
    private static long decodeKey = 6602262884529104055L;

    /**
     * Entry point for the RequestBroker. The object is cast to BaseRequest and passed to
     * processRequest, so a non-BaseRequest argument fails with ClassCastException before any
     * handling.
     */
    @Override
    public Observable handle(Object request) {
        int f = 2 % 2;
        int g = ObjectsArrayC + 47;
        ObjectsArray = g % 128;
        Observable<ServiceResponse> observable = processRequest((BaseRequest) request);
        int h = ObjectsArrayC + 37;
        ObjectsArray = h % 128;
        return observable;
    }

    /**
     * The super call must come first; it is assumed to set up the messagePool, database and other
     * inherited fields used below. observeAppsFlyer and observeBranch run last, so afData,
     * branchData and dataSink are already non-null when their io-thread callbacks first read them.
     */
    public AttributionTracker(IAppDataProvider dataProvider, ServiceProvider serviceProvider,
                              RequestBroker errorHandler, EventDataHolder dataHolder) {
        super(dataProvider, serviceProvider, errorHandler);
        Log.d(AppConstants.TAG, "Constructor");
        this.dataSink = dataHolder;
        this.trackers = serviceProvider.getAnalyticsManager();
        this.device = dataProvider.getDevice();

        // These three types are the only ones processRequest answers with success; any other type
        // routed here gets the default error model.
        messagePool.register(RequestType.TRACK_EVENT, this);
        messagePool.register(RequestType.SET_SCREEN_NAME, this);
        messagePool.register(RequestType.INSTALL_UTM_EVENT, this);

        //initial data sync
        this.segmentTracker = new DataProviderWrapper(trackers.getDataProvider(EventTracker.SEGMENT));
        // Placeholder built from an empty map so getters work before the first real AppsFlyer
        // payload arrives. onAppsFlyerData replaces it.
        this.afData = new AppsFlyerData(new HashMap<>(),
                trackers.getTrackerId(EventTracker.APPSFLYER),
                trackers.getChannelName(EventTracker.APPSFLYER));
        this.branchData = new ReferralParams(new JSONObject());
        this.linkValidator = new LinkValidator();

        // Publishes the placeholders so holder readers never see null before the first tracker
        // callback.
        dataHolder.setSegmentData(segmentTracker);
        dataHolder.setBranchData(branchData);
        dataHolder.setAppsFlyerData(afData);

        observeAppsFlyer();
        observeBranch();
    }

    /**
     * Subscribes to AppsFlyer payloads on the io scheduler. Each map is handled either as app-open
     * attribution or as install conversion data.
     */
    private void observeAppsFlyer() {
        int f = 2;
        int g = f % f;
        this.trackers
                .<Map<String, String>>subscribeEvents(EventTracker.APPSFLYER)
                .subscribeOn(Schedulers.io())
                .subscribe(AttributionData -> {
                    int i = 2;
                    int j = i % i;
                    // A map carrying a data_type key goes only to processAttributionMap. Any map
                    // without it is treated as conversion data and drives the install-side events
                    // below.
                    switch (AttributionData.containsKey("data_type") ? 1 : 0) {
                        case 1: {
                            int k = ObjectsArray + 107;
                            ObjectsArrayC = k % 128;
                            if (k % 2 == 0) {
                                processAttributionMap(AttributionData);
                            } else {
                                processAttributionMap(AttributionData);
                                Object[] objectsArray = null;
                                int objectsLength = objectsArray.length;
                            }
                            break;
                        }
                        default: {
                            // onAppsFlyerData must run first, because the postback, attribution
                            // and install-source methods read the afData instance it installs.
                            onAppsFlyerData(AttributionData);
                            // The tracker's start time is the reference for the time_since_launch
                            // property in milliseconds.
                            trackPostbackCall(AttributionData, trackers.getStartTime(EventTracker.APPSFLYER));
                            trackAttributionData(AttributionData, trackers.getStartTime(EventTracker.APPSFLYER));
                            trackInstallSource();
                            int m = ObjectsArrayC + 55;
                            ObjectsArray = m % 128;
                            switch (m % 2 == 0 ? 'F' : 'I') {
                                case 'I':
                                    int n = 2 % 2;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                });
        int o = ObjectsArray + 123;
        ObjectsArrayC = o % 128;
        switch (o % 2 != 0 ? '(' : '-') {
            case '-':
                break;
            default:
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
        }
    }

    /**
     * Subscribes to Branch payloads on the io scheduler. switchMap drops a pending game-id lookup
     * when a newer payload arrives, so only the latest payload's resolved JSON reaches
     * onBranchData.
     */
    private void observeBranch() {
        int f = 2;
        int g = f % f;
        this.trackers
                .<JSONObject>subscribeEvents(EventTracker.BRANCH)
                .subscribeOn(Schedulers.io())
                .switchMap(deeplinkData ->
                {
                    int h = 2;
                    int i = h % h;
                    int j = ObjectsArrayC + 47;
                    ObjectsArray = j % 128;
                    Observable<JSONObject> observable = resolveBranchGameId(deeplinkData);
                    int l = ObjectsArray + 37;
                    ObjectsArrayC = l % 128;
                    return observable;
                })
                .subscribe((t) -> {
                    int k = 2 % 2;
                    int h = ObjectsArrayC + 69;
                    ObjectsArray = h % 128;
                    onBranchData(t);
                    int i = ObjectsArray + 89;
                    ObjectsArrayC = i % 128;
                });
        int n = ObjectsArray + 17;
        ObjectsArrayC = n % 128;
        switch (n % 2 != 0 ? 'A' : '(') {
            case '(':
                break;
            default:
                int k = 2 / 0;
        }
    }

    /**
     * Enriches the event with the common properties and then logs it to the listed trackers. A
     * null or empty list falls back to every EventTracker value. For example, an empty list sends
     * the event to all trackers, and a list with one tracker sends it only there.
     */
    private void dispatchEvent(List<EventTracker> trackerList, NewEvents event) {
        int f = 2;
        int g = f % f;
        // The event is mutated here before any logEvent call, so every tracker receives the same
        // enriched property set.
        this.addCommonProperties(event);
        if (trackerList != null) {
            int h = ObjectsArrayC + 23;
            ObjectsArray = h % 128;
            boolean hasTrackers = trackerList.size() > 0;
            if (h % 2 == 0) {
                int k = 1 / 0;
            }
            if (hasTrackers) {
                int i = ObjectsArrayC + 99;
                ObjectsArray = i % 128;
                for (EventTracker tracker : trackerList) {
                    int m = ObjectsArrayC + 13;
                    ObjectsArray = m % 128;
                    this.trackers.logEvent(tracker, event);
                }
                int j = ObjectsArrayC + 73;
                ObjectsArray = j % 128;
                return;
            }
        }
        // Reached only when the list is null or empty.
        for (EventTracker tracker : EventTracker.values()) {
            this.trackers.logEvent(tracker, event);
        }
    }

    /**
     * Sends the screen name to every EventTracker value, with no per-tracker filtering.
     */
    private void notifyScreenName(String screenName) {
        int i = 2;
        int j = i % i;
        int k = ObjectsArrayC + 31;
        ObjectsArray = k % 128;
        int l = 2;
        int m = l % l;
        for (EventTracker tracker : EventTracker.values()) {
            int n = ObjectsArrayC + 113;
            ObjectsArray = n % 128;
            this.trackers.trackScreen(tracker, screenName);
            int p = ObjectsArrayC + 5;
            ObjectsArray = p % 128;
        }
    }

    /**
     * Builds an "Appsflyer Postback Call" event. It carries login state, AppsFlyer metadata, every
     * key and value from the conversion map, and the elapsed time since launch. The event goes to
     * all trackers. Any exception is printed and the event is dropped.
     */
    private void trackPostbackCall(Map<String, String> map, long startTime) {
        int f = 2;
        int g = f % f;
        try {
            NewEvents event = new NewEvents("Appsflyer Postback Call", EventCategory.$UNKNOWN)
                    .addProperty("User Registered", new UserRepository().isLoggedIn())
                    .addProperty("metaData", this.afData.getMetaData());
            int h = ObjectsArrayC + 87;
            ObjectsArray = h % 128;

            for (Map.Entry<String, String> element : map.entrySet()) {
                int i = ObjectsArrayC + 17;
                ObjectsArray = i % 128;
                event.addProperty(element.getKey(), element.getValue());
                int j = 2 % 2;
            }
            // Elapsed time in milliseconds. For example, a start time of 1000 and a current time
            // of 4500 gives 3500.
            event.addProperty("time_since_launch", new Date().getTime() - startTime);
            dispatchEvent(Arrays.asList(EventTracker.values()), event);
            int m = ObjectsArrayC + 93;
            ObjectsArray = m % 128;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int k = ObjectsArrayC + 23;
        ObjectsArray = k % 128;
    }

    /**
     * Sends the install-source event only when afData reports a first launch. Exceptions from the
     * getters or the send are swallowed, so a failure leaves no event and no retry.
     */
    private void trackInstallSource() {
        int f = 2;
        int g = f % f;
        int h = ObjectsArrayC + 65;
        ObjectsArray = h % 128;
        try {
            if (this.afData.isFirstLaunch()) {
                String appsFlyerId = this.getAppsFlyerId();
                String referralLink = this.getReferralLink();
                String branchReferral = this.getBranchReferral();
                String branchUrl = this.getBranchUrl();
                String utmSource = this.getUtmSource();

                // Arguments bind by position to sendInstallEvent's parameters. The source goes to
                // install_source, the referral link to install_medium, the campaign to
                // install_campaign, the content to install_content and the install time to
                // installTime. The false flag marks this as the client-side path rather than the
                // server path in processRequest.
                sendInstallEvent(appsFlyerId, referralLink, branchReferral, branchUrl, utmSource, false);
            }

            int j = ObjectsArray + 47;
            ObjectsArrayC = j % 128;
        } catch (Exception ignored) {

        }
        int k = ObjectsArray + 123;
        ObjectsArrayC = k % 128;
        switch (k % 2 != 0 ? '3' : 'O') {
            case '3':
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            default:
        }
    }

    // Tracks the install source event on all trackers
    private void sendInstallEvent(String utmSource, String utmMedium, String utmCampaign, String utmContent,
                                  String utmTerm, boolean isApi) {
        // The work is wrapped in fromCallable and subscribed with no scheduler, so it runs on the
        // caller's thread at subscribe time. An exception goes to RxJava's global error handler
        // because no onError consumer is given.
        int f = 2;
        int g = f % f;
        Observable.fromCallable(() -> {
            int h = 2;
            int i = h % h;
            Log.d("beta", new StringBuilder().append("Sending ").append(utmSource).toString());
            NewEvents options = new NewEvents("AppInstallSource", EventCategory.$UNKNOWN)
                    .addProperty("install_source", utmSource)
                    .addProperty("install_medium", utmMedium)
                    .addProperty("install_campaign", utmCampaign)
                    .addProperty("install_content", utmContent)
                    .addProperty("installTime", utmTerm)
                    .addProperty("api", isApi);

            // Always targets every tracker, and dispatchEvent adds the common properties first.
            dispatchEvent(Arrays.asList(EventTracker.values()), options);

            int l = ObjectsArrayC + 79;
            ObjectsArray = l % 128;
            switch (l % 2 == 0 ? (char) 29 : 18) {
                case 18:
                    break;
                default:
                    Object[] objectsArray = null;
                    int objectsLength = objectsArray.length;
            }

            return true;
        }).subscribe();
        int k = ObjectsArray + 81;
        ObjectsArrayC = k % 128;
    }

    /**
     * Sends "AppsFlyer Attribution Data Received" at most once per stored preference. It is
     * skipped when afData has no attribution or when the cache flag says it was already tracked.
     */
    private void trackAttributionData(Map<String, String> map, long startTime) {
        int f = 2;
        int g = f % f;
        BasePrefs pref = this.device.getStorage().getCache();
        switch (this.afData.hasAttribution() ? (char) 20 : '>') {
            case 20:
                int h = ObjectsArray + 103;
                ObjectsArrayC = h % 128;
                switch (h % 2 != 0 ? '.' : 'P') {
                    case 'P':
                        if (pref.isAttributionTracked()) {
                            return;
                        }
                        break;
                    default:
                        boolean tracked = pref.isAttributionTracked();
                        Object[] objectsArray = null;
                        int objectsLength = objectsArray.length;
                        if (tracked) {
                            return;
                        }
                        break;
                }
                NewEvents event = new NewEvents("AppsFlyer Attribution Data Received", EventCategory.$UNKNOWN)
                        .addProperty("User Registered", new UserRepository().isLoggedIn())
                        .addProperty("metaData", this.afData.getMetaData());
                // time_since_launch is computed as in trackPostbackCall, the current time minus
                // the tracker's start time.
                event.addProperty("time_since_launch", new Date().getTime() - startTime);
                dispatchEvent(Arrays.asList(EventTracker.values()), event);
                // The flag is set only after dispatch. If dispatchEvent throws, the flag stays
                // false and a later payload can send the event again.
                pref.setAttributionTracked(true);
                int k = ObjectsArrayC + 47;
                ObjectsArray = k % 128;
                int n = 2 % 2;
                break;
            default:
                break;
        }
    }

    /**
     * Installs the new AppsFlyer data, publishes it, and then decides between deep-link referral
     * handling and saving the referral as UTM parameters.
     */
    private void onAppsFlyerData(Map<String, String> attributionData) {
        int f = 2;
        int g = f % f;
        this.afData = new AppsFlyerData(attributionData, trackers.getTrackerId(EventTracker.APPSFLYER),
                trackers.getChannelName(EventTracker.APPSFLYER));
        this.dataSink.setAppsFlyerData(this.afData);

        // The referral is derived from the new afData's referral link, so it reflects this payload
        // only.
        String referral = this.linkValidator.extractReferral(afData.getReferralLink());

        // handleReferral starts from canSendEvents. When that is false, a whitelisted referral is
        // still handled, but only for a logged-out user.
        boolean handleReferral = this.canSendEvents();
        if (!handleReferral && this.linkValidator.isWhitelisted(referral)) {
            int h = ObjectsArray + 85;
            ObjectsArrayC = h % 128;
            boolean loggedIn = this.isUserLoggedIn();
            if (h % 2 != 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            handleReferral = !loggedIn;
        }
        // Handled referrals go through the referral-code path and are also posted as a deep link
        // with the true flag. The early return means the UTM save below is skipped for them.
        if (handleReferral) {
            this.handleReferralCode(this.afData.getReferralLink());
            this.postMessage(new DeepLinkRequest(referral, true));
            int k = ObjectsArray + 45;
            ObjectsArrayC = k % 128;
            return;
        }
        // A null or empty referral saves nothing. Any other value is stored as UTM parameters,
        // together with a string read from the preference cache as the advertising id.
        if (referral != null) {
            int j = ObjectsArray + 13;
            ObjectsArrayC = j % 128;
            if (!referral.isEmpty()) {
                device.getDeviceCache().saveUtmParams(
                        createUtmParams(referral, device.getStorage().getCache().getString("")));
                int k = 2 % 2;
            }
        }
    }

    /**
     * Fire-and-forget post to the message pool. firstElement keeps only the first response, and
     * the subscription has no consumers, so results are ignored.
     */
    private void postMessage(DeepLinkRequest deepLinkRequest) {
        int fulfill = 2;
        int reject = fulfill % fulfill;
        int resolve = ObjectsArrayC + 89;
        ObjectsArray = resolve % 128;
        this.messagePool
                .request(deepLinkRequest)
                .firstElement()
                .subscribe();
        int resultValue = ObjectsArrayC + 13;
        ObjectsArray = resultValue % 128;
        switch (resultValue % 2 == 0 ? '9' : 'a') {
            case 'a':
                break;
            default:
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
        }
    }

    /**
     * A null code does nothing. A code that validates as a referral code, compared in lower case,
     * starts an io-thread chain: parseGameId extracts an id, resolveWlsId maps it to a
     * wallet-style id, and that value is stored with setWalletId. The try block catches only
     * synchronous exceptions thrown while building the chain. For example, "abc_gameid_42" yields
     * "42", which is then looked up through fetchGameConfig.
     */
    public void handleReferralCode(String referralCode) {
        int f = 2;
        int afSubId = f % f;
        if (referralCode != null) {
            try {
                if (this.linkValidator.isReferralCode(referralCode.toLowerCase())) {
                    this.parseGameId(referralCode)
                            .subscribeOn(Schedulers.io())
                            .switchMap(gameId -> {
                                int g = 2;
                                int afSubName = g % g;
                                int afSubName2 = ObjectsArrayC + 25;
                                ObjectsArray = afSubName2 % 128;
                                Observable<String> observable = this.resolveWlsId(gameId);
                                int resultValue = ObjectsArrayC + 51;
                                ObjectsArray = resultValue % 128;
                                switch (resultValue % 2 == 0 ? 'O' : '.') {
                                    case 'O':
                                        Object[] objectsArray = null;
                                        int objectsLength = objectsArray.length;
                                        return observable;
                                    default:
                                        return observable;
                                }
                            })
                            .doOnNext((wlsId) -> {
                                int i = 2;
                                int j = i % i;
                                int k = ObjectsArrayC + 111;
                                ObjectsArray = k % 128;
                                // This value overwrites whatever resolveWlsId may have stored
                                // during its own doOnNext step.
                                database.getCache().setWalletId(wlsId);
                                if (k % 2 == 0) {
                                    Object[] objectsArray = null;
                                    int objectsLength = objectsArray.length;
                                }
                                int l = ObjectsArray + 61;
                                ObjectsArrayC = l % 128;
                            })
                            .subscribe();
                    int resultRef = ObjectsArray + 37;
                    ObjectsArrayC = resultRef % 128;
                    int n = 2 % 2;
                }
            } catch (Exception ignored) {
            }
        }
        int p = ObjectsArrayC + 91;
        ObjectsArray = p % 128;
        switch (p % 2 == 0 ? 'T' : 'J') {
            case 'T':
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            default:
        }
    }

    /**
     * Dispatches on the request type and answers with an Observable of a single ServiceResponse. A
     * request whose class does not match its type, and any unregistered type, receives the default
     * error model instead.
     */
    public Observable<ServiceResponse> processRequest(BaseRequest request) {
        int f = 2;
        int g = f % f;
        int h = ObjectsArrayC + 73;
        ObjectsArray = h % 128;
        RequestType type = request.getRequestType();
        if (h % 2 == 0) {
            int ordinal = type.ordinal();
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        switch (type) {
            case TRACK_EVENT: {
                if (request instanceof TrackEventRequest) {
                    TrackEventRequest eventRequest = (TrackEventRequest) request;
                    // The request's own tracker list is used, so a null or empty list reaches
                    // every tracker through dispatchEvent's fallback.
                    this.dispatchEvent(eventRequest.getEventTrackers(), eventRequest.getEvents());

                    return Observable.just(new ServiceResponse(ResponseType.EVENT_TRACKED));
                }
                return Observable.error(getDefaultErrorModel());
            }

            case SET_SCREEN_NAME: {
                if (request instanceof SetScreenNameRequest) {
                    SetScreenNameRequest switchCase =
                            (SetScreenNameRequest) request;
                    this.notifyScreenName(switchCase.getScreenName());

                    return Observable.just(new ServiceResponse(ResponseType.EVENT_TRACKED));
                } else {
                    return Observable.error(getDefaultErrorModel());
                }
            }

            case INSTALL_UTM_EVENT: {
                // The payload is cast to the GraphQL query data without a type check. A different
                // payload type throws ClassCastException from processRequest itself, not through
                // the returned Observable.
                FetchAppsFlyerDataQuery.Install conversionData = ((FetchAppsFlyerDataQuery.Data) request.getPayload())
                        .appflyer()
                        .install();
                String campaign = conversionData.campaign();
                String content = conversionData.content();
                String medium = conversionData.medium();
                String source = conversionData.source();

                // The install source is marked as changed before the event is sent, so the flag is
                // set even if sending later fails.
                this.device.getStorage()
                        .getCache()
                        .markInstallSourceChanged();

                // Server-provided UTM values go out with an empty installTime and the true flag,
                // which separates them from the client-side call in trackInstallSource.
                sendInstallEvent(source, medium, campaign, content, "", true);
                Observable<ServiceResponse> response = Observable.just(new ServiceResponse(ResponseType.EVENT_TRACKED));
                int k = ObjectsArray + 119;
                ObjectsArrayC = k % 128;
                if (k % 2 != 0) {
                    int m = 25 / 0;
                }
                return response;
            }

            default:
                return Observable.error(getDefaultErrorModel());
        }
    }


    /**
     * Adds user, platform, sport, onboarding, channel, UTM and device properties to the event in
     * place. Everything is inside one try block, so an exception from any getter stops the
     * remaining properties from being added and is swallowed.
     */
    public void addCommonProperties(NewEvents event) {
        int f = 2;
        int resultRef = f % f;
        int m = ObjectsArrayC + 47;
        ObjectsArray = m % 128;
        try {
            event.addProperty("userId", this.getUserId())
                    .addProperty("platform", decodeString(new char[]{}).intern())
                    .addProperty("sportName", AppUtils.getSportName().toLowerCase())
                    .addProperty("sportName", AppUtils.getSportName().toLowerCase())
                    .addProperty("onboardingFlag", this.isOnBoarding())
                    .addProperty("appsFlyerChannelName", this.trackers.getChannelName(EventTracker.APPSFLYER));

            // UTM properties are added between the user fields and the device fields, so the
            // device fields are skipped if UTM lookup throws.
            addUtmParams(event);

            event.addProperty("osVersion", this.device.getDeviceOs())
                    .addProperty("appVersion", this.device.getPackageName())
                    .addProperty("deviceid", this.device.getAndroidId());
            int n = 2 % 2;
        } catch (Exception ignored) {
        }
        int o = ObjectsArrayC + 95;
        ObjectsArray = o % 128;
    }

    /**
     * Reads the stored UTM parameters from a profile store obtained through a new
     * ActivityCallbacks instance and copies them onto the event.
     */
    private void addUtmParams(NewEvents event) {
        int f = 2;
        int resultRef = f % f;
        UTMParams utmParams = new ActivityCallbacks()
                .getProfileStore()
                .getUtmParams();
        addUtmProperties(event, utmParams);
        int p = ObjectsArrayC + 65;
        ObjectsArray = p % 128;
        if (p % 2 == 0) {
            Object[] objectsArray = null;
            int length = objectsArray.length;
        }
    }

    /**
     * A null UTMParams adds nothing. Otherwise each name-value pair from getNamedValuePair is
     * added as its own property, in list order.
     */
    private void addUtmProperties(NewEvents event, UTMParams utmParams) {
        int f = 2;
        int resultRef = f % f;
        int q = ObjectsArrayC + 13;
        ObjectsArray = q % 128;
        if (utmParams != null) {
            int r = ObjectsArray + 37;
            ObjectsArrayC = r % 128;
            List<NameValuePair> namedValuePair = utmParams.getNamedValuePair();
            Iterator<NameValuePair> iterator = namedValuePair.iterator();
            int s = ObjectsArrayC + 43;
            ObjectsArray = s % 128;
            while (iterator.hasNext()) {
                event.addProperty(iterator.next());
            }
        }
        int k = ObjectsArrayC + 55;
        ObjectsArray = k % 128;
        if (k % 2 == 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
    }

    /**
     * Wraps a referral URI and an advertising id in UTMParams with a null second argument. It also
     * passes the afData that is current at call time.
     */
    public UTMParams createUtmParams(String uriWithParams, String advertisingId) {
        int f = 2;
        int afTrackerName = f % f;
        UTMParams uTMParams = new UTMParams(uriWithParams, null, advertisingId, afData);
        int s = ObjectsArray + 81;
        ObjectsArrayC = s % 128;
        return uTMParams;
    }

    /**
     * Returns true in every case. onAppsFlyerData uses the result as the starting value of its
     * referral decision.
     */
    private boolean canSendEvents() {
        int i = 2;
        int j = i % i;
        int k = ObjectsArray + 87;
        ObjectsArrayC = k % 128;
        int l = ObjectsArray + 91;
        ObjectsArrayC = l % 128;
        return true;
    }

    /**
     * Returns the AppsFlyer metadata unless it equals the empty string, in which case the Branch
     * metadata is used. A null AppsFlyer value does not match "" and is returned as null.
     */
    public String getUtmMedium() {
        int i = 2;
        int j = i % i;
        int k = ObjectsArray + 41;
        ObjectsArrayC = k % 128;
        String theString = this.afData.getMetaData();
        if ("".equalsIgnoreCase(theString)) {
            theString = this.branchData.getMetaData();
            int l = ObjectsArrayC + 53;
            ObjectsArray = l % 128;
            int m = 2 % 2;
        }
        return theString;
    }

    /**
     * Returns afData's source, or "" when it is null. trackInstallSource sends this as
     * install_source.
     */
    public String getAppsFlyerId() {
        int f = 2;
        int h = f % f;
        int i = ObjectsArrayC + 1;
        ObjectsArray = i % 128;
        if (this.afData.getSource() != null) {
            int k = ObjectsArrayC + 37;
            ObjectsArray = k % 128;
            if (k % 2 == 0) {
                String askQuestionAnswer = this.afData.getSource();
                int m = 91 / 0;
                return askQuestionAnswer;
            }
            return this.afData.getSource();
        }
        int j = ObjectsArray + 13;
        ObjectsArrayC = j % 128;
        if (j % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return "";
    }

    /**
     * Returns afData's referral link, or "" when it is null.
     */
    public String getReferralLink() {
        int f = 2;
        int h = f % f;
        int i = ObjectsArrayC + 47;
        ObjectsArray = i % 128;
        if (i % 2 == 0) {
            String link = this.afData.getReferralLink();
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        if (this.afData.getReferralLink() != null) {
            return this.afData.getReferralLink();
        }
        int j = ObjectsArray + 13;
        ObjectsArrayC = j % 128;
        if (j % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return "";
    }

    /**
     * Returns afData's campaign, or "" when it is null.
     */
    public String getBranchReferral() {
        int f = 2;
        int i = f % f;
        int j = ObjectsArray + 87;
        ObjectsArrayC = j % 128;
        if (this.afData.getCampaign() != null) {
            String stringResponse = this.afData.getCampaign();
            int k = ObjectsArrayC + 113;
            ObjectsArray = k % 128;
            if (k % 2 == 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            return stringResponse;
        }
        int m = ObjectsArrayC + 109;
        ObjectsArray = m % 128;
        return "";
    }

    /**
     * Returns afData's content, or "" whenever AppUtils.isNullOrEmpty reports it as absent.
     */
    public String getBranchUrl() {
        int f = 2;
        int h = f % f;

        int i = ObjectsArray + 109;
        ObjectsArrayC = i % 128;
        boolean empty = AppUtils.isNullOrEmpty(this.afData.getContent());
        if (i % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        if (empty) {
            int l = ObjectsArray + 53;
            ObjectsArrayC = l % 128;
            return "";
        }
        int j = ObjectsArrayC + 97;
        ObjectsArray = j % 128;
        String linkObj = this.afData.getContent();
        int k = ObjectsArrayC + 81;
        ObjectsArray = k % 128;
        if (k % 2 == 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return linkObj;
    }

    /**
     * Returns afData's install time, or "" when it is null. trackInstallSource sends this as
     * installTime.
     */
    public String getUtmSource() {
        int f = 2;
        int h = f % f;
        int i = ObjectsArray + 37;
        ObjectsArrayC = i % 128;
        if (i % 2 != 0) {
            String obj = this.afData.getInstallTime();
            int j = 66 / 0;
        } else if (this.afData.getInstallTime() == null) {
            return "";
        }
        String linkObj = this.afData.getInstallTime();
        int k = ObjectsArrayC + 59;
        ObjectsArray = k % 128;
        if (k % 2 == 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return linkObj;
    }

    /**
     * Falls back to "1" unless the cached country code is non-null, non-empty and not "0" in any
     * case. For example, "0" gives "1" and "91" gives "91".
     */
    private String getDefaultGameId() {
        int f = 2;
        int h = f % f;
        BasePrefs dataClient = database.getCache();
        String string = "1";
        if (dataClient.getCountryCode() != null) {
            int i = ObjectsArrayC + 59;
            ObjectsArray = i % 128;
            boolean empty = dataClient.getCountryCode().isEmpty();
            if (i % 2 == 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            if (!empty && !"0".equalsIgnoreCase(dataClient.getCountryCode())) {
                string = dataClient.getCountryCode();
            }
        }
        int k = ObjectsArray + 55;
        ObjectsArrayC = k % 128;
        return string;
    }

    /**
     * Looks for the first "gameid_" and splits the rest of the string on underscores, keeping the
     * last piece. For example, "abc_gameid_42" gives "42" and "ref_gameid_7_x" gives "x". The
     * search is case-sensitive on the string as passed. A code without the marker yields an empty
     * OptionalValue, and a null code throws.
     */
    public Observable<OptionalValue<String>> parseGameId(String referralCode) {
        int f = 2;
        int h = f % f;
        int i = ObjectsArrayC + 27;
        ObjectsArray = i % 128;

        switch (referralCode.indexOf("gameid_") >= 0 ? 8 : 29) {
            case 8:
                String[] contests = referralCode
                        .substring(referralCode.indexOf("gameid_"))
                        .split("_");

                // String.split drops trailing empty strings, so "gameid_" alone splits to
                // ["gameid"] and yields "gameid".
                String contestUrl = contests[contests.length - 1];
                Observable<OptionalValue<String>> optionalValueObservable = Observable.just(new OptionalValue<>(contestUrl));

                int x = ObjectsArray + 5;
                ObjectsArrayC = x % 128;
                switch (x % 2 != 0 ? 'P' : 21) {
                    case 21:
                        return optionalValueObservable;
                    default:
                        int j = 17 / 0;
                        return optionalValueObservable;
                }

        }
        return Observable.just(new OptionalValue<>(null));
    }

    /**
     * Turns a parsed id into a game id string. An empty input gives the default game id at once.
     * Otherwise the id's GameConfig is fetched and its wlsId is emitted, falling back to the
     * default game id when the config is empty.
     */
    private Observable<String> resolveWlsId(OptionalValue<String> encryptedWlsId) {
        int f = 2;
        int h = f % f;
        int j = ObjectsArray + 37;
        ObjectsArrayC = j % 128;
        boolean empty = encryptedWlsId.isEmpty();
        if (j % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        if (empty) {
            return Observable.just(getDefaultGameId());
        }
        Observable<String> output = fetchGameConfig(encryptedWlsId.getValue())
                .doOnNext((wlsResult) -> {
                    int i = 2;
                    int q = i % i;
                    int k = ObjectsArray + 57;
                    ObjectsArrayC = k % 128;
                    boolean resultEmpty = wlsResult.isEmpty();
                    if (k % 2 != 0) {
                        Object[] objectsArray = null;
                        int objectsLength = objectsArray.length;
                    }
                    if (!resultEmpty) {
                        return;
                    }
                    database.getCache().setWalletId(encryptedWlsId.getValue());
                    int m = ObjectsArrayC + 19;
                    ObjectsArray = m % 128;
                })
                .map(wlsResult -> {
                    int i = 2;
                    int k = i % i;
                    int l = ObjectsArray + 79;
                    ObjectsArrayC = l % 128;
                    boolean resultEmpty = wlsResult.isEmpty();
                    if (l % 2 != 0) {
                        int t = 14 / 0;
                    }
                    String gameId;
                    if (!resultEmpty) {
                        gameId = wlsResult.getValue().getWlsId();
                    } else {
                        gameId = getDefaultGameId();
                    }
                    int n = ObjectsArrayC + 1;
                    ObjectsArray = n % 128;
                    if (n % 2 == 0) {
                        Object[] objectsArray = null;
                        int objectsLength = objectsArray.length;
                    }
                    return gameId;
                });
        int p = ObjectsArrayC + 43;
        ObjectsArray = p % 128;
        if (p % 2 == 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return output;
    }

    /**
     * Posts a GET_CONFIG_BY_GAME_ID request through the message pool and wraps each response's
     * data in an OptionalValue. The mapping uses raw types, so the GameConfig type is not checked
     * here. Every response the pool emits is mapped, with no limit to the first.
     */
    public Observable<OptionalValue<GameConfig>> fetchGameConfig(String gameID) {
        int f = 2;
        int h = f % f;
        Observable uClientId = messagePool
                .request(new BaseRequest(RequestType.GET_CONFIG_BY_GAME_ID, gameID))
                .map(wlsResult -> {
                    int b = 2;
                    int d = b % b;
                    OptionalValue e = new OptionalValue<>(wlsResult.getData());
                    int c = ObjectsArrayC + 29;
                    ObjectsArray = c % 128;
                    return e;
                });
        int clientLang = ObjectsArray + 21;
        ObjectsArrayC = clientLang % 128;
        switch (clientLang % 2 != 0 ? 'S' : '=') {
            case 'S':
                Object[] clientName_zh = null;
                int clientName = clientName_zh.length;
            default:
        }
        return uClientId;
    }

    /**
     * Logs "Friend Referred" first, then builds a share link through AppsFlyer when the remote
     * config "referral_url_source" equals "appsflyer" in any case. Any other value uses Branch.
     * The user id and event data from the data provider are passed to either tracker.
     */
    public Observable<String> generateShareLink(String message, int emailDomain,
                                                String proofOfAddress, ShareChannel shareChannel) {
        int f = 2;
        int h = f % f;
        int newAppsFlyerId = ObjectsArrayC + 121;
        ObjectsArray = newAppsFlyerId % 128;
        String referralSource = this.serviceProvider.getAppInitializer().getRemoteConfig().getString("referral_url_source");
        friendReferred();

        if ("appsflyer".equalsIgnoreCase(referralSource)) {
            int j = ObjectsArrayC + 85;
            ObjectsArray = j % 128;
            Observable<String> output = trackers.share(EventTracker.APPSFLYER, message, emailDomain,
                    proofOfAddress, getUserId(), dataProvider.getEventData(), shareChannel);
            if (j % 2 == 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            return output;
        }
        return trackers.share(EventTracker.BRANCH, message, emailDomain,
                proofOfAddress, getUserId(), dataProvider.getEventData(), shareChannel);
    }

    /**
     * Returns whether Branch reports this as the first session.
     */
    public boolean isFirstSession() {
        // Reads the current branchData, which stays the empty-JSON placeholder until the first
        // Branch payload has been handled.
        int f = 2;
        int h = f % f;
        int i = ObjectsArrayC + 11;
        ObjectsArray = i % 128;
        boolean branchLocation = this.branchData.isFirstSession();
        int j = ObjectsArray + 71;
        ObjectsArrayC = j % 128;
        return branchLocation;
    }

    /**
     * Logs the event through the inherited trackEvent, with rafMedium fixed to "other".
     */
    private void friendReferred() {
        int f = 2;
        int h = f % f;
        this.trackEvent(new NewEvents("Friend Referred", EventCategory.$UNKNOWN)
                .addProperty("rafMedium", "other"));
        int i = ObjectsArrayC + 93;
        ObjectsArray = i % 128;
    }

    /**
     * Returns the Branch parameters' referral-popup flag from the current branchData.
     */
    public boolean isReferralActive() {
        int i = 2;
        int j = i % i;
        int k = ObjectsArray + 111;
        ObjectsArrayC = k % 128;
        boolean fromServer = this.branchData.shouldShowReferralPopup();
        int l = ObjectsArray + 65;
        ObjectsArrayC = l % 128;
        if (l % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return fromServer;
    }

    /**
     * initSession must be called before getDeepLink so the tracker can supply a link. A link that
     * AppUtils.isNullOrEmpty rejects is ignored. Otherwise it is posted as a deep link with the
     * false flag.
     */
    public void syncReferral() {
        int f = 2;
        int h = f % f;
        int l = ObjectsArray + 75;
        ObjectsArrayC = l % 128;
        this.trackers.initSession();

        String deeplinkCode = this.trackers.getDeepLink();
        boolean empty = AppUtils.isNullOrEmpty(deeplinkCode);
        if (l % 2 != 0) {
            int m = 93 / 0;
        }
        if (empty) {
            return;
        }
        this.postMessage(new DeepLinkRequest(deeplinkCode, false));
        int codeFetched = ObjectsArrayC + 115;
        ObjectsArray = codeFetched % 128;
    }

    // Handles Branch referral data
    public void onBranchData(JSONObject branchData) {

        // Replaces and publishes the Branch data before anything reads it. The UTM source is
        // cached only for a clicked Branch link that carries one. A deep link is posted when a
        // clicked link has a UTM source or a deep link. The BranchAttribution event is logged on
        // every call.
        int f = 2;
        int h = f % f;
        logger.debug("branchdata " + branchData.toString());
        this.branchData = new ReferralParams(branchData);
        this.dataSink.setBranchData(this.branchData);
        BasePrefs pref = this.device.getStorage().getCache();

        if (this.branchData.isClickedBranchLink() && this.branchData.hasUtmSource()) {
            // Both writes depend on the same condition, so the two cached values are updated
            // together or not at all.
            pref.writeString("", this.branchData.getUtmRef());
            pref.writeString("utm_source", this.branchData.getUtmSource());
        }
        if (this.branchData.isClickedBranchLink()) {
            int n = ObjectsArray + 5;
            ObjectsArrayC = n % 128;
            boolean hasUtmSource = this.branchData.hasUtmSource();
            if (n % 2 != 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            if (hasUtmSource || this.branchData.hasDeepLink()) {
                // The whole Branch JSON, not just an extracted code, is wrapped in the deep-link
                // request.
                this.postMessage(new DeepLinkRequest(branchData));
                int s = ObjectsArray + 15;
                ObjectsArrayC = s % 128;
            }
        }
        this.observeBranchAttribution();
        int u = ObjectsArray + 95;
        ObjectsArrayC = u % 128;
    }

    /**
     * Logs one BranchAttribution event through trackEvent. It carries the device id and the
     * match-guarantee, clicked-link and first-session flags, plus UTM values, all read from the
     * current branchData.
     */
    private void observeBranchAttribution() {
        int i = 2;
        int j = i % i;

        this.trackEvent(new NewEvents("BranchAttribution", EventCategory.$UNKNOWN)
                .addProperty("deviceId", device.getAndroidId())
                .addProperty("match_gurantee", this.branchData.isMatchGuaranteed())
                .addProperty("branch_link", this.branchData.isClickedBranchLink())
                .addProperty("first_session", this.branchData.isFirstSession())
                .addProperty("", this.branchData.getUtmSource())
                .addProperty("", this.branchData.getUtmRef()));
        int a = ObjectsArray + 115;
        ObjectsArrayC = a % 128;
    }

    /**
     * Reads the user's segment with -1 as the fallback. A segment of -1, 2 or 7 defers to the
     * remote-config flag skip_recharge_screen. A segment of 0 or 1 may also defer, depending on
     * the parity of the shared counter. Other values return false. For example, segment 7 returns
     * the config value and segment 5 returns false.
     */
    public boolean shouldSkipRechargeScreen() {
        int f = 2 % 2;
        double newVersionId = this.trackers.getUserSegment(-1);
        boolean useConfig = newVersionId == -1.0d;
        if (!useConfig) {
            int appSource = ObjectsArrayC + 85;
            ObjectsArray = appSource % 128;
            useConfig = appSource % 2 != 0 ? newVersionId == 1.0d : newVersionId == 0.0d;
            if (!useConfig) {
                int mockLoginConfig = ObjectsArray + 79;
                ObjectsArrayC = mockLoginConfig % 128;
                if (mockLoginConfig % 2 != 0) {
                    int k = 96 / 0;
                }
                useConfig = newVersionId == 2.0d || newVersionId == 7.0d;
                if (!useConfig) {
                    int status = ObjectsArray + 83;
                    ObjectsArrayC = status % 128;
                    if (status % 2 != 0) {
                        Object[] objectsArray = null;
                        int objectsLength = objectsArray.length;
                    }
                    return false;
                }
            }
        }
        boolean configGateway = this.serviceProvider.getAppInitializer().getRemoteConfig().getBoolean("skip_recharge_screen");
        int i = ObjectsArray + 99;
        ObjectsArrayC = i % 128;
        return configGateway;
    }

    /**
     * Passes the unique id to the analytics manager's updateSegment. Nothing else changes here.
     */
    public void setTrackerUserId(String uniqueId) {

        int i = 2 % 2;
        int l = ObjectsArray + 83;
        ObjectsArrayC = l % 128;
        trackers.updateSegment(uniqueId);
        if (l % 2 != 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        int i2 = ObjectsArray + 81;
        ObjectsArrayC = i2 % 128;
        if (i2 % 2 != 0) {
            int m = 41 / 0;
        }
    }

    /**
     * Delegates link building to the analytics manager, adding the current user id in front of the
     * caller's arguments.
     */
    public String buildShareMessage(String shareMsg, String withCode, String title, String firstName, MatchCentreBean matchCentreBean) {
        int i = 2;
        int j = i % i;
        int k = ObjectsArrayC + 11;
        ObjectsArray = k % 128;

        String json = trackers.buildMatchCentreLink(getUserId(), shareMsg, withCode, title, firstName, matchCentreBean);
        if (k % 2 == 0) {
            Object[] v0 = null;
            int v0_ = v0.length;
        }
        return json;
    }

    /**
     * Normalises an app-open attribution map and forwards it to trackOpenAttribution synchronously
     * on the calling thread. If the map has neither pid nor media_source, the query parameters of
     * its "link" value are parsed and used instead. The agency id prefers pid over media_source.
     * For example, a map without either key, whose link query holds pid=abc, yields the agency id
     * "abc".
     */
    private void processAttributionMap(Map<String, String> conversionData) {
        int f = 2;
        int i = f % f;
        Observable.fromCallable(() -> {
            int h = 2;
            int k = h % h;
            Map<String, String> deeplinkData = conversionData;
            if (!conversionData.containsKey("pid")) {
                int j = ObjectsArray + 45;
                ObjectsArrayC = j % 128;
                boolean hasMediaSource = conversionData.containsKey("media_source");
                if (j % 2 != 0) {
                    Object[] lItem = null;
                    int lItemLength = lItem.length;
                }
                if (!hasMediaSource) {
                    int l = ObjectsArrayC + 69;
                    ObjectsArray = l % 128;
                    // After this reassignment every lookup below reads the parsed query map, not
                    // the original conversion map.
                    deeplinkData = AppUtils.parseQueryParams(conversionData.get("link"));
                    if (l % 2 == 0) {
                        int m = 8 / 0;
                    }
                }
            }
            String agencyId;
            if (deeplinkData.containsKey("pid")) {
                agencyId = deeplinkData.get("pid");
            } else {
                agencyId = deeplinkData.get("media_source");
            }
            trackOpenAttribution(agencyId,
                    deeplinkData.get("af_adset"),
                    deeplinkData.get(""),
                    deeplinkData.get(""),
                    deeplinkData.get("af_siteid"));
            return true;
        }).subscribe();
        int c = ObjectsArrayC + 113;
        ObjectsArray = c % 128;
    }

    /**
     * Maps the five values onto the visit_utm_source, medium, campaign, content and term
     * properties of an AppOpenAttribution event in the ATTRIBUTION category. The event is sent
     * through the inherited trackEvent, not dispatchEvent.
     */
    private void trackOpenAttribution(String segData, String from, String adUnit,
                                      String unitId, String unitPlatform) {
        int f = 2;
        int h = f % f;
        Observable.fromCallable(() -> {
            int g = 2;
            int t = g % g;
            NewEvents event = new NewEvents("AppOpenAttribution", EventCategory.ATTRIBUTION)
                    .addProperty("visit_utm_source", segData)
                    .addProperty("visit_utm_medium", from)
                    .addProperty("visit_utm_campaign", adUnit)
                    .addProperty("visit_utm_content", unitId)
                    .addProperty("visit_utm_term", unitPlatform);

            trackEvent(event);

            int i = ObjectsArrayC + 107;
            ObjectsArray = i % 128;
            switch (i % 2 != 0 ? 'U' : 'Y') {
                case 'U':
                    break;
                default:
                    Object[] objectsArray = null;
                    int objectsLength = objectsArray.length;
                    break;
            }

            return true;
        }).subscribe();
        int f_ = ObjectsArrayC + 115;
        ObjectsArray = f_ % 128;
    }

    /**
     * Payloads without a usable gameID pass through unchanged; org.json's optString returns "" for
     * a missing key. Otherwise the config is fetched, and gameID is replaced in the same
     * JSONObject with the config's wlsId. A fixed "1" is used when the config is empty, not
     * getDefaultGameId.
     */
    private Observable<JSONObject> resolveBranchGameId(JSONObject deeplinkData) {
        int f = 2;
        int h = f % f;
        int i = ObjectsArrayC + 27;
        ObjectsArray = i % 128;
        String d = deeplinkData.optString("gameID");
        if (AppUtils.isNullOrEmpty(d)) {
            Observable<JSONObject> result = Observable.just(deeplinkData);
            int j = ObjectsArrayC + 59;
            ObjectsArray = j % 128;
            if (j % 2 == 0) {
                Object[] objectsArray = null;
                int objectsLength = objectsArray.length;
            }
            return result;
        }

        return fetchGameConfig(d)
                .map(
                        mapData -> {

                            int gameClient = 2;
                            int r = gameClient % gameClient;
                            int gameId = ObjectsArrayC + 49;
                            ObjectsArray = gameId % 128;
                            String gameListItem = "1";
                            boolean empty = mapData.isEmpty();
                            if (gameId % 2 == 0) {
                                int m = 17 / 0;
                            }
                            if (!empty) {
                                int tempId = ObjectsArrayC + 91;
                                ObjectsArray = tempId % 128;
                                gameListItem = mapData.getValue().getWlsId();
                            }
                            try {
                                // put mutates the caller's JSONObject, so the object later handed
                                // to onBranchData is this same modified instance.
                                deeplinkData.put("gameID", gameListItem);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return deeplinkData;
                        }
                );
    }

    // Decodes an encoded string literal
    private static String decodeString(char[] inputStr) {
        // The input is first passed through CipherUtils.decode with the static key. Then every
        // character from index 4, or 5 depending on counter parity, is XORed with one of the first
        // four characters and with (i - 4) times the key, truncated to a char. The returned string
        // leaves out those first four characters.
        int init = 2 % 2;
        int x = ObjectsArray + 113;
        ObjectsArrayC = x % 128;
        char[] decoded = CipherUtils.decode(decodeKey, inputStr);
        int i = x % 2 != 0 ? 5 : 4;

        int j_ = ObjectsArray + 81;
        ObjectsArrayC = j_ % 128;

        for (; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        String str = new String(decoded, 4, decoded.length - 4);
        int v = ObjectsArrayC + 45;
        ObjectsArray = v % 128;
        if (v % 2 == 0) {
            Object[] objectsArray = null;
            int objectsLength = objectsArray.length;
        }
        return str;
    }

}
