/*
 * Orders PlayersBean values through AppSession.compareByPoints with the stored PlayerSortType. The
 * sign of the result, and so the order, is whatever that method returns for the pair. Both
 * arguments must be PlayersBean, or the casts throw ClassCastException.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

public final class PlayerSortComparatorThree implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorThree(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            return AppSession.compareByPoints(type, firstBean, secondBean);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
