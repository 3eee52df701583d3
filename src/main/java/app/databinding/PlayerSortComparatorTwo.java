package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

/**
 * Comparator for PlayersBean that delegates each comparison to a static method together with the
 * fixed sort type.
 */
public final class PlayerSortComparatorTwo implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorTwo(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            // Non-PlayersBean elements fail here with ClassCastException.
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = secondBean;
                args[1] = firstBean;
                args[0] = type;
                // The call takes no receiver because the method is static. The Integer result is
                // unboxed, so a null would throw NullPointerException.
                return (Integer) ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u0971", PlayerSortType.class, PlayersBean.class, PlayersBean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so the sort sees the real exception.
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
