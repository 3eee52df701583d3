/*
 * Orders PlayersBean values by delegating to AppSession.compareByCredits with the PlayerSortType
 * fixed at construction, so one instance gives one fixed ordering for a sort. Passing anything
 * other than a PlayersBean fails with ClassCastException, which is thrown out of compare
 * unchanged.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;

import java.util.Comparator;

public final class PlayerSortComparatorFour implements Comparator {
    private final PlayerSortType sortType;

    public PlayerSortComparatorFour(PlayerSortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            PlayerSortType type = sortType;
            PlayersBean firstBean = (PlayersBean) first;
            PlayersBean secondBean = (PlayersBean) second;
            return AppSession.compareByCredits(type, firstBean, secondBean);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
