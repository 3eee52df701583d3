/*
 * Maps each ServiceResponse through a static method found by reflection, by literal name and
 * single ServiceResponse parameter, on the class ClassResolver.resolve returns. It holds no state,
 * so it is exposed as one shared INSTANCE.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class StaticServiceResponseFunction implements Function {
    public static final Function INSTANCE = new StaticServiceResponseFunction();

    private StaticServiceResponseFunction() {}

    @Override
    public Object apply(Object value) {
        try {
            ServiceResponse response = (ServiceResponse) value;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = {response};
                // A null receiver is valid only for a static method. If the resolved method were
                // an instance method, invoke would throw NullPointerException, which has no cause
                // and is rethrown as it is.
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ca", ServiceResponse.class).invoke(null, args);
            } catch (Throwable e) {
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
