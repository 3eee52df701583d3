/*
 * Thin entry point for the match centre that forwards to ContestFlowManager for the round list and
 * for opening a round. It copies no arguments and adds no logic.
 */
package app.databinding;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.core.app.BaseApplication;

import java.util.List;
import io.reactivex.Observable;

public class MatchCentreLauncher {

    /**
     * Both repositories are fetched from the application's manager when this object is built, so
     * that manager must already exist.
     */
    private ContestFlowManager repository =
            BaseApplication.getInstance().getManager().getContestFlowManager();
    private ContestRepository featureRepository =
            BaseApplication.getInstance().getManager().getContestRepository();

    public Observable<List<MatchCentreBean>> getMatchCentreRounds() {
        return repository.getRounds();
    }

    public Observable<FeatureResponse<ErrorModel>> openRound(
            MatchCentreBean matchCentreBean, boolean isStartFromLeagueList, Bundle extras,
            AppConstants.LEAGUE_START_VALUE leagueStartValue) {
        return repository.selectRound(matchCentreBean, isStartFromLeagueList, extras, leagueStartValue);
    }
}
