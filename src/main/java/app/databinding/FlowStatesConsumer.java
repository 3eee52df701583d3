/*
 * Rx Consumer that takes each emitted PlayerSelectionState and, together with the FlowStates
 * captured at construction, passes it to a method that is found by reflection on the class
 * returned by ClassResolver and invoked on the held view model. The order of the arguments must
 * match the parameter types that are looked up.
 */
package app.databinding;

import com.app.dream11.Utils.FlowStates;
import io.reactivex.functions.Consumer;

public final class FlowStatesConsumer implements Consumer {
    private final BaseViewModel viewModel;
    private final FlowStates states;

    public FlowStatesConsumer(BaseViewModel viewModel, FlowStates states) {
        this.viewModel = viewModel;
        this.states = states;
    }

    @Override
    public void accept(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            FlowStates flowStates = this.states;
            PlayerSelectionState state = (PlayerSelectionState) input;
            try {
                Object[] args = new Object[]{flowStates, state};
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cf", FlowStates.class, PlayerSelectionState.class).invoke(target, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception. Rethrowing its cause lets
                // subscribers see the original error.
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

    /**
     * The cast to the generic T lets a checked Throwable escape without being declared. The return
     * type exists only so that callers can write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
