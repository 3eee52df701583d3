/*
 * Notifier that turns a failure status into an exception and passes it to the listener's onError.
 */
package app.databinding;

import com.google.android.gms.common.api.Status;

/**
 * Notifies a listener of a failure.
 */
final class FailureNotifier implements Notifier {

    /**
     * Stores the status.
     */
    private final Status status;

    FailureNotifier(ResponseHandler responseHandler, Status status) {
        this.status = status;
    }

    @Override
    public final void dispatch(CallEvents.CallListener listener, Object... args) {
        // The conversion happens at dispatch time on the executor thread, not when the notifier is
        // built.
        listener.onError(AuthErrors.toException(status));
    }
}
