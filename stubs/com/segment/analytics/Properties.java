// Stand-in for Segment's Properties: the attributes of a tracked event.
package com.segment.analytics;

public class Properties extends ValueMap {
    @Override
    public Properties putValue(String key, Object value) {
        super.putValue(key, value);
        return this;
    }
}
