/*
 * Callbacks a team list raises for team clicks, position taps, deletion and sharing.
 */
package app.databinding;

import com.app.dream11.Model.MyTeamModel;

public interface MyTeamActions {
	void onTeamClick(MyTeamModel team);
	void onPositionClick(int position);
	void onTeamDelete(MyTeamModel team);
	void onTeamShare(MyTeamModel myTeamModel);
}
