package app.databinding;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import android.arch.core.executor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor that runs work on background threads as well as on the main thread.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadExecutor extends TaskExecutor {

    // Fixed pool of two threads for background work.
    private ExecutorService executor = Executors.newFixedThreadPool(2);

    // lock to guard the mainHandler.
    private final Object lock = new Object();

    // Handler on the main looper, created lazily.
    @Nullable
    private volatile Handler mainHandler;


    /**
     * posts a task on the background thread.
     *
     * @param runnable task to be posted
     */
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        // With two pool threads, at most two tasks run at once and later ones queue.
        executor.execute(runnable);
    }


    /**
     * post a task on the main thread
     *
     * @param runnable task to be posted
     */
    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked locking; mainHandler is volatile so a thread seeing it non-null also sees
        // it fully built.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // Always posts, even when called on the main thread, so the task runs on a later loop
        // turn.
        mainHandler.post(runnable);
    }

    /**
     * check if current thread is main thread.
     */
    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
