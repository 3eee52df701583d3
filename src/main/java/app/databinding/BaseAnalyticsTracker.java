/*
 * Defines the common base for analytics back ends, keeping the application, activity provider and
 * device info given to the constructor in protected fields that subclasses use directly.
 * Subclasses decide through shouldTrack whether trackEvent logs an event, and supply the rest of
 * the abstract behaviour. shareText is a shared helper that builds a plain-text send intent for a
 * subclass to start.
 */
package app.databinding;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;

import io.reactivex.Observable;

public abstract class BaseAnalyticsTracker {

    protected AppLogger logger;
    protected Application settings;
    protected ActivityProvider activityProvider;
    protected DeviceInfo session;

    public BaseAnalyticsTracker(Application application, ActivityProvider provider, DeviceInfo sessionInfo) {
        this.settings = application;
        this.activityProvider = provider;
        this.session = sessionInfo;
        // The logger is built last, after the other fields are set, and is handed this tracker.
        this.logger = new AppLogger(this);
    }

    public abstract void flush();

    /**
     * Empty by default, so a subclass that takes no push token can leave it out.
     */
    public void setPushToken(String token){};

    public abstract void createNotificationChannels();

    public void trackEvent(NewEvents event) {
        // shouldTrack is asked even when the event has no properties map; logging needs both a map
        // and a true result.
        boolean track = shouldTrack(event);

        if (event.getPropertiesMap() != null && track) {
            logger.debug("Events: "+event.getEventName() + " values:" + event.getPropertiesMap());
        }
    }

    public abstract void clearSession();


    public abstract Object getEventValue(AppConstants.EventKeys key);

    public abstract <T> Observable<T> getEventStream();

    public abstract void pushProfile(TrackingEvent trackingEvent);

    protected void shareText(Activity activity, String subject, String body, ShareChannel channel) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        // ALL opens the system chooser titled with the subject; any other channel sends the intent
        // straight to the package of ShareChannel.WHATSAPP.
        if (ShareChannel.ALL == channel)
            activity.startActivity(Intent.createChooser(sharingIntent, subject));
        else {
            sharingIntent.setPackage(ShareChannel.WHATSAPP.getPackageName());
            activity.startActivity(sharingIntent);
        }
    }

    public abstract Observable<String> shareAsync(String type, final int id, final String text, final long value, IEventDataProvider eventProvider, final ShareChannel channel);

    public abstract String buildShareText(final int id, final String type, final String text, final String refCode, final String shareURL, final MatchCentreBean info);

    public abstract void onUserLogin(AuthResponse response);

    public abstract boolean shouldTrack(NewEvents event);

    public abstract void setEventValue(AppConstants.EventKeys key, Object value);

}
