// Stand-in for the screen-recording analytics wrapper (its SDK is not available): it only logs.
package com.app.dream11.Integration;

import android.util.Log;

/**
 * Screens, events and the login state for screen-recording analytics; here they go to the log.
 */
public class AppSeeWrapper {
    private static final String TAG = "AppSee";
    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static AppSeeWrapper instance;

    /**
     * How a user came to the app.
     */
    public enum USER_TYPE {
        marketing,
        organic,
        referral
    }

    /**
     * Synchronized so that two threads making the first call cannot both find null and create two
     * objects.
     */
    public static synchronized AppSeeWrapper getInstance() {
        if (instance == null) {
            instance = new AppSeeWrapper();
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Log.d(TAG, "screen " + screenName);
    }

    public void logEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }

    /**
     * Writes the same line as logEvent, so the log cannot tell the two calls apart.
     */
    public void trackEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }

    /**
     * Only logs the flag; no login state is kept.
     */
    public void setLoggedIn(boolean loggedIn) {
        Log.d(TAG, "logged in " + loggedIn);
    }
}
