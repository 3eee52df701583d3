/*
 * Exposes one shared, raw-typed instance, MISS, an anonymous subclass that adds and overrides
 * nothing.
 */
package app.databinding;

/**
 * Turns a response into cache records; MISS stands for a store that keeps nothing.
 */
public abstract class CacheResult<T> {
  @SuppressWarnings("rawtypes")
  public static final CacheResult MISS = new CacheResult() {
  };
}
