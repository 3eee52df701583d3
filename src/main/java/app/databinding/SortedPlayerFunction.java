/*
 * Combines a GameConfig, a RoundPlayerResponse and a String into one result by reflectively
 * invoking a view-model method that also receives the PlayerSortHeaderType and PlayerSortType
 * captured at construction. As a Function3 it gets the three values together in that position
 * order, and the casts reject any other order with ClassCastException. The five arguments are
 * passed as header type, sort type, config, response and text. This matches the parameter list the
 * lookup names on the class ClassResolver.resolve returns, and that method's return value is the
 * result.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.RoundPlayerResponse;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderType;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;
import io.reactivex.functions.Function3;

public final class SortedPlayerFunction implements Function3 {
    private final BaseViewModel viewModel;
    private final PlayerSortHeaderType sortHeaderType;
    private final PlayerSortType sortType;

    public SortedPlayerFunction(BaseViewModel viewModel, PlayerSortHeaderType sortHeaderType, PlayerSortType sortType) {
        this.viewModel = viewModel;
        this.sortHeaderType = sortHeaderType;
        this.sortType = sortType;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        try {
            BaseViewModel target = viewModel;
            PlayerSortHeaderType headerType = sortHeaderType;
            PlayerSortType type = sortType;
            GameConfig config = (GameConfig) first;
            RoundPlayerResponse response = (RoundPlayerResponse) second;
            // A null third value passes the cast and reaches the target method as null.
            String text = (String) third;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[5];
                args[4] = text;
                args[3] = response;
                args[2] = config;
                args[1] = type;
                args[0] = headerType;
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ca", PlayerSortHeaderType.class, PlayerSortType.class, GameConfig.class,
                        RoundPlayerResponse.class, String.class).invoke(target, args);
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
