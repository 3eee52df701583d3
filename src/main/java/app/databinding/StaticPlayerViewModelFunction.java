package app.databinding;

import io.reactivex.functions.Function;

/**
 * Stateless, so a single shared INSTANCE serves all callers and the constructor is private.
 */
public final class StaticPlayerViewModelFunction implements Function {
    public static final Function INSTANCE = new StaticPlayerViewModelFunction();

    private StaticPlayerViewModelFunction() {}

    @Override
    public Object apply(Object value) {
        try {
            // Accepts only a PlayerViewModel2 or null; other types throw ClassCastException.
            PlayerViewModel2 playerViewModel = (PlayerViewModel2) value;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = {playerViewModel};
                // Static target, so no receiver is passed to invoke.
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ca", PlayerViewModel2.class).invoke(null, args);
            } catch (Throwable e) {
                // Surfaces the static method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
