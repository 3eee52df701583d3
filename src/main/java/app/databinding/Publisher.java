package app.databinding;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observer;

/**
 * One-shot notifier: each notify delivers to current subscribers and then removes them all.
 */
public class Publisher<T> {

    private List<Observer<? super T>> subscribers = new ArrayList<Observer<? super T>>();

    /**
     * Notify all clients, then clear them
     *
     * @param value New value
     */
    protected void notifyNext(T value) {
        // Callbacks run while holding the lock; a subscriber that subscribes or unsubscribes from
        // another thread inside a callback waits, and one that changes the list on this thread
        // does not change who receives this value.
        synchronized(subscribers) {
            for (Observer<? super T> subscriber: new ArrayList<Observer<? super T>>(subscribers)) {
                subscriber.onNext(value);
            }
            // Subscribers added during notification are cleared too and never hear this value.
            clearSubscribers();
        }
    }

    /**
     * Notifies all clients of error, then clears them
     *
     * @param throwable the error
     */
    protected void notifyError(Throwable throwable) {
        synchronized(subscribers) {
            for (Observer<? super T> subscriber: subscribers) {
                subscriber.onError(throwable);
            }
            clearSubscribers();
        }
    }

    /**
     * Add a new subscriber callback
     * @param s observer
     */
    public void subscribe(Observer<? super T> s) {
        synchronized(subscribers) {
            subscribers.add(s);
        }
    }

    /**
     * clear all subscribers
     */
    public void clearSubscribers() {
        synchronized (subscribers) {
            subscribers.clear();
        }
    }

    /**
     * remove a subscriber callback
     *
     * @param s Observer
     */
    public void unsubscribe(Observer<? super T> s) {
        synchronized(subscribers) {
            // Removes only the first matching entry if the same observer was added twice.
            subscribers.remove(s);
        }
    }
}
