/*
 * Rx Function that maps each PlayerConfig through a one-argument method invoked by reflection on
 * the held view model. It matches the other PlayerConfig mappers except for the method name it
 * looks up.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class PlayerConfigThirdMapper implements Function {
    private final BaseViewModel viewModel;

    public PlayerConfigThirdMapper(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            PlayerConfig config = (PlayerConfig) input;
            try {
                Object[] args = new Object[]{config};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", PlayerConfig.class).invoke(target, args);
            } catch (Throwable e) {
                // The target method's own exception is surfaced by taking the cause of the
                // wrapper. A failure in the lookup itself has no cause and is rethrown as it is.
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
