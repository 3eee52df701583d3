/*
 * Holds an analytics event's time, name, category and parameter map; the category has no getter
 * here, and the map is stored as given, not copied.
 */
package app.databinding;

import java.util.Map;

public class TrackingEvent {
  private long eventTime;
  private String name;
  private Map<String, Object> params;
  private String category;

  public TrackingEvent(long eventTime, String name, String category, Map<String, Object> params) {
    this.eventTime = eventTime;
    this.name = name;
    this.category = category;
    this.params = params;
  }

  public long getEventTime() {
    return eventTime;
  }

  public String getName() {
    return name;
  }

  public Map<String, Object> getParams() {
    return params;
  }

}
