/*
 * Firebase Analytics tracker whose SDK handle is a static field set in createNotificationChannels
 * and shared by all instances, so that hook must run before the others. pushProfile copies profile
 * params into user properties and sets the user id, setPushToken sets the current screen, and
 * shouldTrack logs each event with its properties. Failures in pushProfile and shouldTrack are
 * logged rather than thrown; the remaining hooks are empty or return null.
 */
package app.databinding;

import android.app.Application;
import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class FirebaseTracker extends BaseAnalyticsTracker {

    private static FirebaseAnalytics analytics;

    public FirebaseTracker(Application application, ActivityProvider activityProvider, DeviceInfo deviceInfo) {
        super(application, activityProvider, deviceInfo);
    }

    @Override
    public void pushProfile(TrackingEvent trackingEvent) {

        try {
            for (Map.Entry<String, Object> entry : trackingEvent.getParams().entrySet()) {
                // Non-numbers go through String.valueOf, so a null value is sent as the text
                // "null"; numbers are formatted with formatNumberPlain instead.
                String value = String.valueOf(entry.getValue());
                if (entry.getValue() instanceof Number) {
                    value = AppUtils.formatNumberPlain((Number) entry.getValue());
                }

                analytics.setUserProperty(entry.getKey(), value);
            }

            // The event time, as a decimal string, is used as the Firebase user id.
            analytics.setUserId(Long.toString(trackingEvent.getEventTime()));
        } catch (Exception e) {
            logger.logException(e);
        }
    }

    @Override
    public void setPushToken(String screenName) {

        // With no subscribeOn, the callable runs on the calling thread at subscribe time;
        // observeOn only moves the emitted result to the main thread.
        Observable.fromCallable(() -> {
            analytics.setCurrentScreen(activityProvider.getActivity(), screenName, null);
            return true;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    public void createNotificationChannels() {
        analytics = FirebaseAnalytics.getInstance(settings);
    }

    @Override
    public void flush() {

    }

    @Override
    public Object getEventValue(AppConstants.EventKeys key) {
        return null;
    }

    @Override
    public void setEventValue(AppConstants.EventKeys key, Object value) {

    }

    @Override
    public <T> Observable<T> getEventStream() {
        return null;
    }

    @Override
    public void onUserLogin(AuthResponse authResponse) {

    }

    @Override
    public void clearSession() {

    }

    @Override
    public Observable<String> shareAsync(String shareChannel, int contestId, String ctaText, long contestStartTime, IEventDataProvider event, ShareChannel context) {
        return null;
    }

    @Override
    public String buildShareText(int contestId, String ctaText, String shareMessage, String context, String branchUrl, MatchCentreBean matchCentreBean) {
        return null;
    }

    @Override
    public boolean shouldTrack(NewEvents newEvents) {

        try {
            String eventName = newEvents.getEventName();
            if (newEvents.getEventName() != null) {
                // Spaces are removed, so "Match Joined" is logged as "MatchJoined"; a null name
                // stays null.
                eventName = newEvents.getEventName().replace(" ", "");
            }

            // Mutates the caller's event by adding a category property unless the category is
            // $UNKNOWN.
            if (newEvents.getCategory() != EventCategory.$UNKNOWN) {
                newEvents.addProperty("category", newEvents.getCategory().getName());
            }

            Bundle params = AppUtils.putMapIntoBundle(newEvents.getPropertiesMap(), new Bundle());
            analytics.logEvent(eventName, params);
            return true;

        } catch (Exception e) {
            logger.logException(e);
        }

        // Reached after a caught exception, so the method returns true whether or not the event
        // was logged.
        return true;
    }
}
