package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

/**
 * Binds three ints at construction and forwards them with each GameConfig to a view model method,
 * returning its result.
 */
public final class GameConfigIntsFunction implements Function {
    private final BaseViewModel viewModel;
    private final int first;
    private final int second;
    private final int third;

    public GameConfigIntsFunction(BaseViewModel viewModel, int first, int second, int third) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            int firstValue = first;
            int secondValue = second;
            int thirdValue = third;
            // A non-GameConfig value throws ClassCastException here, before reflection.
            GameConfig config = (GameConfig) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[4];
                // The slot order must match the lookup signature (int, int, int, GameConfig). The
                // ints are autoboxed into the array and unboxed again by invoke.
                args[3] = config;
                args[2] = thirdValue;
                args[1] = secondValue;
                args[0] = firstValue;
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02cf", int.class, int.class, int.class, GameConfig.class).invoke(target, args);
            } catch (Throwable e) {
                // Surfaces the cause of a reflective failure rather than the wrapper.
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
