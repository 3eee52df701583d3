/*
 * Both methods read this app's own PackageInfo from the PackageManager with no flags, return one
 * field of it, and fall back to a fixed value when the lookup throws NameNotFoundException.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads this app's own package details.
 */
public class PackageInfoReader {
    /**
     * Returns 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // versionCode is the integer build number of the installed package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The app's version name: every reader of the device info's value set from this (the More tab's version row, the
     * web links' and events' appVersion) takes it as the app's version.
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string rather than null, so callers don't need a null check.
            return "";
        }
    }
}
