/*
 * Wraps the user-preference presenter from BaseApplication's manager so that callers get
 * ErrorCallback events for loading and saving team preferences. Each call reports onStart before
 * the request. For each result it then calls onComplete, followed by onSuccess or onError.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.SaveUserTeamPrefRequest;
import com.app.dream11.Model.UserPrefData;
import com.app.dream11.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class UserTeamPrefRepository {
    /**
     * Fetched once at construction, so the repository must be created after the application's
     * manager exists.
     */
    private UserPrefPresenter prefService = BaseApplication.getInstance().getManager().getUserPrefPresenter();

    public void loadPrefs(ErrorCallback callback) {
        callback.onStart();
        this.prefService.fetchUserPrefs(new ResultObserver() {
            @Override
            public void onNext(Object userPrefDataListResponseModel) {
                // The payload is cast to a HashMap of preference lists keyed by String; any other
                // type fails the cast.
                onPrefsLoaded((HashMap) userPrefDataListResponseModel);
            }

            @Override
            public void onError(Object error) {
                onPrefsFailed((ErrorModel) error);
            }

            public void onPrefsLoaded(HashMap<String, ArrayList<UserPrefData>> userPreference) {
                callback.onComplete();
                callback.onSuccess(userPreference);
            }

            public void onPrefsFailed(ErrorModel error) {
                callback.onComplete();
                callback.onError(error);
            }
        });
    }

    public void savePrefs(SaveUserTeamPrefRequest request, ErrorCallback errorCallback) {
        errorCallback.onStart();
        this.prefService.saveUserPrefs(request, new ResultObserver() {
            @Override
            public void onNext(Object errorModel) {
                // A successful save still delivers an ErrorModel, which is passed on unchanged to
                // onSuccess.
                onSaveSucceeded((ErrorModel) errorModel);
            }

            @Override
            public void onError(Object error) {
                onSaveFailed((ErrorModel) error);
            }

            public void onSaveSucceeded(ErrorModel errorModel) {
                errorCallback.onComplete();
                errorCallback.onSuccess(errorModel);
            }

            public void onSaveFailed(ErrorModel errorModel) {
                errorCallback.onComplete();
                errorCallback.onError(errorModel);
            }
        });
    }
}
