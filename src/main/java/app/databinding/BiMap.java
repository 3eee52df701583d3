/*
 * Two-way map that keeps a sorted TreeMap from K1 to K2 and a HashMap from K2 back to K1, so
 * either side can be looked up. removeValue and clear update both maps together.
 */
package app.databinding;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class BiMap<K1, K2> {

    private TreeMap<K1, K2> forward;
    private Map<K2, K1> backward;

    public BiMap() {
        forward = new TreeMap<>();
        backward = new HashMap<>();
    }

    public boolean containsValue(K2 value) {
        return backward.containsKey(value);
    }

    public boolean containsKey(K1 key) {
        return forward.containsKey(key);
    }

    public K1 getKey(K2 value) {
        return backward.get(value);
    }

    public K2 getValue(K1 key) {
        return forward.get(key);
    }

    public boolean removeValue(K2 value) {
        if (value == null) return false;
        boolean contains = backward.containsKey(value);
        if (!contains) return false;

        synchronized (this) {
            // The key returned by removing the value from backward is passed straight to
            // forward.remove, so one lookup clears both directions.
            forward.remove(backward.remove(value));
        }

        return true;
    }

    public NavigableSet<K1> keys() {
        // Returns a new sorted copy, so later removals from the map do not change a set the caller
        // already holds.
        return new TreeSet<>(forward.navigableKeySet());
    }

    public int size() {
        return forward.size();
    }

    public synchronized void clear() {
        forward.clear();
        backward.clear();
    }
}
