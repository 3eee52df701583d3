/*
 * Carries the three values a realtime database connection needs: project name, API key and
 * database URL. The constructor sets them once and nothing here changes them afterwards. The class
 * is Serializable, so the whole set can travel as one object.
 */
package com.app.dream11.firebase;

import java.io.Serializable;

/**
 * The project a realtime database connection uses.
 */
public class FirebaseConfig implements Serializable {
    private String firebaseProjectName;
    private String firebaseProjectApiKey;
    private String firebaseProjectDbUrl;

    public FirebaseConfig(String firebaseProjectName, String firebaseProjectApiKey, String firebaseProjectDbUrl) {
        this.firebaseProjectName = firebaseProjectName;
        this.firebaseProjectApiKey = firebaseProjectApiKey;
        this.firebaseProjectDbUrl = firebaseProjectDbUrl;
    }

    public String getFirebaseProjectName() {
        return firebaseProjectName;
    }

    public String getFirebaseProjectApiKey() {
        return firebaseProjectApiKey;
    }

    public String getFirebaseProjectDbUrl() {
        return firebaseProjectDbUrl;
    }

    /**
     * True only when all three values are non-null and non-empty; a blank " " still counts as
     * present.
     */
    public boolean isValid() {
        return firebaseProjectName != null && !firebaseProjectName.isEmpty()
                && firebaseProjectApiKey != null && !firebaseProjectApiKey.isEmpty()
                && firebaseProjectDbUrl != null && !firebaseProjectDbUrl.isEmpty();
    }
}
