// Stand-in for Segment's CleverTap integration: hands identified traits to the CleverTap stand-in's profile.
package com.segment.analytics.android.integrations.clevertap;

import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.segment.analytics.integrations.Integration;

public class CleverTapIntegration extends Integration<CleverTapAPI> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(Analytics analytics) {
            return new CleverTapIntegration(analytics);
        }

        @Override
        public String key() {
            return "CleverTap";
        }
    };

    private final Analytics analytics;

    CleverTapIntegration(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Traits are pushed unchanged and track is not forwarded, whereas Segment's CleverTap
     * integration renames traits to profile keys and sends events as well.
     */
    @Override
    public void identify(String userId, Traits traits) {
        try {
            CleverTapAPI.getInstance(analytics.getApplication()).profile.push(traits);
        } catch (Exception e) {
            Log.e("CleverTap", "identify failed", e);
        }
    }
}
