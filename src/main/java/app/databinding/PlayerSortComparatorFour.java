package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

/**
 * Comparator for PlayersBean that routes each pair, with the fixed sort type, to a static method.
 */
public final class PlayerSortComparatorFour implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorFour(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            // Mixed element types fail here with ClassCastException.
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            try {
                // Reflective static call; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = secondBean;
                args[1] = firstBean;
                args[0] = type;
                // Invoked statically with a null receiver. Unboxing the Integer result throws
                // NullPointerException if the method returns null.
                return (Integer) ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ce", PlayerSortType.class, PlayersBean.class, PlayersBean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Throws the cause from the static method instead of the wrapper.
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
