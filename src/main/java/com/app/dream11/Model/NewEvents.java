/*
 * Builds an analytics event from a name and category and collects properties through chained
 * addProperty calls. The properties sit in a LinkedHashMap, so they keep the order added. Adding a
 * key again replaces its value but keeps its first position: adding a, b, then a again gives a, b
 * with a's new value. getPropertiesMap returns that live map.
 */
package com.app.dream11.Model;

import com.app.dream11.Utils.NameValuePair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event: its name, category and properties, handed to each tracker.
 */
public class NewEvents {
    private final String eventName;
    private final EventCategory category;
    private final Map<String, Object> propertiesMap = new LinkedHashMap<>();

    public NewEvents(String eventName, EventCategory category) {
        this.eventName = eventName;
        this.category = category;
    }

    public NewEvents addProperty(String key, Object value) {
        propertiesMap.put(key, value);
        return this;
    }

    public NewEvents addProperty(NameValuePair pair) {
        return addProperty(pair.getName(), pair.getValue());
    }

    public String getEventName() {
        return eventName;
    }

    public EventCategory getCategory() {
        return category;
    }

    public Map<String, Object> getPropertiesMap() {
        return propertiesMap;
    }
}
