/*
 * Creates a CacheRecord for a cache key within the given cache context.
 */
package app.databinding;

public interface QueryFactory {
  CacheRecord createQuery(String cacheKey, CacheContext contextId);
}
