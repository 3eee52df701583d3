package com.app.dream11.Dream11;

import android.app.Activity;
import android.os.Bundle;

import com.app.dream11Pro.R;

/**
 * Offers the newer app version named in the "data" extra (AppInit).
 */
public class VersionUpdateActivity extends BaseActivity {
    private static Activity launchingActivity;

    public static void setLaunchingActivity(Activity activity) {
        launchingActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        showBackArrow();
    }
}
