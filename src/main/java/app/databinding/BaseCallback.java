/*
 * Listener told when a league's checked state changes, receiving that league and the new checked
 * flag.
 */
package app.databinding;

import com.app.dream11.Model.LeagueInfo;

public interface BaseCallback {

    void onLeagueChecked(LeagueInfo leagueInfo, boolean isChecked);
}
