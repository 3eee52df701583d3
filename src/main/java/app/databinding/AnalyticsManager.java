/*
 * Routes app analytics calls to six tracker objects, built once in the constructor and looked up
 * through the private getTracker switch. Lifecycle methods such as initServices, initSession,
 * initUser, onAuthResponse and reset loop over every EventTracker constant and call the same hook
 * on each tracker, while the other methods target one tracker chosen by the caller. A
 * trackingEnabled flag is switched on by initUser and off by reset. updateSegment runs a small
 * user-segment state machine whose value is read from the SEGMENT tracker and written back to all
 * trackers, and getDeepLink pulls a link URL from the current activity's intent.
 */
package app.databinding;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.IServiceDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;

import common.GTM;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class AnalyticsManager {

    private BaseAnalyticsTracker branchTracker;
    private BaseAnalyticsTracker appsFlyerTracker;
    private BaseAnalyticsTracker fabricTracker;
    private BaseAnalyticsTracker segmentTracker;

    private BaseAnalyticsTracker firebaseTracker;
    private BaseAnalyticsTracker cleverTapTracker;

    private final GTM gtm = new GTM();

    /**
     * Same object as cleverTapTracker, seen as an IntentResolver; getDeepLink asks it first
     * whether an intent carries a tracker deep link.
     */
    private IntentResolver deepLinkHandler;
    private PublishSubject<String> eventSubject;
    /**
     * Raised by initUser and cleared by reset; this class only stores it and exposes it through
     * isTrackingEnabled.
     */
    private boolean trackingEnabled = false;

    private ActivityProvider activityProvider;

    public AnalyticsManager(Application application,
                            ActivityProvider activityProvider,
                            DeviceInfo deviceInfo) {

        this.activityProvider = activityProvider;

        branchTracker = new ReferralManager2(application, activityProvider, deviceInfo);
        appsFlyerTracker = new AppsFlyerTracker(application, activityProvider, deviceInfo);
        segmentTracker = new SegmentAnalytics(application, activityProvider, deviceInfo);
        fabricTracker = new FabricTracker(application, activityProvider, deviceInfo);
        firebaseTracker = new FirebaseTracker(application, activityProvider, deviceInfo);
        cleverTapTracker = new CleverTapTracker(application, activityProvider, deviceInfo);

        // The cast compiles only because CleverTapTracker is an IntentResolver, so deep-link
        // handling and cleverTapTracker share one instance and its state.
        deepLinkHandler = (CleverTapTracker) cleverTapTracker;

        eventSubject = PublishSubject.create();

    }

    /**
     * Enables tracking, then hands the profile event to every tracker's pushProfile; the Firebase
     * tracker needs initServices to have run first, because its SDK handle is created there.
     */
    public void initUser(TrackingEvent trackingEvent) {

        setTrackingEnabled(true);
        EventTracker[] trackers = EventTracker.values();

        // getTracker returns null for a constant outside its switch, so every loop over values()
        // assumes each constant has a tracker.
        for (EventTracker tracker : trackers) {
            getTracker(tracker).pushProfile(trackingEvent);
        }
    }

    public String getAppsFlyerId() {
        return ((AppsFlyerTracker) appsFlyerTracker).getAppsFlyerId();
    }

    /**
     * Returns the START_TIME value as a long; a null value gives 0, and a non-Long value, a
     * missing tracker or any other exception is printed and also gives 0.
     */
    public long getStartTime(EventTracker eventTracker) {

        try {
            Object startTime = getTracker(eventTracker).getEventValue(AppConstants.EventKeys.START_TIME);
            return startTime != null ? (Long) startTime : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The cast to double unboxes a Double, so a null value, a value of another boxed type or any
     * other exception falls back to currentSegment; the argument is the default, not the stored
     * segment.
     */
    public double getUserSegment(int currentSegment) {

        double segment;
        try {
            segment = (double) getTracker(EventTracker.SEGMENT).getEventValue(AppConstants.EventKeys.USER_SEGMENT);
        } catch (Exception e) {
            e.printStackTrace();
            segment = currentSegment;
        }
        return segment;
    }

    public void updateSegment(String eventName) {

        // With -1 as the fallback, an unreadable segment matches none of the cases below and
        // nothing is written.
        double currentSegment = getUserSegment(-1);
        double newSegment = currentSegment;

        // Transitions: 1 with team_create gives 7; from 7 any event gives 2, or 3 if it is
        // paid_league; 2 with paid_league gives 3. Names compare case-insensitively, so starting
        // at 1 the events team_create, login, PAID_LEAGUE move the segment 1 to 7 to 2 to 3.
        if (AppConstants.EVENT_TRIGGER.team_create.toString().equalsIgnoreCase(eventName) && currentSegment == 1) {
            // Create team
            newSegment = 7;
        } else if (currentSegment == 7) {
            newSegment = 2;
            if (AppConstants.EVENT_TRIGGER.paid_league.toString().equalsIgnoreCase(eventName)) {
                // Paid league joined
                newSegment = 3;
            }

        } else if (AppConstants.EVENT_TRIGGER.paid_league.toString().equalsIgnoreCase(eventName)) {
            if (currentSegment == 2) {
                // Paid league joined
                newSegment = 3;
            }
        }

        // Written only on change, and to every tracker, including those whose setEventValue does
        // nothing.
        if (newSegment != currentSegment) {
            EventTracker[] trackers = EventTracker.values();
            for (EventTracker tracker : trackers) {
                getTracker(tracker).setEventValue(AppConstants.EventKeys.USER_SEGMENT, newSegment);
            }
        }
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Calls createNotificationChannels on each tracker; the Fabric and Firebase trackers start
     * their SDKs in that hook, so this must precede their other calls.
     */
    public void initServices() {

        for (EventTracker tracker : EventTracker.values()) {
            Log.d(AppConstants.TAG, "initServices " + tracker.name());
            getTracker(tracker).createNotificationChannels();
        }
    }

    /**
     * Asks each tracker to flush; the Fabric and Firebase flush hooks are empty.
     */
    public void initSession() {
        for (EventTracker tracker : EventTracker.values()) {
            Log.d(AppConstants.TAG, "initSession " + tracker.name());
            getTracker(tracker).flush();
        }
    }

    /**
     * Unchecked generic, so the element type is whatever the caller asks for; the Fabric and
     * Firebase trackers return null here instead of a stream.
     */
    public <T> Observable<T> subscribeEvents(EventTracker tracker) {
        Log.d(AppConstants.TAG, "subscribeEvents " + tracker.name());
        return getTracker(tracker).getEventStream();
    }

    public void onAuthResponse(AuthResponse authResponse) {

        for (EventTracker tracker : EventTracker.values()) {
            getTracker(tracker).onUserLogin(authResponse);
        }
    }

    /**
     * Disables tracking first, then clears each tracker's session; initUser is what turns tracking
     * back on.
     */
    public void reset() {

        setTrackingEnabled(false);

        for (EventTracker tracker : EventTracker.values()) {
            getTracker(tracker).clearSession();
        }
    }

    /**
     * Delegates to the chosen tracker's shareAsync; the Fabric tracker returns an error Observable
     * and the Firebase tracker returns null, so the caller has to pick a tracker that implements
     * sharing.
     */
    public Observable<String> share(EventTracker eventTracker,
                                  String name,
                                  int contestId,
                                  String eventId,
                                  long startTime,
                                  IEventDataProvider eventDataProvider,
                                  ShareChannel shareChannel) {

        return getTracker(eventTracker).shareAsync(name, contestId, eventId, startTime, eventDataProvider, shareChannel);
    }

    /**
     * A stored null passes the String cast and is returned as null; only a failed cast or another
     * exception yields the empty string.
     */
    public String getTrackerId(EventTracker eventTracker) {

        String userId;
        try {
            userId = (String) getTracker(eventTracker).getEventValue(AppConstants.EventKeys.ID);
        } catch (Exception e) {
            e.printStackTrace();
            userId = "";
        }
        return userId;
    }

    /**
     * Same fallback rules as getTrackerId, applied to the CHANNEL_NAME value.
     */
    public String getChannelName(EventTracker eventTracker) {
        String channelName;
        try {
            channelName = (String) getTracker(eventTracker).getEventValue(AppConstants.EventKeys.CHANNEL_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            channelName = "";
        }
        return channelName;
    }

    public void logEvent(EventTracker eventTracker, NewEvents newEvents) {
        getTracker(eventTracker).trackEvent(newEvents);
    }

    /**
     * Passes the screen name through the tracker's setPushToken hook; FirebaseTracker uses that
     * hook to set the current screen.
     */
    public void trackScreen(EventTracker tracker, String screenName) {
        getTracker(tracker).setPushToken(screenName);
    }

    /**
     * No-argument overload returning the shared GTM instance, unrelated to the per-tracker lookup
     * below.
     */
    public GTM getTracker() {
        return gtm;
    }

    /**
     * Maps an enum constant to its tracker field; a constant with no case falls to default and
     * yields null.
     */
    private BaseAnalyticsTracker getTracker(EventTracker tracker) {

        BaseAnalyticsTracker baseAnalyticsTracker = null;
        switch (tracker) {

            case BRANCH:
                baseAnalyticsTracker = branchTracker;
                break;

            case CLEVERTAP:
                baseAnalyticsTracker = cleverTapTracker;
                break;

            case APPSFLYER:
                baseAnalyticsTracker = appsFlyerTracker;
                break;

            case SEGMENT:
                baseAnalyticsTracker = segmentTracker;
                break;

            case FABRIC:
                baseAnalyticsTracker = fabricTracker;
                break;

            case FIREBASE:
                baseAnalyticsTracker = firebaseTracker;
                break;

            default:
                break;
        }

        return baseAnalyticsTracker;
    }

    /**
     * Only SEGMENT has a data provider; every other tracker gets null.
     */
    public IServiceDataProvider getDataProvider(EventTracker tracker) {

        switch (tracker) {

            case SEGMENT:
                return createSegmentDataProvider();
            default:
                return null;
        }
    }

    /**
     * getId reads the SEGMENT id on each call instead of caching it, so it follows later changes
     * and inherits getTrackerId's empty-string fallback.
     */
    private IServiceDataProvider createSegmentDataProvider() {
        return new IServiceDataProvider() {
            @Override
            public String getId() {
                return getTrackerId(EventTracker.SEGMENT);
            }
        };
    }

    /**
     * Requires activityProvider to return a non-null activity. deepLinkHandler is checked first;
     * otherwise a hierarchical data URI is used, preferring the URL held in the intent's extra
     * over the full data string. No data or an opaque URI leaves the empty string.
     */
    public String getDeepLink() {

        String url = "";
        Activity activity = activityProvider.getActivity();
        Intent intent = activity.getIntent();
        if (deepLinkHandler.isDeepLink(intent)) {
            url = deepLinkHandler.extractUrl(intent);
            Log.i("SportsApp", "Deep link clicked " + url);
        } else {
            Uri uri = intent.getData();
            if (uri != null && uri.isHierarchical()) {
                if (AppUtils.hasUrlExtra(intent)) {
                    url = AppUtils.getUrlQueryParam(intent);
                } else {
                    url = intent.getDataString();
                }
                Log.i("SportsApp", "Deep link clicked " + url);
            }
        }

        return url;
    }

    /**
     * Always uses branchTracker, whatever tracker the caller has in mind, and passes the arguments
     * to buildShareText in the same order.
     */
    public String buildMatchCentreLink(int contestId, String templateId, String category, String offerText, String title, MatchCentreBean matchCentreBean) {
        return branchTracker.buildShareText(contestId,templateId,category,offerText,title,matchCentreBean);
    }
}
