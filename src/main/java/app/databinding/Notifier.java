package app.databinding;

/**
 * Notifies a listener of an operation.
 */
interface Notifier {
    /**
     * Dispatches a notification.
     */
    void dispatch(CallEvents.CallListener callListener, Object... args);
}
