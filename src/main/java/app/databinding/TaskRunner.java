/*
 * Process-wide TaskExecutor that forwards disk-IO work, main-thread posts and the main-thread
 * check to a delegate, which starts as a ThreadExecutor. The two static Executors call
 * getInstance() on each execute, so they can go wherever a plain Executor is expected. Each call
 * still reaches the singleton's current delegate.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import android.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TaskRunner extends TaskExecutor {
    /**
     * volatile lets the unsynchronized first check in getInstance see only a fully constructed
     * instance.
     */
    private volatile static TaskRunner instance;

    @NonNull
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().postToMainThread(command);
        }
    };

    @NonNull
    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().executeOnDiskIO(command);
        }
    };

    @NonNull
    private TaskExecutor defaultDelegate;

    @NonNull
    private TaskExecutor delegate;

    private TaskRunner() {
        defaultDelegate = new ThreadExecutor();
        delegate = defaultDelegate;
    }

    @NonNull
    public static TaskRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        // A second null check under the lock keeps two threads that both passed the first check
        // from building two instances.
        synchronized (TaskRunner.class) {
            if (instance == null) {
                instance = new TaskRunner();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
}
