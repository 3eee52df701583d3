/*
 * Combines a RoundPlayerResponse, a GameConfig and a TeamSquad into one result by reflectively
 * invoking a view-model method with them in that order. As a Function3 it receives the three
 * values together, and the casts fix their positions, so a GameConfig arriving first fails with
 * ClassCastException. The method is found by its literal name and the three parameter types on the
 * class ClassResolver.resolve returns.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.RoundPlayerResponse;
import io.reactivex.functions.Function3;

public final class RoundConfigInfoFunction implements Function3 {
    private final BaseViewModel viewModel;

    public RoundConfigInfoFunction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        try {
            BaseViewModel target = viewModel;
            RoundPlayerResponse response = (RoundPlayerResponse) first;
            GameConfig config = (GameConfig) second;
            TeamSquad squad = (TeamSquad) third;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = squad;
                args[1] = config;
                // Each value is stored at its parameter index, so the response sits in slot 0 even
                // though it is filled last.
                args[0] = response;
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ca", RoundPlayerResponse.class, GameConfig.class, TeamSquad.class)
                        .invoke(target, args);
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
