/*
 * Orders PlayersBean values through AppSession.compareBySquad, always passing the PlayerSortType
 * given to the constructor. The comparator keeps no other state, so it is exactly as consistent as
 * compareBySquad is. Mismatched argument types throw ClassCastException.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

public final class PlayerSortComparatorTwo implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorTwo(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            return AppSession.compareBySquad(type, firstBean, secondBean);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
