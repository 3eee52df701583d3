/*
 * RxJava Function that passes each PlayerConfig to a one-argument instance method, looked up by
 * reflection and invoked on the captured AppSession, and emits its return value. A failure in the
 * cast, the lookup or the invoked method leaves apply unchecked, with any invocation wrapper
 * removed.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class PlayerConfigAltInvokingFunction implements Function {
    private final AppSession session;

    public PlayerConfigAltInvokingFunction(AppSession appSession) {
        this.session = appSession;
    }

    @Override
    public Object apply(Object object) {
        try {
            AppSession target = this.session;
            PlayerConfig config = (PlayerConfig) object;
            try {
                Object[] args = {config};
                // Invokes the session's handler reflectively and rethrows the underlying cause.
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u0971", PlayerConfig.class).invoke(target, args);
            } catch (Throwable e) {
                // The invoked method's own error is the cause of InvocationTargetException;
                // throwing that cause lets subscribers see it directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable pass out of apply without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
