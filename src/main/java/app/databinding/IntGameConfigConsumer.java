/*
 * Consumes each GameConfig by reflectively invoking a method of the stored view model, with the
 * constructor's int first and the config second. The method is found by its literal name and the
 * (int, GameConfig) parameter list on the class ClassResolver.resolve returns, and its result is
 * discarded.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;

public final class IntGameConfigConsumer implements ValueConsumer {
    private final BaseViewModel viewModel;
    private final int number;

    public IntGameConfigConsumer(BaseViewModel viewModel, int number) {
        this.viewModel = viewModel;
        this.number = number;
    }

    @Override
    public void accept(Object value) {
        try {
            BaseViewModel target = viewModel;
            int numberValue = number;
            GameConfig config = (GameConfig) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[2];
                args[1] = config;
                // The int is autoboxed to Integer here. Method.invoke unboxes it again for the int
                // parameter, which is why the lookup names int.class rather than Integer.class.
                args[0] = numberValue;
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", int.class, GameConfig.class).invoke(target, args);
                return;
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
