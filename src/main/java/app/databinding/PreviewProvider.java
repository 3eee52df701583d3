/*
 * Thin facade over the TeamPreviewHandler obtained from FeatureManager at construction; each
 * method forwards its arguments unchanged and returns the handler's result. Two methods build
 * PreviewData, one from PlayersBean lists and one from dream team query players, and the third
 * passes tapped-player details to trackPlayerTapped and returns its FeatureResponse.
 */
package app.databinding;

import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;

import java.util.ArrayList;
import java.util.List;

public class PreviewProvider {

    private final TeamPreviewHandler repository;

    public PreviewProvider() {
        // The handler is looked up once and kept for the lifetime of this instance.
        repository = FeatureManager.getInstance().getTeamPreviewHandler();
    }

    /**
     * b and the other arguments are passed through untouched.
     */
    public PreviewData getPreviewFromPlayers(List<PlayersBean> players, GameConfig config, boolean
        b, RoundInfo roundInfo) {
        return repository.buildPreview(players, config, b, roundInfo);
    }

    public PreviewData getPreviewFromDreamTeam(List<FetchDreamTeamQuery.Player> players, GameConfig
        config, boolean b, RoundInfo roundInfo) {
        return repository.buildDreamTeamPreview(players, config, b, roundInfo);
    }

    public FeatureResponse<Boolean> getPreviewFeature(PreviewPlayerInfo info,
                                                      RoundInfo roundInfo, long userCredits,
                                                      ArrayList<Integer> teamCount,
                                                      PreviewShowType showType) {
        return repository.trackPlayerTapped(info, roundInfo, userCredits, teamCount, showType);
    }
}
