/*
 * Callback that receives the sort header type that was chosen.
 */
package app.databinding;

import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderType;

public interface SortHeaderListener {
    void onSortHeaderSelected(PlayerSortHeaderType playerSortHeaderType);
}
