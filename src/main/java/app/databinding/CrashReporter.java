/*
 * init puts a logging handler in front of whatever default uncaught-exception handler was
 * installed before it.
 */
package app.databinding;

import android.app.Application;
import android.util.Log;

/**
 * Logs an uncaught exception before the previous handler ends the process.
 */
public class CrashReporter {
    public static void init(Application application) {
        // Captured before replacement, so the earlier handler still runs. Calling init twice
        // chains two loggers, and each crash is logged twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("CrashReporter", "Uncaught exception in " + thread.getName(), throwable);
            // With no earlier handler, the exception is only logged here.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
