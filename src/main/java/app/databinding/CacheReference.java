/*
 * Wraps a string key as a value object whose equality and hash depend only on that key; a null key
 * is allowed.
 */
package app.databinding;

import java.util.regex.Pattern;

/**
 * Represents a cached reference to an Object
 */
public final class CacheReference {

  private static final Pattern CACHE_REFERENCE_PATTERN = Pattern.compile("ApolloCacheReference\\{(.*)\\}");

  private final String key;

  public CacheReference(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CacheReference other = (CacheReference) o;

    // Two references with null keys are equal, and hashCode gives a null key 0 to match.
    return key != null ? key.equals(other.key) : other.key == null;
  }

  @Override public int hashCode() {
    return key != null ? key.hashCode() : 0;
  }

  @Override
  public String toString() {
      // Returns the bare key, so a reference with a null key returns null here.
      return key;
  }
}
