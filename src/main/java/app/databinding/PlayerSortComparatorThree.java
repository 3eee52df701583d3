package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

/**
 * Comparator for PlayersBean that defers each comparison to a static method, passing the bound
 * sort type first.
 */
public final class PlayerSortComparatorThree implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorThree(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            // Both arguments are cast to PlayersBean, so elements of any other type abort the sort
            // with ClassCastException.
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = secondBean;
                args[1] = firstBean;
                args[0] = type;
                // A null receiver is used because the target is static. The Integer result is
                // unboxed, so a null return throws NullPointerException.
                return (Integer) ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ca", PlayerSortType.class, PlayersBean.class, PlayersBean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The sort caller receives the static method's own exception.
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
