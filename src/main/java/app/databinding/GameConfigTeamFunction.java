package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

/**
 * Holds a CreateTeamStateVM and three ints, and passes them with each GameConfig to a view model
 * method.
 */
public final class GameConfigTeamFunction implements Function {
    private final BaseViewModel viewModel;
    private final CreateTeamStateVM state;
    private final int first;
    private final int second;
    private final int third;

    public GameConfigTeamFunction(BaseViewModel viewModel, CreateTeamStateVM state, int first, int second, int third) {
        this.viewModel = viewModel;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            CreateTeamStateVM stateVM = state;
            int firstValue = first;
            int secondValue = second;
            int thirdValue = third;
            // Any value that is not a GameConfig or null fails here with ClassCastException.
            GameConfig config = (GameConfig) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[5];
                // The state object goes first and the config last, matching the parameter order
                // (CreateTeamStateVM, int, int, int, GameConfig) in the lookup.
                args[4] = config;
                args[3] = thirdValue;
                args[2] = secondValue;
                args[1] = firstValue;
                args[0] = stateVM;
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02cb", CreateTeamStateVM.class, int.class, int.class, int.class, GameConfig.class)
                        .invoke(target, args);
            } catch (Throwable e) {
                // Throws the underlying cause if there is one, otherwise the original reflective
                // error.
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
