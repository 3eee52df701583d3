/*
 * Consumes each RoundPlayerResponse by reflectively invoking a view-model method with it as the
 * only argument, and discards whatever the method returns. The lookup uses a literal name and the
 * RoundPlayerResponse parameter type on the class ClassResolver.resolve returns.
 */
package app.databinding;

import com.app.dream11.Model.RoundPlayerResponse;

public final class RoundResponseConsumer implements ValueConsumer {
    private final BaseViewModel viewModel;

    public RoundResponseConsumer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        try {
            BaseViewModel target = viewModel;
            RoundPlayerResponse response = (RoundPlayerResponse) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = {response};
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u0971", RoundPlayerResponse.class).invoke(target, args);
                return;
            } catch (Throwable e) {
                // Unwrapping the InvocationTargetException here means a subscriber sees the target
                // method's exception, not the reflection wrapper.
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
