package com.app.dream11.TeamSelection;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

/**
 * Creating or editing a team: player selection, then captain and vice-captain.
 */
public class TeamSelectionLanding extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }

    /**
     * A saved team closes the screen, back to where team creation started.
     */
    public void onTeamSaved() {
        setResult(RESULT_OK);
        finish();
    }
}
