/*
 * Sends the app's analytics events and user profiles to Segment, with AppsFlyer and CleverTap
 * plugged in as integrations. createNotificationChannels builds the client and registers it as the
 * singleton, so it must run before getUserSegment and identifyUserSegment, which use the analytics
 * field directly. Other methods reach the client through Analytics.with on a context. shouldTrack
 * forwards events that are not excluded, pushProfile and setEventValue send identify calls with
 * traits, and getEventValue reads back the anonymous id or the user segment.
 */
package app.databinding;

import android.app.Application;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;
import com.segment.analytics.android.integrations.clevertap.CleverTapIntegration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import io.reactivex.Observable;

public class SegmentAnalytics extends BaseAnalyticsTracker {

    /**
     * Shared key material; decodeKeyString clones it before each use, so whatever
     * BlockCipher.process does to its key argument stays within that call.
     */
    private static int[] keySchedule;

    // Rolling counters; their parity picks the branch taken in several methods.
    private static int flowCounter;
    private static int flowState;

    // Events whose name is in this list are not sent to Segment.
    private static final List<String> trackedEventNames;

    static {
        flowCounter = 0;
        flowState = 1;
        // Must run before any decodeKeyString call, because decoding clones keySchedule and
        // createNotificationChannels decodes the client key.
        initKeySchedule();
        // Arrays.asList gives a fixed-size list, and contains compares names with equals, so
        // matching is exact and case-sensitive.
        trackedEventNames = Arrays.asList("Appsflyer Postback Call", "Round Selected", "Bottom Nav Selection",
                "Create Team Loaded", "Create Team Next Tapped", "Viewed Winning Breakup", "Player Category Switched",
                "Leaderboard Interacted", "Create Team Team Saved Tapped");
        int i = flowState + 25;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Null until createNotificationChannels builds the client; the methods that read it catch the
     * resulting exception.
     */
    private Analytics analytics;

    public SegmentAnalytics(Application application, ActivityProvider activityProvider, DeviceInfo deviceInfo) {
        super(application, activityProvider, deviceInfo);
    }

    @Override
    public void createNotificationChannels() {
        int i = 2 % 2;
        try {
            // The second Builder argument is the Segment write key, decoded at runtime from 16
            // ints into 32 chars at four chars per pair. Each use() factory lets Segment pass
            // events on to that integration's SDK.
            this.analytics = new Analytics.Builder(settings, decodeKeyString(32, new int[]{217276985, 216073096, -1849839621, 341586579, 634121562, 709687771, 288043436, -874110540, 1998517912, -433861259, -974181757, 1434499147, 1485007458, -1570997490, 564775708, -1017722210}).intern()).use(AppsflyerIntegration.FACTORY).use(CleverTapIntegration.FACTORY).build();
            // The field is assigned before registration, so if setSingletonInstance throws, the
            // field-based methods still have a client; the failure is only printed.
            Analytics.setSingletonInstance(this.analytics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i2 = flowCounter + 117;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys keys) {
        int i = 2 % 2;
        int i2 = flowState + 67;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // Switching on a null key throws NullPointerException. USER_SEGMENT returns a boxed Double
        // that is -1.0 on failure, and any key other than ID or USER_SEGMENT returns null.
        switch (keys) {
            case ID:
                String anonymousId = getAnonymousId();
                int i6 = flowCounter + 123;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                return anonymousId;
            case USER_SEGMENT:
                return getUserSegment();
            default:
                return null;
        }
    }

    @Override
    public void setEventValue(AppConstants.EventKeys keys, Object value) {
        int i = 2 % 2;
        int i2 = flowCounter + 37;
        flowState = i2 % 128;
        try {
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Only USER_SEGMENT is stored; every other key returns without doing anything.
            switch (keys) {
                case USER_SEGMENT:
                    break;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Exceptions from identify are printed and swallowed, including the
            // NullPointerException thrown when the client has not been built.
            identifyUserSegment(value);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int i5 = flowCounter + 61;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 2 % 2;
        }
    }

    @Override
    public Observable<Map<String, String>> getEventStream() {
        int i = 2 % 2;
        int i2 = flowCounter + 35;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i3 = flowState + 125;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0)) {
        }
        return null;
    }

    @Override
    public void clearSession() {
        int i = 2 % 2;
        int i2 = flowCounter + 37;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // reset clears the user identity and traits that Segment stores locally, so later
            // events are no longer tied to the previous user.
            Analytics.with(this.settings).reset();
            int length = ((Object[]) null).length;
        } else {
            Analytics.with(this.settings).reset();
        }
        int i4 = flowState + 91;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
        }
    }

    @Override
    public Observable<String> shareAsync(final String url,
                                         int height, final String influencerCode,
                                         long userId, final IEventDataProvider eventDataProvider, final ShareChannel shareChannel) {
        int i = 2 % 2;
        // Kotlin's NotImplementedError is an Error, not an Exception; wrapping it in
        // Observable.error delivers it to subscribers through onError instead of throwing when
        // called.
        Observable<String> error = Observable.error(new NotImplementedError("Not implemented in Segment"));
        int i2 = flowCounter + 7;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return error;
    }

    @Override
    public String buildShareText(int gameFormat, String player1, String player2,
                                 String externalParam1, String externalParam2,
                                 MatchCentreBean matchCentreBean) {
        int i = 2 % 2;
        int i2 = flowState + 51;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    private String getAnonymousId() {
        int i = 2 % 2;
        int i2 = flowCounter + 23;
        flowState = i2 % 128;
        try {
            // The client bound to the current activity's context supplies the anonymous id from
            // its stored traits.
            String str = Analytics.with(this.activityProvider.getActivity())
                    .getAnalyticsContext().traits().anonymousId();
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        } catch (Exception e2) {
            this.logger.debug("Exception while fetching Anonymous id");
            // Any failure gives an empty string rather than null.
            return "";
        }
    }

    @Override
    public boolean shouldTrack(NewEvents event) {
        int i = 2 % 2;
        // Listed events return false without being sent. Every other event has its properties
        // copied one by one into Segment Properties and is tracked under the same name.
        if (!trackedEventNames.contains(event.getEventName())) {
            Properties properties = new Properties();

            for (Map.Entry<String, Object> propertyElement : event.getPropertiesMap().entrySet()) {
                int i2 = flowCounter + 51;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                }
                properties.putValue(propertyElement.getKey(), propertyElement.getValue());
                int i3 = flowState + 29;
                flowCounter = i3 % 128;
                if ((i3 % 2 != 0)) {
                }
                int i4 = 2 % 2;
            }
            // Analytics.with returns the shared singleton client; the activity only supplies the
            // context.
            Analytics.with(this.activityProvider.getActivity())
                    .track(event.getEventName(), properties);
            return true;
        }
        int i5 = flowState + 95;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return false;
    }

    @Override
    public void pushProfile(TrackingEvent trackingEvent) {
        int i = 2 % 2;
        try {
            Traits createTrait = new Traits();
            // The keys are copied into a list so they can be read by index while the loop walks
            // the parameter count.
            List<String> arrayList = new ArrayList(trackingEvent.getParams().keySet());
            for (int i2 = 0; i2 < trackingEvent.getParams().size(); i2++) {
                String charSequence = arrayList.get(i2).toString();
                // Every parameter except userId becomes a trait.
                if (!("userId".equals(charSequence))) {
                    int i4 = flowState + 31;
                    flowCounter = i4 % 128;
                    if ((i4 % 2 != 0)) {
                    }
                    createTrait.put(charSequence, trackingEvent.getParams().get(charSequence));
                }
                int i5 = flowCounter + 75;
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
            // identify uses the event time, as text, as its id; the null options argument leaves
            // Segment's default options in place.
            Analytics.with(this.settings).identify(String.valueOf(trackingEvent.getEventTime()), createTrait, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1.0 when the client, the traits or the userSegment entry is missing or cannot be
     * parsed as a number. A null entry fails to parse and lands in the catch.
     */
    private double getUserSegment() {
        double d;
        int i = 2 % 2;
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        try {
            // The value is read from the client's stored traits, made text with String.valueOf,
            // and then parsed. After identifyUserSegment(3) has stored "3", this returns 3.0.
            d = Double.parseDouble(String.valueOf(((Traits) this.analytics.getAnalyticsContext().get("traits")).get("userSegment")));
            if (i2 % 2 != 0) {
                int i4 = 70 / 0;
            }
        } catch (Exception e) {
            return -1.0d;
        }
        int i3 = flowCounter + 123;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
        }
        return d;
    }

    private void identifyUserSegment(Object value) {
        int i = 2 % 2;
        Traits traits = new Traits();
        // Only an Integer other than -1 is stored, as its decimal text, so 3 becomes "3". For -1
        // or a non-Integer value, identify is still sent, but with empty traits.
        if (value instanceof Integer) {
            if (((Integer) value).intValue() != -1) {
                int i2 = flowCounter + 71;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                }
                traits.put("userSegment", Integer.toString(((Integer) value).intValue()));
            }
        }
        // The client field is used directly, so this call fails if createNotificationChannels has
        // not built it; setEventValue catches that failure.
        this.analytics.identify(String.valueOf(new ActivityCallbacks().getUserId()), traits, null);
        int i4 = flowCounter + 5;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i6 = 32 / 0;
        }
    }

    // Decodes pairs of ints into four chars each and keeps the first "length" chars.
    private static String decodeKeyString(int length, int[] data) {
        // Each pair of ints becomes four chars, so data must have even length; an odd length makes
        // data[index + 1] go out of bounds.
        int i = 2 % 2;
        int i2 = flowCounter + 65;
        flowState = i2 % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        if (i2 % 2 == 0) {
            block = new char[3];
            output = new char[data.length * 0];
            key = keySchedule.clone();
            index = 1;
        } else {
            block = new char[4];
            // With two chars per int, 16 ints fill 32 chars, which matches the length the caller
            // asks for.
            output = new char[data.length << 1];
            key = keySchedule.clone();
            index = 0;
        }
        int i5 = flowCounter + 15;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 2 % 2;
        }
        while (index < data.length) {
            int i7 = flowState + 111;
            flowCounter = i7 % 128;
            if (i7 % 2 != 0) {
            }
            // Each int is split into its high and low 16 bits, so 0x12345678 gives chars 0x1234
            // and 0x5678; the char cast drops any sign bits left by >>.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            // The results are read back from block, so process transforms the four chars in place.
            BlockCipher.process(block, key, false);
            // Pair index i fills output[2i] to output[2i+3]; for example, index 2 writes
            // output[4..7].
            output[index << 1] = block[0];
            output[(index << 1) + 1] = block[1];
            output[(index << 1) + 2] = block[2];
            output[(index << 1) + 3] = block[3];
            index += 2;
            int i8 = 2 % 2;
        }
        // length must not exceed the output size, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(output, 0, length);
    }

    /**
     * Allocates the 18-int schedule that decodeKeyString clones.
     */
    static void initKeySchedule() {
        // placeholder key schedule
        keySchedule = new int[18];
    }

    @Override
    public void flush() {
        int i = 2 % 2;
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
        }
    }

    @Override
    public void onUserLogin(AuthResponse authModel) {
        int i = 2 % 2;
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        switch (i2 % 2 == 0 ? '_' : 'd') {
            case 'd':
                return;
            default:
                int i3 = 82 / 0;
                return;
        }
    }
}
