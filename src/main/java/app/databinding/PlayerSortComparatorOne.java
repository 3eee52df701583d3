package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

/**
 * Orders PlayersBean pairs by delegating to a static method keyed by the bound sort type.
 */
public final class PlayerSortComparatorOne implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorOne(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            // Both elements must be PlayersBean, otherwise compare throws ClassCastException.
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = secondBean;
                args[1] = firstBean;
                args[0] = type;
                // The static target is invoked with a null receiver. The result is unboxed from
                // Integer, so a null return would throw NullPointerException.
                return (Integer) ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02cb", PlayerSortType.class, PlayersBean.class, PlayersBean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown by the static method reaches the sort caller as itself.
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
