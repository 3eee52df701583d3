/*
 * Static logging helper that prints to Android's Log only when the host app is built debuggable,
 * adds a second SDK-level gate for verbose debug output, and sends errors, exceptions and info
 * events to SdkTracker once tracking is on. init must run first: until then both debug flags are
 * false, so nothing prints, and tracking is off, so nothing is tracked. reset turns tracking off
 * again but leaves both debug flags as they are.
 */
package in.dortarix.android_lib.core;

import android.content.Context;
import android.util.Log;

import in.dortarix.android_lib.data.SessionInfo;

public class DortarixLogger {

    private static boolean sdkDebuggable = false;
    private static boolean appDebuggable = false;
    private static boolean trackingEnabled = false;

    public static void d(String tag, String message) {
        if (appDebuggable)
            Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        if (appDebuggable)
            Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (appDebuggable)
            Log.e(tag, message, throwable);
    }

    public static void i(String tag, String message) {
        if (appDebuggable)
            Log.i(tag, message);
    }

    public static void init(Context context) {
        // Read once at init time, so a later change to DynamicWebView.sdkDebuggable is not seen
        // until init runs again.
        sdkDebuggable = DynamicWebView.sdkDebuggable;
        // ApplicationInfo.FLAG_DEBUGGABLE
        appDebuggable = (context.getApplicationInfo().flags & (1 << 1)) != 0;
        // These lines go through sdkDebug, so they print only if the app flag computed just above
        // is also set.
        if (sdkDebuggable) {
            sdkDebug("DortarixLogger", "App Debuggable - " + appDebuggable);
            sdkDebug("DortarixLogger", "Godel Debuggable - " + sdkDebuggable);
            sdkDebug("DortarixLogger", "Local Assets - " + SessionInfo.isUsingLocalAssets(context));
        }
        trackingEnabled = true;
    }

    public static boolean isAppDebuggable() {
        return appDebuggable;
    }

    public static boolean isSDKDebuggable() {
        return sdkDebuggable;
    }

    public static void jsError(String tag, String message) {
        if (appDebuggable)
            Log.e(tag, "Js Error: " + message);
    }

    public static void jsInfo(String tag, String message) {
        if (appDebuggable)
            Log.i(tag, "JsInfo: " + message);
    }

    public static void reset() {
        trackingEnabled = false;
    }

    /**
     * Needs both flags: a release build with the SDK flag on prints nothing.
     */
    public static void sdkDebug(String tag, String message) {
        if (appDebuggable && sdkDebuggable)
            d(tag, message);
    }

    /**
     * Printing and tracking are gated separately, so a release build still tracks the error, while
     * a debuggable build before init prints it but does not track it.
     */
    public static void trackAndLogError(String tag, String message) {
        e(tag, message);
        if (trackingEnabled) {
            SdkTracker.getInstance().trackEvent("sdk", "error", tag, message);
        }
    }

    public static void trackAndLogException(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
        if (trackingEnabled) {
            SdkTracker.getInstance().trackException(message, throwable);
        }
    }

    /**
     * The throwable must not be null; a null message from it is passed on unchanged.
     */
    public static void trackAndLogException(String tag, Throwable throwable) {
        trackAndLogException(tag, throwable.getMessage(), throwable);
    }

    public static void trackAndLogInfo(String tag, String message) {
        trackAndLogInfo(tag, message, null);
    }

    /**
     * The message goes in the event's third slot and extra in the fourth, where trackAndLogError
     * puts tag and message.
     */
    public static void trackAndLogInfo(String tag, String message, String extra) {
        sdkDebug(tag, message);
        if (trackingEnabled) {
            SdkTracker.getInstance().trackEvent("sdk", "info", message, extra);
        }
    }
}
