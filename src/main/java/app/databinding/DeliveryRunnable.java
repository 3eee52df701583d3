/*
 * Task run on the operation's executor that hands one notification to the first registered
 * listener.
 */
package app.databinding;

final class DeliveryRunnable implements Runnable {
    private final ResponseHandler handler;
    private final Notifier notifier;

    DeliveryRunnable(ResponseHandler handler, Notifier notifier) {
        this.handler = handler;
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        // Locking the list keeps it from changing between the empty check and get(0); with no
        // listeners, nothing is delivered.
        synchronized (handler.operation.listeners) {
            if (!handler.operation.listeners.isEmpty()) {
                this.notifier.dispatch((CallEvents.CallListener) handler.operation.listeners.get(0));
            }
        }
    }
}
