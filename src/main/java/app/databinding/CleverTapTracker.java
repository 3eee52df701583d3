/*
 * Analytics tracker backed by the CleverTap SDK, which also resolves incoming intents.
 * createNotificationChannels is the setup entry: it sets SDK credentials from stored device
 * values, initialises Firebase, and on Android O and later registers one channel group with five
 * channels in it. onUserLogin and pushProfile send maps to the SDK profile. Most other overrides
 * return null, false or an error stream, or do nothing. Because shouldTrack returns false, the
 * base trackEvent never logs for this tracker.
 */
package app.databinding;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;
import com.segment.analytics.Traits;
import com.google.firebase.FirebaseApp;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;

public class CleverTapTracker extends BaseAnalyticsTracker implements IntentResolver {
    

    public CleverTapTracker(Application application, ActivityProvider activityProvider, DeviceInfo sessionInfo) {
        super(application, activityProvider, sessionInfo);
    }

    @Override
    public void createNotificationChannels() {
        // Credentials are set before the Firebase initialisation and before any channel is
        // created.
        initCleverTap(session, settings);

        initPushSdk(settings);

        // Notification channels exist only from API 26 (Android O), so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Each channel below names the group id "dream11.category", so the group is
                // created first.
                CleverTapAPI.createNotificationChannelGroup(
                        settings,
                        "dream11.category",
                        "Categories");

                CleverTapAPI.createNotificationChannel(settings,
                        "matchalerts",
                        "Match Alerts",
                        "Includes notifications about deadlines. Play every match and win BIG!",
                        NotificationManager.IMPORTANCE_HIGH,
                        "dream11.category",
                        true);

                CleverTapAPI.createNotificationChannel(settings,
                        "promotions",
                        "Promotions",
                        "Includes notifications about Cash Bonuses, Free Entries & more!",
                        NotificationManager.IMPORTANCE_MAX,
                        "dream11.category",
                        true);

                CleverTapAPI.createNotificationChannel(settings,
                        "recommendations",
                        "Personalised Recommendations",
                        "Includes notifications customised just for YOU!",
                        NotificationManager.IMPORTANCE_HIGH,
                        "dream11.category",
                        true);

                CleverTapAPI.createNotificationChannel(settings,
                        "payments",
                        "Payments",
                        "Includes notifications about payments, withdrawals and other FantasyHub transactions",
                        NotificationManager.IMPORTANCE_MAX,
                        "dream11.category",
                        true);

                CleverTapAPI.createNotificationChannel(settings,
                        "others",
                        "Others",
                        "Includes notifications about everything else you need to know",
                        NotificationManager.IMPORTANCE_HIGH,
                        "dream11.category",
                        true);
            } catch (Exception e) {
                // One try covers all channels, so a failure stops the channels after it; it is
                // logged and not rethrown.
                DreamApplication.logException(e);
            }
        }
    }

    private void initCleverTap(DeviceInfo deviceInfo, Application settings){
        try {
            // Replaces the session field with the argument; createNotificationChannels passes the
            // field itself.
            session = deviceInfo;

            // Both credential values are read from the device info under keys built by decode.
            CleverTapAPI.changeCredentials(session.getStoredValue(decode(25, 22, new char[]{}, true, 210).intern()),
                    session.getStoredValue(decode(20, 5, new char[]{}, false, 210).intern()));

            // getInstance can throw the two checked SDK exceptions; they are printed and
            // swallowed, so setup goes on to Firebase.
            Log.d("CleverTapWrapper", "init: " + CleverTapAPI.getInstance(settings).getCleverTapID());

        } catch ( CleverTapMetaDataNotFoundException e) {
            e.printStackTrace();
        } catch (CleverTapPermissionsNotSatisfied e) {
            e.printStackTrace();
        }
    }

    private void initPushSdk(Application settings)
    {
        FirebaseApp.initializeApp(settings);
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys key) {
        return null;
    }

    /**
     * Returned as the event stream, but this class never emits on it.
     */
    private PublishSubject<Map<String, String>> eventSubject = PublishSubject.create();

    @Override
    public Observable<Map<String, String>> getEventStream() {
        return eventSubject;
    }

    @Override
    public void onUserLogin(AuthResponse response) {
        // Builds the login profile; "Identity" carries the user id, and appType is built by
        // decode.
        HashMap<String, Object> profile = new HashMap<String, Object>() ;

        profile.put("teamName", response.getTeamName());
        profile.put("fullName", response.getUserDetails().getUserInfo().getUserFullName());
        profile.put("verificationStatus", response.getUserDetails().getVerifiedStatus());
        profile.put("userSegment", response.getUserDetails().getUserInfo().getUserSegment());
        profile.put("email", response.getEmail());
        profile.put("deviceID", session.getDeviceId());
        profile.put("Identity", response.getUserId());
        profile.put("appType", decode(11, 3, new char[]{}, true, 239).intern());

        try {
            // The SDK instance is taken from the application context, not from the stored
            // Application.
            CleverTapAPI.getInstance(DreamApplication.getAppContext()).onUserLogin(profile);
        } catch (CleverTapMetaDataNotFoundException e) {
            e.printStackTrace();
            Log.d("CleverTapWrapper", "CleverTapMetaDataNotFoundException");
        } catch (CleverTapPermissionsNotSatisfied e) {
            e.printStackTrace();
            Log.d("CleverTapWrapper", "CleverTapPermissionsNotSatisfied");
        }
    }

    @Override
    public Observable<String> shareAsync(String type, int id, String text, long value, final IEventDataProvider eventProvider, ShareChannel channel) {
        // The error reaches subscribers through onError instead of being thrown at call time.
        return Observable.error(new NotImplementedError("Not implemented in CleverTap"));
    }

    @Override
    public String buildShareText(int id, String type, String text, String refCode, String shareURL, MatchCentreBean info) {
        return null;
    }


    @Override
    public boolean shouldTrack(NewEvents event) {
        return false;
    }

    @Override
    public void pushProfile(TrackingEvent trackingEvent){
        try {
            // Each key of the event params is copied into a Traits object before the map is
            // pushed.
            Map<String, Object> map = trackingEvent.getParams();
            Traits traits = new Traits();


            List<String> keys = new ArrayList<>(map.keySet());
            String val;
            for(int i = 0; i < map.size(); i++) {
                val = keys.get(i).toString();
                traits.put(val, map.get(val));
            }

            // The "Identity" entry is set to the event time on the same map that is then pushed.
            map.put("Identity", trackingEvent.getEventTime());
            CleverTapAPI.getInstance(DreamApplication.getAppContext()).profile.push(map);
        } catch (CleverTapMetaDataNotFoundException e) {
            e.printStackTrace();
            Log.i("CleverTapWrapper", "CleverTapMetaDataNotFoundException");
        } catch (CleverTapPermissionsNotSatisfied e) {
            e.printStackTrace();
            Log.i("CleverTapWrapper", "CleverTapPermissionsNotSatisfied");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("CleverTapWrapper", e.getMessage());
        }

    }

    @Override
    public boolean isDeepLink(Intent intent) {
        // A null intent is never treated as a deep link.
        if (intent == null) {
            return false;
        }
        // The flag comes from the SDK's reading of the intent extras.
        return CleverTapAPI.getNotificationInfo(intent.getExtras()).fromCleverTap;
    }

    @Override
    public String extractUrl(Intent intent) {
        // Extras are checked before data; a null intent, an intent with neither, or any exception
        // leaves the empty string.
        String url = "";

        try {
            if (intent != null) {
                url = "";

                if (intent.getExtras() != null) {
                    // Deep-link intents go through CollectionUtils.getDeepLink in both branches.
                    if (AppUtils.isDeepLinkIntent(intent)) {
                        url = CollectionUtils.getDeepLink(intent);
                    } else {
                        url = intent.getExtras().get("").toString();
                    }
                } else if (intent.getData() != null) {
                    if (AppUtils.isDeepLinkIntent(intent)) {
                        url = CollectionUtils.getDeepLink(intent);
                    } else {
                        url = intent.getDataString();
                    }
                } else {
                    url =  "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Subtracted from every char after the offset is added.
     */
    private static int xorKey = 133;

    // Rebuilds an encoded string: shifts each char, rotates the result, optionally reverses it
    private static String decode(int length, int rotation, char[] encoded, boolean reverse, int offset) {
        // The encoded text was emptied: nothing to decode.
        if (encoded.length < length) {
            return "";
        }
        char[] decoded = new char[length];
        // Each output char is offset plus the encoded char minus xorKey; with offset 210 each char
        // rises by 210 − 133 = 77, wrapping at 16 bits through the char cast.
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (offset + encoded[i]);
            decoded[i] -= xorKey;
        }
        if (rotation > 0) {
            char[] decodedCopy = new char[length];
            System.arraycopy(decoded, 0, decodedCopy, 0, length);
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            System.arraycopy(decodedCopy, 0, decoded, length - rotation, rotation);
            System.arraycopy(decodedCopy, rotation, decoded, 0, length - rotation);
        }
        // Reversal happens after rotation, so swapping the two steps would give a different
        // string.
        if (reverse) {
            char[] decodedCopy = new char[length];
            for (int i = 0; i < length; i++) {
                decodedCopy[i] = decoded[length - i - 1];
            }
            decoded = decodedCopy;
        }
        return new String(decoded);
    }

    @Override
    public void flush() {
    }

    @Override
    public void clearSession() {
    }

    @Override
    public void setEventValue(AppConstants.EventKeys key, Object value) {
    }
}
