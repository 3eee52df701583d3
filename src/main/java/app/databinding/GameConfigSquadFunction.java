/*
 * Stateless Function3, shared through INSTANCE, that takes a GameConfig, a TeamSquad and a
 * PlayersBean and passes them to a static three-argument method found by reflection, emitting its
 * return value; errors leave apply unchecked once any invocation wrapper is removed.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.PlayersBean;
import io.reactivex.functions.Function3;

public final class GameConfigSquadFunction implements Function3 {
    public static final Function3 INSTANCE = new GameConfigSquadFunction();

    private GameConfigSquadFunction() {
    }

    @Override
    public Object apply(Object object, Object object2, Object object3) {
        try {
            GameConfig config = (GameConfig) object;
            TeamSquad squad = (TeamSquad) object2;
            PlayersBean bean = (PlayersBean) object3;
            try {
                // Each slot must match the parameter types given to getDeclaredMethod below:
                // config at 0, squad at 1, bean at 2. The order in which the slots are filled has
                // no effect.
                Object[] args = new Object[3];
                args[2] = bean;
                args[1] = squad;
                args[0] = config;
                // Invokes the static handler reflectively and rethrows the underlying cause.
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ce", GameConfig.class, TeamSquad.class, PlayersBean.class).invoke(null, args);
            } catch (Throwable e) {
                // An error raised inside the invoked method arrives as the cause of
                // InvocationTargetException and is thrown itself; a lookup failure without a cause
                // is rethrown as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
