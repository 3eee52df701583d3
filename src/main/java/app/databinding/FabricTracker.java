/*
 * Crash-reporting tracker built on Crashlytics and Answers. createNotificationChannels registers
 * the Crashlytics kit with Fabric and has to run before other calls reach the SDK; pushProfile
 * tags crash reports with user keys taken from the profile event; shouldTrack sends only launch
 * events as Answers custom events. The value, stream, login, session and share-text hooks do
 * nothing or return null, and shareAsync always yields an error Observable.
 */
package app.databinding;

import android.app.Application;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Fabric;

import java.util.Map;

import kotlin.NotImplementedError;
import io.reactivex.Observable;

public class FabricTracker extends BaseAnalyticsTracker {

    private static long stringKey = 585524494633682045L;

    public FabricTracker(Application application, ActivityProvider activityProvider, DeviceInfo deviceInfo){
        super(application, activityProvider, deviceInfo);
    }

    @Override
    public void pushProfile(TrackingEvent profileEvent) {

        // The event time, turned into a string, becomes the Crashlytics user identifier.
        Crashlytics.setUserIdentifier("" + profileEvent.getEventTime());

        // Stores the event's name under the "Email" key.
        Crashlytics.setString("Email", profileEvent.getName());
        Crashlytics.setString(decode(new char[]{}).intern(), "" + profileEvent.getEventTime());
    }

    @Override
    public void createNotificationChannels() {

        // Core is built with disabled(false), so crash reporting stays on; the kit is registered
        // against the inherited settings object as its context.
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();

        Fabric.with(settings, crashlyticsKit);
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
        // The error is delivered on subscribe rather than thrown here, so callers see it in their
        // onError.
        return Observable.error(new NotImplementedError("Not implemented in Fabric"));
    }

    @Override
    public String buildShareText(int contestId, String ctaText, String shareMessage, String context, String branchUrl, MatchCentreBean matchCentreBean) {
        return null;
    }

    /**
     * Returns true only when the event name is in TrackedEvents.launchEvents and the event was
     * sent; every other event is skipped and returns false.
     */
    @Override
    public boolean shouldTrack(NewEvents newEvents) {

        if (TrackedEvents.launchEvents.contains(newEvents.getEventName())) {

            CustomEvent customEvent = new CustomEvent(newEvents.getEventName());
            for(Map.Entry<String, Object> entry : newEvents.getPropertiesMap().entrySet()) {

                String key = entry.getKey();
                Object value = entry.getValue();

                // value could be numeric
                if(value != null) {
                    // Attributes are sent as strings, so a value of 5 becomes "5"; null values are
                    // left out.
                    customEvent.putCustomAttribute(key, value.toString());
                }
            }

            Answers.getInstance().logCustom(customEvent);
            return true;
        }

        return false;
    }

    // Decodes an encoded string: the first char is the seed, the rest are XOR-encoded
    private static String decode(char[] chars) {
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ stringKey);
        }
        return new String(result);
    }

}
