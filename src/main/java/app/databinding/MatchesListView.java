/*
 * View contract for a matches list screen: set up the view, show progress, show a flow state or an
 * error, and show the matches model.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.NewMyContests.Model.MatchesListVm;

public interface MatchesListView {
    void setView();
    void showFlowState(FlowState errorModel);
    void showProgress();
    void showError(Throwable throwable);
    void showMatches(MatchesListVm featureFavTeamResponse);
}
