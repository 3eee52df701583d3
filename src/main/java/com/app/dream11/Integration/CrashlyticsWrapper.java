// Stand-in for the crash reporting wrapper (its SDK is not available): it only logs.
package com.app.dream11.Integration;

import android.util.Log;

/**
 * Messages and caught exceptions for crash reporting; here they go to the log.
 */
public class CrashlyticsWrapper {
    private static final String TAG = "Crashlytics";
    private static CrashlyticsWrapper instance;

    /**
     * Synchronized lazy creation: the first call makes the single shared object, and later calls
     * return it.
     */
    public static synchronized CrashlyticsWrapper getInstance() {
        if (instance == null) {
            instance = new CrashlyticsWrapper();
        }
        return instance;
    }

    public void log(String message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d(TAG, String.valueOf(message));
    }

    public void logException(Throwable throwable) {
        // logException, recordException and reportException all log the throwable with its stack
        // trace at warning level, so they behave the same.
        Log.w(TAG, throwable);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public void reportException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
