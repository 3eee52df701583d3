/*
 * Stores a tag on a View under an int key and returns the tag it replaces.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTags {
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> tagCache = new SparseArray<>();

    public static <T> T swapTag(View view, T t, int key) {
        // From API 14 onward the View holds the tag itself through setTag(int, Object).
        if (Build.VERSION.SDK_INT >= 14) {
            Object prevTag = view.getTag(key);
            view.setTag(key, t);
            return (T) prevTag;
        }
        // Older platforms use a static map per key, guarded by a lock, that holds views and values
        // only weakly, so the map keeps neither alive. Passing null removes the entry, and a
        // previous value that was already garbage-collected comes back as null.
        synchronized (tagCache) {
            WeakHashMap<View, WeakReference<?>> info = tagCache.get(key);
            if (info == null) {
                info = new WeakHashMap<>();
                tagCache.put(key, info);
            }
            WeakReference<?> prevWeakRef;
            if (t == null) {
                prevWeakRef = info.remove(view);
            } else {
                prevWeakRef = info.put(view, new WeakReference<>(t));
            }
            if (prevWeakRef != null) {
                t = (T) prevWeakRef.get();
                return t;
            }
            return null;
        }
    }
}
