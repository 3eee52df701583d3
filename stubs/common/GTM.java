// Stand-in for the tag-manager tracker (its SDK is not available): success, failure and plain events only go to the log.
package common;

import android.util.Log;

public class GTM {
    private static final String TAG = "GTM";

    public void trackSuccess(String eventName) {
        Log.d(TAG, "success " + eventName);
    }

    public void trackFailure(String eventName) {
        Log.d(TAG, "failure " + eventName);
    }

    public void trackEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }
}
