/*
 * Lets the user type a team name and sends it to the server. Each tap on save builds a fresh
 * request from the device and event data. On success it posts "profile_refresh" on the EventBus
 * and closes; on failure the error is shown and the screen stays open.
 */
package com.app.dream11.Dream11;

import android.os.Bundle;
import android.widget.EditText;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SaveTeamNameRequest;
import com.app.dream11Pro.R;

import app.databinding.ApiCallback;
import app.databinding.ResponseCallback;
import de.greenrobot.event.EventBus;

/**
 * Choosing the team name, opened from the personal details: the name typed is saved on the server,
 * and the personal details reload to show it.
 */
public class SaveTeamName extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_save_team_name);
        showBackArrow();
        setTitle(R.string.social_team_name);
        findViewById(R.id.save_team_name).setOnClickListener(v -> {
            IAppDataProvider provider = DreamApplication.getInstance().getProvider();
            SaveTeamNameRequest request = new SaveTeamNameRequest(provider.getDevice(), provider.getEventData());
            // The text is sent exactly as typed, with no trimming or empty check.
            request.setTeamName(((EditText) findViewById(R.id.team_name_input)).getText().toString());
            DreamApplication.getInstance().getServiceProvider().getServiceLocator().getHttpInterface().saveTeamName(request)
                    .enqueue(new ApiCallback<>(new ResponseCallback<ErrorModel.Error>() {
                        @Override
                        public void onSuccess(ErrorModel.Error saved) {
                            // Posted before finish() so subscribers hear of the change while this
                            // screen closes.
                            EventBus.getDefault().post("profile_refresh");
                            finish();
                        }

                        @Override
                        public void onError(ErrorModel error) {
                            // The screen stays open with the typed name, so the user can correct
                            // it and tap again.
                            showError(getContentView(), error);
                        }
                    }));
        });
    }
}
