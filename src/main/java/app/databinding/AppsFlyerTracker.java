/*
 * Connects the AppsFlyer SDK to the app's analytics tracker interface. createNotificationChannels
 * must run first: it initializes the SDK, registers conversionListener and creates
 * conversionSubject. The listener then publishes install-conversion and app-open attribution maps
 * to that subject, and getEventStream exposes it. shareAsync builds an AppsFlyer invite link and
 * shares it, returning an Observable that reports the result. shouldTrack forwards only the
 * selected conversion events to AppsFlyer. Many tracker hooks here have no body, and
 * buildShareText returns null.
 */
package app.databinding;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.R;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.Map;

import io.reactivex.Observable;

public class AppsFlyerTracker extends BaseAnalyticsTracker {

    /**
     * getEventValue returns this for CHANNEL_NAME. It stays "Pro" until createNotificationChannels
     * replaces it with a string resource.
     */
    private String userType = "Pro";
    private long startTime;
    /**
     * Created only in createNotificationChannels, so getEventStream returns null before that call.
     * Being a PublishSubject, it gives each subscriber only the maps that arrive after it
     * subscribes.
     */
    private PublishSubject<Map<String, String>> conversionSubject;
    /**
     * shareAsync appends the URL-encoded contest name to this and sends the result as the af_adset
     * link parameter.
     */
    private String referralUrlPrefix = "redirectUrl_https://www.fantasyapp.example/referral?referralCode=";

    public AppsFlyerTracker(Application settings, ActivityProvider activityProvider, DeviceInfo info) {
        super(settings, activityProvider, info);
    }

    @Override
    public void createNotificationChannels() {

        userType = settings.getString(R.string.prefKey);
        conversionSubject = PublishSubject.create();
        AppsFlyerLib.getInstance().setDebugLog(false);
        // The same dev key is passed to both init and startTracking, and conversionListener is
        // handed to the SDK here and again at 125.
        AppsFlyerLib.getInstance().init(settings.getString(R.string.APPS_FLYER_DEV_KEY), conversionListener, settings);
        AppsFlyerLib.getInstance().startTracking(settings, settings.getString(R.string.APPS_FLYER_DEV_KEY));
        AppsFlyerLib.getInstance().setAppId("YOUR_APP_ID");
        AppsFlyerLib.getInstance().setOutOfStore(settings.getResources().getString(R.string.google_version));

        AppsFlyerLib.getInstance().registerConversionListener(activityProvider.getActivity(), conversionListener);
        // Epoch milliseconds of SDK setup, returned for the START_TIME key.
        startTime = new Date().getTime();
        try {
            // Any failure while reading the cached user id is only printed, and the customer id
            // stays unset until onUserLogin sets it.
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(session.getStorage().getCache().getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void flush() {

    }

    public String getAppsFlyerId() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(settings);
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys key) {
        Object resp = null;
        // Keys other than these three leave resp null.
        switch (key) {
            case START_TIME:
                resp = getStartTime();
                break;
            case CHANNEL_NAME:
                resp = getChannelName();
                break;
            case ID:
                resp = getAppsFlyerUid();
                break;
        }
        return resp;
    }

    @Override
    public void setEventValue(AppConstants.EventKeys key, Object value) {

    }

    @Override
    public void pushProfile(TrackingEvent trackingEvent) {

    }

    @Override
    public Observable<Map<String, String>> getEventStream() {
        return conversionSubject;
    }

    @Override
    public void onUserLogin(AuthResponse authResponse) {
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(authResponse.getUserId()));
    }

    @Override
    public void clearSession() {

    }

    @Override
    public Observable<String> shareAsync(String contestId, int team, String contestName,
                                 long prize, IEventDataProvider
                                         eventDataProvider, ShareChannel shareChannel) {
        // Emits "success" and completes once the link arrives, or errors with the SDK's message. A
        // subscriber sees only what is emitted after it subscribes.
        final PublishSubject<String> subject = PublishSubject.create();
        LinkGenerator inviteEvent = ShareInviteHelper.generateInviteUrl(activityProvider.getActivity());
        // The contest name is URL encoded before it is appended.
        inviteEvent.addParameter("af_adset", referralUrlPrefix + Uri.encode(contestName));
        inviteEvent.generateLink(settings, new CreateOneLinkHttpTask.ResponseListener() {
            @Override
            public void onResponse(String link) {
                // The share text is formatted from the link, the contest name and the team number,
                // in that order.
                final String text = settings.getString(R.string.appsflyer_share_text, link, contestName, team);
                final String subjectText = settings.getString(R.string.appsflyer_share_subject);
                shareText(activityProvider.getActivity(), subjectText, text, shareChannel);
                subject.onNext("success");
                subject.onComplete();
            }

            @Override
            public void onResponseError(String error) {
                subject.onError(new Exception(error));
            }
        });
        return subject;
    }

    @Override
    public String buildShareText(int numberOfTeams, String refCode, String wLine, String winnings, String app_name, MatchCentreBean matchCentreBean) {
        return null;
    }

    private String getAppsFlyerUid() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(settings);
    }

    private String getChannelName() {
        return userType;
    }

    private long getStartTime() {
        return startTime;
    }

    /**
     * AppsFlyer Callback
     */
    private AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            Log.d("AppsFlyer", "onInstallConversionDataLoaded");
            // The cache flag is set before the data is emitted, so subscribers on the stream
            // already see it marked.
            session.getStorage().getCache().markInstallConversionLoaded();
            conversionSubject.onNext(conversionData);
            for (String attrName : conversionData.keySet()) {
                Log.d("AppsFlyer", attrName + ":" + conversionData.get(attrName));
            }
        }

        @Override
        public void onInstallConversionFailure(String errorMessage) {
            Log.d("AppsFlyer", "Install conversion failed with reason: " + errorMessage);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
            Log.d("AppsFlyer", "onAppOpenAttribution");
            // Adds data_type "open" to the map it receives, so subscribers can tell open
            // attributions from install conversion data on the same stream.
            attributionData.put("data_type", "open");
            conversionSubject.onNext(attributionData);
            for (String attrName : attributionData.keySet()) {
                Log.d("AppsFlyer", attrName + "**:**" + attributionData.get(attrName));
            }
        }

        @Override
        public void onAttributionFailure(String errorMessage) {
            Log.d("AppsFlyer", "App open attribution failed with reason: " + errorMessage);
        }
    };

    @Override
    public boolean shouldTrack(NewEvents eventName) {
        // Only events whose names appear in TrackedEvents.conversionEvents are sent, together with
        // their property map. The return value says whether the event was sent.
        if (TrackedEvents.conversionEvents.contains(eventName.getEventName())) {
            AppsFlyerLib.getInstance().trackEvent(activityProvider.getActivity(), eventName.getEventName(),
                    eventName.getPropertiesMap());
            return true;
        }
        return false;
    }
}
