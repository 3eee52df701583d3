/*
 * Map that lets callers register and unregister change callbacks. The Listener type declares no
 * methods of its own here.
 */
package app.databinding;

import java.util.Map;

public interface ObservableMap<K, V> extends Map<K, V> {
    void removeOnMapChangedCallback(Listener<? extends ObservableMap<K, V>, K, V> callback);

    void addOnMapChangedCallback(Listener<? extends ObservableMap<K, V>, K, V> callback);

    public abstract static class Listener<T extends ObservableMap<K, V>, K, V> {
    }
}
