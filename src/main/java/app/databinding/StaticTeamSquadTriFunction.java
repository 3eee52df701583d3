/*
 * Combines a GameConfig, a TeamSquad and a RoundPlayerResponse, in that position order, by
 * reflectively calling a static method with the same three parameters on the class
 * ClassResolver.resolve returns. It holds no state, so a single shared INSTANCE serves every
 * caller. The casts fix the order, and values arriving in another order fail with
 * ClassCastException, which is rethrown unchanged.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.RoundPlayerResponse;
import io.reactivex.functions.Function3;

public final class StaticTeamSquadTriFunction implements Function3 {
    public static final Function3 INSTANCE = new StaticTeamSquadTriFunction();

    private StaticTeamSquadTriFunction() {}

    @Override
    public Object apply(Object first, Object second, Object third) {
        try {
            GameConfig config = (GameConfig) first;
            TeamSquad squad = (TeamSquad) second;
            RoundPlayerResponse response = (RoundPlayerResponse) third;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = response;
                args[1] = squad;
                // The slots follow the parameter list, with config first, regardless of fill
                // order.
                args[0] = config;
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02cf", GameConfig.class, TeamSquad.class, RoundPlayerResponse.class)
                        .invoke(null, args);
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
