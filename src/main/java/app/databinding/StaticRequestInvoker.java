/*
 * Shared, stateless mapper that casts its input to ApiResponse3, passes it to a static method of a
 * class resolved at runtime, and returns that method's result.
 */
package app.databinding;

import java.lang.reflect.Method;
import io.reactivex.functions.Function;

public final class StaticRequestInvoker implements Function {
    public static final Function INSTANCE = new StaticRequestInvoker();
    private StaticRequestInvoker() {}
    @Override
    public Object apply(Object response) {
        try {
            // A wrong input type fails here with ClassCastException, which skips the inner catch
            // and is rethrown unchanged.
            ApiResponse3 res1 = (ApiResponse3) response;
            String methodName = "\u02ca";
            char ch = '\0';
            // Invokes the static handler of the runtime-resolved session class.
            try {
                Class<?> clazz = (Class<?>) ResourceLoader.invokeCharArgs(0, 4, ch);
                Object[] args = {res1};
                Method m = clazz.getDeclaredMethod(methodName, new Class<?>[] {ApiResponse3.class});
                return m.invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                // Unwraps reflection wrappers such as InvocationTargetException, so the handler's
                // own exception propagates.
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * The generic cast lets checked throwables escape apply, which declares none; it never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
