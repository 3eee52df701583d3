/*
 * Receives the result of a league info request: the LeagueInfo on success, or an ErrorModel on
 * failure.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.LeagueInfo;

public interface LeagueInfoCallback {
     void onSuccess(LeagueInfo leagueInfo);

     void onFailure(ErrorModel errorModel);
}
