/*
 * Holds a read-only view of the caller's map, not a copy, so later changes to that map still show;
 * header returns null for an absent name.
 */
package app.databinding;

import java.util.Collections;
import java.util.Map;

/**
 * Directives that travel with one cache read or write (for example "do not store"), keyed by name.
 */
public final class CacheContext {
  public static final CacheContext NONE = new CacheContext(Collections.<String, String>emptyMap());

  private final Map<String, String> headers;

  public CacheContext(Map<String, String> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  public String header(String name) {
    return headers.get(name);
  }
}
