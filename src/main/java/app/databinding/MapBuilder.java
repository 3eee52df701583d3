/*
 * Collects entries into a HashMap through chained put calls and returns a read-only view from
 * build. Later puts still show through any view already returned.
 */
package app.databinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MapBuilder<K, V> {
  private final Map<K, V> map;

  public MapBuilder(int capacity) {
    this.map = new HashMap(capacity);
  }

  public MapBuilder() {
    this.map = new HashMap();
  }

  public MapBuilder<K, V> put(K key, V value) {
    this.map.put(key, value);
    return this;
  }

  public Map<K, V> build() {
    return Collections.unmodifiableMap(this.map);
  }
}
