/*
 * Orders PlayersBean values through AppSession.compareByName, handing it the PlayerSortType
 * captured at construction along with both beans in call order. A non-PlayersBean argument raises
 * ClassCastException, which rethrow passes out of compare untouched.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

public final class PlayerSortComparatorOne implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorOne(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            return AppSession.compareByName(type, firstBean, secondBean);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
