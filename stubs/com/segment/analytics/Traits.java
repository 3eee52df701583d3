// Stand-in for Segment's Traits: what is known about the user.
package com.segment.analytics;

public class Traits extends ValueMap {
    static final String ANONYMOUS_ID_KEY = "anonymousId";
    static final String USER_ID_KEY = "userId";

    public String anonymousId() {
        return getString(ANONYMOUS_ID_KEY);
    }

    public String userId() {
        return getString(USER_ID_KEY);
    }

    @Override
    public Traits putValue(String key, Object value) {
        super.putValue(key, value);
        return this;
    }
}
