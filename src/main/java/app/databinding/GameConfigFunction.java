/*
 * Maps each GameConfig through a method of the stored view model that is found by reflection. The
 * lookup uses its literal name and single GameConfig parameter on the class ClassResolver.resolve
 * returns, and the method's return value is the mapped result.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

public final class GameConfigFunction implements Function {
    private final BaseViewModel viewModel;

    public GameConfigFunction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            GameConfig config = (GameConfig) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = {config};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u0971", GameConfig.class).invoke(target, args);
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

    /**
     * Throws the given Throwable without a throws clause. T is inferred as RuntimeException at the
     * call site and the cast is erased, so checked exceptions such as IllegalAccessException leave
     * apply unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
