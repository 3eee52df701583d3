/*
 * Writes Android log lines under a tag taken from a string, a class or an object's class, and
 * passes info, error and exception calls on to CrashlyticsWrapper as well. Every method checks one
 * shared static flag first.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Integration.CrashlyticsWrapper;

public class AppLogger {
    /**
     * Static, so clearing it silences both the Log output and the Crashlytics calls for every
     * instance at once.
     */
    public static boolean enabled = true;
    private final String tag;

    /**
     * A String is used as is, a Class gives its simple name, and anything else gives its runtime
     * class's simple name; null throws at getClass.
     */
    public AppLogger(Object cls) {
        if (cls instanceof String) {
            this.tag = (String) cls;
        } else if (cls instanceof Class) {
            this.tag = ((Class) cls).getSimpleName();
        } else {
            this.tag = cls.getClass().getSimpleName();
        }
    }

    public void debug(String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public void verbose(String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    public void info(String message) {
        if (enabled) {
            Log.i(tag, message);
            CrashlyticsWrapper.getInstance().log(message);
        }
    }

    public void infoWithCause(String message, Throwable e) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public void error(String message) {
        if (enabled) {
            Log.e(tag, message);
            CrashlyticsWrapper.getInstance().log("Error " + message);
        }
    }

    /**
     * The tag also serves as the message text.
     */
    public void logException(Throwable e) {
        logError(tag, e);
    }

    public void reportException(Throwable e) {
        reportError(tag, e);
    }

    public void reportError(String message, Throwable e) {
        if (enabled) {
            Log.e(tag, message, e);
            CrashlyticsWrapper.getInstance().reportException(e);
        }
    }

    public void logError(String message, Throwable e) {
        if (enabled) {
            Log.e(tag, message, e);
            CrashlyticsWrapper.getInstance().logException(e);
        }
    }

    public void trace(String tag) {
        infoWithCause("TraceLog", new IllegalStateException(tag));
    }

}
