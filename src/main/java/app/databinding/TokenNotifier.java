package app.databinding;

/**
 * Notifies a listener of a token string.
 */
final class TokenNotifier implements Notifier {

    /**
     * Token.
     */
    private final String token;

    /**
     * The handler is ignored; the token string is passed through unchanged.
     */
    TokenNotifier(ResponseHandler responseHandler, String token) {
        this.token = token;
    }

    @Override
    public final void dispatch(CallEvents.CallListener listener, Object... args) {
        listener.onToken(token);
    }
}
