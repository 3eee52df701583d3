package app.databinding;

/**
 * Notifies a listener of a string value together with a new {@link CallEvents.CallResults}.
 */
final class EmailNotifier implements Notifier {

    /**
     * Value passed to the listener.
     */
    private final String email;

    EmailNotifier(ResponseHandler responseHandler, String email) {
        this.email = email;
    }

    @Override
    public final void dispatch(CallEvents.CallListener listener, Object... args) {
        // A new CallResults object is created on every dispatch.
        listener.onEmail(email, CallEvents.CallResults.create());
    }
}
