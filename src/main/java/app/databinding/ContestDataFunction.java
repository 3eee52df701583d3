/*
 * Turns each ContestData into whatever a method found by reflection returns when it is invoked on
 * the stored view model. The method is looked up by its literal name and its single ContestData
 * parameter on the class that ClassResolver.resolve returns.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class ContestDataFunction implements Function {
    private final BaseViewModel viewModel;

    public ContestDataFunction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            ContestData contestData = (ContestData) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = {contestData};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cf", ContestData.class).invoke(target, args);
            } catch (Throwable e) {
                // InvocationTargetException carries the target method's own exception as its
                // cause. Unwrapping it lets subscribers see that exception instead of the
                // reflection wrapper.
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
