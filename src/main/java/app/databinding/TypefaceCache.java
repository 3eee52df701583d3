/*
 * Caches Typefaces loaded from assets, keyed by path, so each path is read from the assets only
 * once.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface getTypeface(Context c, String assetPath) {
        // A null path, or one containing "null", falls back to a path read from string resources.
        if (assetPath == null || assetPath.contains("null")) {
            assetPath = c.getString(2131755022);
        }
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                cache.put(assetPath, Typeface.createFromAsset(c.getAssets(), assetPath));
            }
        }
        return cache.get(assetPath);
    }
}
