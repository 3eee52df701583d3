/*
 * Pairs each share target with a package name.
 */
package com.app.dream11.Integration;

/**
 * Where a share goes: any app the user picks, or WhatsApp.
 */
public enum ShareChannel {
    /**
     * ALL holds null, which getPackageName returns unchanged; WHATSAPP holds a fixed package name.
     */
    ALL(null),
    WHATSAPP("com.whatsapp");

    private final String packageName;

    ShareChannel(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The app a share is sent to, or null to let the user pick.
     */
    public String getPackageName() {
        return packageName;
    }
}
