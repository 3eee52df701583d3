/*
 * Callback contract for reporting that the user picked a league.
 */
package app.databinding;

import com.app.dream11.Model.LeagueInfo;

public interface LeagueEventHandler extends BaseCallback {
    void onLeagueSelected(LeagueInfo leagueInfo);
}
