/*
 * Puts the container layout under the default toolbar and shows a back arrow. Unlike
 * ChangePassword, it adds no fragment of its own.
 */
package com.app.dream11.Dream11;

import android.os.Bundle;

import com.app.dream11Pro.R;

/**
 * Choosing the team name, opened from the personal details.
 */
public class SaveTeamName extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        showBackArrow();
    }
}
