// Stand-in for Firebase's FirebaseOptions: the settings a FirebaseApp is created with.
package com.google.firebase;

public final class FirebaseOptions {
    private final String apiKey;
    private final String databaseUrl;
    private final String projectId;

    private FirebaseOptions(String apiKey, String databaseUrl, String projectId) {
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getProjectId() {
        return projectId;
    }

    public static final class Builder {
        private String apiKey;
        private String databaseUrl;
        private String projectId;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDatabaseUrl(String databaseUrl) {
            this.databaseUrl = databaseUrl;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public FirebaseOptions build() {
            // Nothing is checked here, so all three values may be null; the real builder requires
            // an application ID and throws without one.
            return new FirebaseOptions(apiKey, databaseUrl, projectId);
        }
    }
}
