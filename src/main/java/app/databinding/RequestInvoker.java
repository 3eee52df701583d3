package app.databinding;

import java.lang.reflect.Method;
import io.reactivex.functions.Function;

/**
 * Mapper that casts the request to ServiceResponse and calls the session's handler method on the
 * held AppSession instance. A wrong argument type fails with ClassCastException, which is rethrown
 * unchanged.
 */
public final class RequestInvoker implements Function {
    private final AppSession service;

    public RequestInvoker(AppSession service) {
        this.service = service;
    }

    @Override
    public Object apply(Object request) {
        try {
            AppSession service = this.service;
            ServiceResponse response = (ServiceResponse) request;
            String methodName = "\u02ce";
            char ch = '\0';
            // The session class is resolved at runtime and the handler is invoked reflectively;
            // invocation wrappers are unwrapped so the original failure is rethrown.
            try {
                Class<?> clazz = (Class<?>) ResourceLoader.invokeCharArgs(0, 4, ch);
                Object[] args = {response};
                Method m = clazz.getDeclaredMethod(methodName, new Class<?>[] {ServiceResponse.class});
                return m.invoke(service, args);
            } catch (Throwable t) {
                // A reflective call wraps handler failures in InvocationTargetException. Throwing
                // its cause lets callers see the handler's own exception, not the wrapper.
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through apply() without being wrapped or declared.
            throw rethrow(thrown);
        }
    }
    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares none. The return type is only there so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
