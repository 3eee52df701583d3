/*
 * The view side the presenter drives: it binds the view model, runs a flow, reveals itself and
 * shows an error text.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ViewModel.TeamLeagueCountVM;

public interface TeamLeagueCountContract {
    void bindViewModel(TeamLeagueCountVM teamLeagueCountVM);

    void performFlow(FlowState flowState);

    void show();

    void showError(String str);
}
