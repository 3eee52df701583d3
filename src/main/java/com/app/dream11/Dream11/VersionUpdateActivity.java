/*
 * Shows the version offered by the AppInit passed as the "data" extra. When the update button is
 * tapped, it asks for write-storage permission through BaseActivity.askPermission with request
 * code STORAGE_REQUEST. The download task is started only from the listener's onPageSelected
 * callback; onToggled and onDismissed do nothing.
 */
package com.app.dream11.Dream11;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.app.dream11.Model.AppInit;
import com.app.dream11Pro.R;

import app.databinding.ApkDownloadTask;
import app.databinding.Listener;

/**
 * Offers the newer app version named in the "data" extra (AppInit): its update button downloads
 * the release from the app-init answer's address (ApkDownloadTask), which then asks to install it.
 */
public class VersionUpdateActivity extends BaseActivity {
    private static final int STORAGE_REQUEST = 204;
    /**
     * Static, so every instance shares it and it outlives this activity; setLaunchingActivity
     * replaces it.
     */
    private static Activity launchingActivity;

    public static void setLaunchingActivity(Activity activity) {
        launchingActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_version_update);
        showBackArrow();
        final AppInit appInit = (AppInit) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.version_offered)).setText(getString(R.string.version_offered, appInit.getAppVersion()));
        findViewById(R.id.update_now).setOnClickListener(v -> askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new Listener() {
            @Override
            public void onPageSelected(int requestCode) {
                // Uses the appInit captured in onCreate, so the address is the one from the intent
                // that started this screen.
                new ApkDownloadTask(VersionUpdateActivity.this).execute(appInit.getDownloadUrl());
            }

            @Override
            public void onToggled(boolean granted) {
            }

            @Override
            public void onDismissed() {
            }
        }, STORAGE_REQUEST));
    }
}
