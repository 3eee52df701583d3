/*
 * RxJava Function bound to one AppSession that sends each PlayerConfig to a reflectively located
 * one-argument method of the session and emits the result. Errors are unwrapped from any
 * invocation wrapper and rethrown unchecked.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class PlayerConfigInvokingFunction implements Function {
    private final AppSession session;

    public PlayerConfigInvokingFunction(AppSession appSession) {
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
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cf", PlayerConfig.class).invoke(target, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the handler's own exception reaches the
                // stream; an error without a cause is rethrown unchanged.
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
     * The generic cast lets a checked throwable leave apply without a declaration or a wrapper.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
