// Stand-in for Segment's Integration: a destination the client hands each call to.
package com.segment.analytics.integrations;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

public abstract class Integration<T> {
    public void identify(String userId, Traits traits) {
    }

    public void track(String event, Properties properties) {
    }

    public void reset() {
    }

    public interface Factory {
        Integration<?> create(Analytics analytics);

        String key();
    }
}
