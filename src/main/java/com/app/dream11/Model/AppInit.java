/*
 * Read-only data from the app start call: a version string, a download link and a FirebaseConfig.
 * Being Serializable, Java serialization of it also walks firebaseConfig, which must then be
 * serializable too when it is not null.
 */
package com.app.dream11.Model;

import com.app.dream11.firebase.FirebaseConfig;

import java.io.Serializable;

/**
 * The app start call: the current app version, where to download it, and the chat database config.
 */
public class AppInit implements Serializable {
    private String appVersion;
    private String downloadUrl;
    private FirebaseConfig firebaseConfig;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public FirebaseConfig getFirebaseConfig() {
        return firebaseConfig;
    }
}
