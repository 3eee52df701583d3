/*
 * Callback contract for the count bar's three buttons; only create-team receives the tapped view.
 */
package com.app.dream11.Model.ViewModel;

import android.view.View;

/**
 * The buttons of the team and contest count bar.
 */
public interface TeamLeagueCountHandler {
    void onCreateTeamClicked(View view);

    void onMyTeamClicked();

    void onMyLeagueClicked();
}
