/*
 * Installs a global RxJava error handler once at startup. Without it, errors that have no
 * subscriber left go to the thread's uncaught exception handler, so init must run before any
 * stream can fail that way.
 */
package app.databinding;

import android.content.Context;
import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Sets up the libraries the app uses at start.
 */
public class LibraryInitializer {
    /**
     * An error that reaches RxJava after its subscriber is gone is logged instead of ending the app.
     */
    public static void init(Context context) {
        RxJavaPlugins.setErrorHandler(throwable -> {
            // An UndeliverableException only wraps the real failure, so its cause is logged
            // instead; any other throwable is logged as it is.
            Throwable error = throwable instanceof UndeliverableException ? throwable.getCause() : throwable;
            Log.w("LibraryInitializer", "Undelivered error", error);
        });
    }
}
