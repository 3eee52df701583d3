/*
 * Notifies a listener when a league type is selected.
 */
package app.databinding;

import com.app.dream11.Model.LeagueType;

public interface LeagueTypeListener {
  void onLeagueTypeSelected(LeagueType leagueType);
}
