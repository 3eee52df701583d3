package app.databinding;

import android.app.Application;
import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.R;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.Map;

import io.reactivex.Observable;
import app.databinding.sE;
import app.databinding.sR;
import app.databinding.sW;
import app.databinding.sx;
import app.databinding.sz;

public class AppsFlyerTracker extends BaseAnalyticsTracker {

    private String userType = "Pro";
    private long startTime;
    private PublishSubject<Map<String, String>> conversionSubject;
    private String referralUrlPrefix = "redirectUrl_https://www.fantasyapp.example/referral?referralCode=";

    public AppsFlyerTracker(Application settings, ActivityProvider activityProvider, DeviceInfo info) {
        super(settings, activityProvider, info);
    }

    @Override
    public void createNotificationChannels() {

        // The subject is created here, not in the constructor, so getEventStream returns null
        // until this method has run.
        userType = settings.getString(R.string.prefKey);
        conversionSubject = PublishSubject.create();
        sx.ˎ().ॱ(false);
        // Registers the conversion listener with the dev key before the session start call that
        // follows.
        sx.ˎ().ॱ(settings.getString(R.string.APPS_FLYER_DEV_KEY), conversionListener, settings);
        sx.ˎ().ˏ(settings, settings.getString(R.string.APPS_FLYER_DEV_KEY));
        sx.ˎ().ˋ("YOUR_APP_ID");
        sx.ˎ().ˎ(settings.getResources().getString(R.string.google_version));

        sx.ˎ().ˎ(activityProvider.getActivity(), conversionListener);
        startTime = new Date().getTime();
        // A failure reading the user id is logged and ignored so setup still completes.
        try {
            sx.ˎ().ˊ(session.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void flush() {

    }

    public String getAppsFlyerId() {
        return sx.ˎ().ˏ(settings);
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys key) {
        Object resp = null;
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
        // The numeric user id is passed on as its decimal string.
        sx.ˎ().ॱ(String.valueOf(authResponse.getUserId()));
    }

    @Override
    public void clearSession() {

    }

    @Override
    public Observable<String> shareAsync(String contestId, int team, String contestName,
                                 long prize, IEventDataProvider
                                         eventDataProvider, ShareChannel shareChannel) {
        final PublishSubject<String> subject = PublishSubject.create();
        sR inviteEvent = sW.ˊ(activityProvider.getActivity());
        // The contest name is appended as is, with no URL encoding.
        inviteEvent.ˊ("af_adset", referralUrlPrefix + contestName);
        inviteEvent.ˏ(settings, new sE.u2cb() {
            @Override
            public void ˏ(String link) {
                // Share text is formatted with the generated link, contest name and team number,
                // in that order.
                final String text = settings.getString(R.string.appsflyer_share_text, link, contestName, team);
                final String subjectText = settings.getString(R.string.appsflyer_share_subject);
                shareText(activityProvider.getActivity(), subjectText, text, shareChannel);
                subject.onNext("success");
                subject.onComplete();
            }

            @Override
            public void ॱ(String error) {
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
        return sx.ˎ().ˏ(settings);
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
    private sz conversionListener = new sz() {
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            Log.d("AppsFlyer", "onInstallConversionDataLoaded");
            // The install conversion is marked loaded before subscribers are notified.
            session.getStorageProvider().getCache().markInstallConversionLoaded();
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
            // Writes into the map supplied by the callback, so it must be mutable.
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
        if (TrackedEvents.eventNames.contains(eventName.getEventName())) {
            sx.ˎ().ॱ(activityProvider.getActivity(), eventName.getEventName(),
                    eventName.getPropertiesMap());
            return true;
        }
        return false;
    }
}
