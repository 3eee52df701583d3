/*
 * Maps each GameConfig to what AppSession.saveTeam returns for it, together with the
 * CreateTeamStateVM and the three ints captured at construction. The arguments go in the order
 * state, first, second, third, config, so swapping the constructor ints changes what saveTeam
 * receives.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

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
            GameConfig config = (GameConfig) value;
            // The stored view model must be an AppSession and the value must be a GameConfig;
            // either failed cast is rethrown as a ClassCastException.
            return ((AppSession) target).saveTeam(stateVM, firstValue, secondValue, thirdValue, config);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
