// Stand-in for Segment's Analytics client: nothing is uploaded; identify, track and reset update the local context and go to the integrations used.
package com.segment.analytics;

import android.content.Context;
import android.util.Log;

import com.segment.analytics.integrations.Integration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Analytics {
    private static final String TAG = "Segment";
    private static Analytics singleton;

    private final Context application;
    private final String writeKey;
    private final AnalyticsContext analyticsContext = new AnalyticsContext();
    private final List<Integration<?>> integrations = new ArrayList<>();

    private Analytics(Context application, String writeKey) {
        this.application = application;
        this.writeKey = writeKey;
        analyticsContext.setTraits(newTraits());
    }

    public static synchronized void setSingletonInstance(Analytics analytics) {
        if (singleton != null) {
            throw new IllegalStateException("Singleton instance already exists.");
        }
        singleton = analytics;
    }

    public static synchronized Analytics with(Context context) {
        if (singleton == null) {
            singleton = new Builder(context, "").build();
        }
        return singleton;
    }

    public Context getApplication() {
        return application;
    }

    public AnalyticsContext getAnalyticsContext() {
        return analyticsContext;
    }

    public void identify(String userId, Traits newTraits, Options options) {
        Traits traits = analyticsContext.traits();
        if (newTraits != null) {
            traits.putAll(newTraits);
        }
        traits.putValue(Traits.USER_ID_KEY, userId);
        Log.d(TAG, "identify " + userId);
        for (Integration<?> integration : integrations) {
            integration.identify(userId, traits);
        }
    }

    /**
     * An empty or null event name is passed on, whereas Segment throws.
     */
    public void track(String event, Properties properties) {
        Log.d(TAG, "track " + event + " " + properties);
        for (Integration<?> integration : integrations) {
            integration.track(event, properties == null ? new Properties() : properties);
        }
    }

    public void reset() {
        analyticsContext.setTraits(newTraits());
        for (Integration<?> integration : integrations) {
            integration.reset();
        }
    }

    /**
     * The anonymous id is a new UUID for each client and each reset, whereas Segment stores it and
     * keeps it across launches.
     */
    private static Traits newTraits() {
        return new Traits().putValue(Traits.ANONYMOUS_ID_KEY, UUID.randomUUID().toString());
    }

    public static class Builder {
        private final Context application;
        private final String writeKey;
        private final List<Integration.Factory> factories = new ArrayList<>();

        /**
         * The write key is not checked, whereas Segment's builder throws on a null or empty key.
         */
        public Builder(Context context, String writeKey) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.application = context.getApplicationContext() == null ? context : context.getApplicationContext();
            this.writeKey = writeKey;
        }

        public Builder use(Integration.Factory factory) {
            factories.add(factory);
            return this;
        }

        public Analytics build() {
            Analytics analytics = new Analytics(application, writeKey);
            for (Integration.Factory factory : factories) {
                analytics.integrations.add(factory.create(analytics));
            }
            return analytics;
        }
    }
}
