/*
 * Asks the PackageManager which package installed this app and turns a null answer into an empty
 * string, so this method never returns null.
 */
package app.databinding;

import android.content.Context;

/**
 * Names the store that installed the app.
 */
public class InstallerResolver {
    /**
     * Returns the installer's package name, or "" for a side-loaded install.
     */
    public static String getInstallSource(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
