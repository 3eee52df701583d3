/*
 * Maps each GameConfig to the result of AppSession.fetchCreateTeamData, passing the three ints
 * fixed at construction, in constructor order, before the config. The stored view model must be an
 * AppSession, or the cast in apply throws ClassCastException, which is rethrown unchanged like any
 * other failure.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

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
            // A non-GameConfig value throws ClassCastException here.
            GameConfig config = (GameConfig) value;
            return ((AppSession) target).fetchCreateTeamData(firstValue, secondValue, thirdValue, config);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
