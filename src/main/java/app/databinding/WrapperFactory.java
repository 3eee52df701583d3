package app.databinding;

public final class WrapperFactory {
    /**
     * Wraps source in a new ResponseReader3 on each call.
     */
    public static ResponseReader3 wrap(ResponseSource source) {
        return new ResponseReader3(source);
    }
}
