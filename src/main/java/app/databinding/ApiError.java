/*
 * Holds one GraphQL error's message together with the other keys the server sent beside it.
 */
package app.databinding;

import java.util.Collections;
import java.util.Map;

/**
 * One entry of the "errors" list of a GraphQL answer: its message and every other key the server
 * put next to it (for example "status" and "error").
 */
public final class ApiError {
  private final String message;
  private final Map<String, Object> customAttributes;

  public ApiError(String message, Map<String, Object> customAttributes) {
    this.message = message;
    // A null map becomes the empty map, so getCustomAttributes never returns null; a given map is
    // wrapped read-only.
    this.customAttributes = customAttributes != null
        ? Collections.unmodifiableMap(customAttributes) : Collections.<String, Object>emptyMap();
  }

  public String getMessage() {
    return message;
  }

  public Map<String, Object> getCustomAttributes() {
    return customAttributes;
  }
}
