/*
 * Rx Function that maps each emitted PlayerConfig to the return value of a one-argument method,
 * which is invoked by reflection on the held view model.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class PlayerConfigMapper implements Function {
    private final BaseViewModel viewModel;

    public PlayerConfigMapper(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            PlayerConfig config = (PlayerConfig) input;
            try {
                Object[] args = new Object[]{config};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02bb", PlayerConfig.class).invoke(target, args);
            } catch (Throwable e) {
                // An exception thrown by the target method comes back as the cause of the wrapper,
                // and that cause is what reaches the stream, rethrown without a checked-exception
                // declaration.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
