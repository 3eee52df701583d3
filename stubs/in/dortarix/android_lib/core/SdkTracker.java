// Stand-in for the payment SDK's tracker: nothing is sent; events go to the Android log.
package in.dortarix.android_lib.core;

import android.util.Log;

public class SdkTracker {
    private static final SdkTracker instance = new SdkTracker();

    public static SdkTracker getInstance() {
        return instance;
    }

    public void trackEvent(String category, String subCategory, String label, String value) {
        Log.d("SdkTracker", category + "/" + subCategory + " " + label + " " + value);
    }

    public void trackException(String message, Throwable throwable) {
        Log.e("SdkTracker", String.valueOf(message), throwable);
    }
}
