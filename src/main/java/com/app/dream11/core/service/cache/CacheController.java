/*
 * Keeps a static concurrent map from API path to the server's max-age and category, so all
 * instances and threads share one set of entries. A later save for the same path replaces the
 * earlier entry. invalidate walks the whole map and drops every entry whose category names the
 * action.
 */
package com.app.dream11.core.service.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps how long the answers of each API path may be served from the HTTP cache, as the server
 * announced it (X-TTL and X-Category headers), and drops the entries of a category when an action
 * makes them stale.
 */
public class CacheController {
  private static final Map<String, CacheInfo> CACHE_INFO = new ConcurrentHashMap<>();

  /** Actions after which cached answers of a category are stale. */
  public enum CACHE_ACTION {
    DEPOSIT,
    LEAGUE_JOIN,
    MY_ACCOUNT
  }

  /** The max-age in seconds saved for the path, 0 when none is known. */
  public int getMaxAge(String path) {
    CacheInfo info = CACHE_INFO.get(path);
    return info != null ? info.maxAge : 0;
  }

  public void saveCacheInfo(String path, int maxAge, String category) {
    CACHE_INFO.put(path, new CacheInfo(maxAge, category));
  }

  public void invalidate(CACHE_ACTION action) {
    // ConcurrentHashMap iterators support remove and don't throw if other threads change the map
    // during the walk.
    Iterator<Map.Entry<String, CacheInfo>> iterator = CACHE_INFO.entrySet().iterator();
    while (iterator.hasNext()) {
      // Case is ignored, so the category "deposit" is dropped by DEPOSIT. A null category never
      // matches, because equalsIgnoreCase(null) is false.
      if (action.name().equalsIgnoreCase(iterator.next().getValue().category)) {
        iterator.remove();
      }
    }
  }

  static final class CacheInfo {
    final int maxAge;
    final String category;

    CacheInfo(int maxAge, String category) {
      this.maxAge = maxAge;
      this.category = category;
    }
  }
}
