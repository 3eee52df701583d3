/*
 * Lazily creates one process-wide OkHttp disk cache, capped at 5 MB, in a subdirectory of the app
 * cache directory, and lets callers delete it.
 */
package app.databinding;

import okhttp3.Cache;

import com.app.dream11.Dream11.DreamApplication;

import java.io.File;
import java.io.IOException;

public class DiskCacheHolder {
    private static DiskCacheHolder instance;
    private Cache diskCache;
    AppLogger errorHandler = new AppLogger(this);

    private DiskCacheHolder() {}

    public static synchronized DiskCacheHolder getInstance() {
        if (instance == null) {
            instance = new DiskCacheHolder();
        }
        return instance;
    }

    public synchronized Cache getDiskCache() {
        if (diskCache == null) {
            File file = new File(DreamApplication.getInstance().getApplicationContext().getCacheDir(), "d11cache");
            long maxSize = 5 * 1024 * 1024; // 5 MB
            diskCache = new Cache(file, maxSize);
        }
        return diskCache;
    }

    /**
     * Deletion errors are only logged; the field is nulled either way, so the next getDiskCache
     * call builds a fresh Cache on the same directory.
     */
    public void clearCache() {
        if (diskCache != null) {
            try {
                diskCache.delete();
            } catch (IOException e) {
                errorHandler.logException(e);
            }
            diskCache = null;
        }
    }
}
