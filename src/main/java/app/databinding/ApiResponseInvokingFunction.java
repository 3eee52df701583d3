package app.databinding;

import io.reactivex.functions.Function;

/**
 * Adapts a session handler to Mapper by calling it reflectively with the ApiResponse.
 */
public final class ApiResponseInvokingFunction implements Function {
    private final AppSession session;

    public ApiResponseInvokingFunction(AppSession appSession) {
        this.session = appSession;
    }

    @Override
    public Object apply(Object object) {
        try {
            AppSession target = this.session;
            ApiResponse response = (ApiResponse) object;
            try {
                Object[] args = {response};
                // Invokes the session's handler reflectively and rethrows the underlying cause.
                return ((Class) ClassLookup.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", ApiResponse.class).invoke(target, args);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so callers see the handler's own exception;
                // sneakyThrow rethrows checked exceptions without declaring them.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
