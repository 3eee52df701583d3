// Stand-in for Segment's AnalyticsContext: holds the current traits under "traits".
package com.segment.analytics;

public class AnalyticsContext extends ValueMap {
    private static final String TRAITS_KEY = "traits";

    public Traits traits() {
        return (Traits) get(TRAITS_KEY);
    }

    void setTraits(Traits traits) {
        put(TRAITS_KEY, traits);
    }
}
