/*
 * Gives the whole process one client that puts Bundle requests on a RequestQueue and hands back a
 * Task for each. Every request gets an id from a counter, and the Task finishes when the request's
 * completer is set. The client holds a single-thread scheduler and the application context for use
 * by the queue.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    private static MessengerIpcClient instance;
    final ScheduledExecutorService scheduler;
    final Context appContext;
    private int messageCounter = 1;
    private RequestQueue connection = new RequestQueue(this);

    /**
     * synchronized so threads racing on the first call share one instance, which is built from the
     * first caller's context.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("MessengerIpcClient")));
        }
        return instance;
    }

    @VisibleForTesting
    private MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.scheduler = scheduledExecutorService;
        // Holds the application context rather than the caller's, so the singleton does not keep
        // an activity or service alive.
        this.appContext = context.getApplicationContext();
    }

    public final Task<Bundle> sendForResult(int what, Bundle data) {
        return enqueue(new MessengerDataRequest(nextId(), 1, data));
    }

    public final Task<Void> sendOneWay(int what, Bundle data) {
        return enqueue(new OneWayRequest(nextId(), 2, data));
    }

    /**
     * synchronized so that concurrent senders never get the same id; the first call returns 1 and
     * leaves the counter at 2.
     */
    private final synchronized int nextId() {
        int i;
        i = this.messageCounter;
        this.messageCounter = i + 1;
        return i;
    }

    private final <T> Task<T> enqueue(MessengerRequest<T> request) {
        synchronized (this) {
            // Level 3 is Log.DEBUG, so the queueing message is built only when debug logging is on
            // for this tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder stringBuilder = new StringBuilder(9 + String.valueOf(valueOf).length());
                stringBuilder.append("Queueing ");
                stringBuilder.append(valueOf);
                Log.d("MessengerIpcClient", stringBuilder.toString());
            }
            // A queue that no longer accepts requests is replaced by a fresh one
            if (!this.connection.add(request)) {
                this.connection = new RequestQueue(this);
                this.connection.add(request);
            }
        }
        // The Task is read outside the lock; its result is set later, when the request completes
        // or fails.
        return request.completer.getTask();
    }
}
