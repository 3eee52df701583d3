/*
 * Loads app startup data and remote-config feature flags, and offers connectivity streams to the
 * rest of the app. Each value from the application's ready observable starts an init request, and
 * its result is pushed into initSubject, which getInitObservable hands out. Remote config gets its
 * settings and defaults, and then the constructor starts the first fetch. Connectivity that
 * setConnected reports goes into networkSubject, and getDebouncedConnection reads it in a smoothed
 * form.
 */
package app.databinding;

import com.app.dream11.Model.AppInit;
import com.app.dream11.core.app.BaseApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class AppInitializer {
    private ServiceLocator dataProvider;
    // Keeps the last state: an OTP request made later waits on it (getDebouncedConnection).
    private BehaviorSubject<Boolean> networkSubject = BehaviorSubject.create();
    private BehaviorSubject<AppInit> initSubject = BehaviorSubject.create();
    private final FirebaseRemoteConfig remoteConfig;

    public AppInitializer(final ServiceLocator serviceLocator) {
        dataProvider = serviceLocator;
        // switchMap drops the pending init request whenever a new ready value arrives, and the
        // value itself is ignored. onErrorResumeNext on the inner request turns a failed request
        // into an empty one, so the outer subscription stays alive for the next value.
        getConnectionStatus()
                .switchMap(connected -> serviceLocator.getHttpInterface().init()
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(init -> initSubject.onNext(init));

        //set settings and defaults for remote config
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();

        remoteConfig.setConfigSettings(configSettings);
        // Until a fetch is activated, getBoolean calls such as the one in isRedirectGuruToFancode
        // return these defaults.
        remoteConfig.setDefaults(FeatureFlagDefaults.defaultFlags);

        fetchRemoteConfig();
    }

    /**
     * Fetch remote config
     * */

    public void fetchRemoteConfig() {
        // The value is in seconds: a fetch within 120 s of the last successful one is served from
        // the cached values.
        long cacheExpiration = 120;

        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Fetched values take effect only after activation. A failed fetch leaves
                        // the active or default values in place.
                        remoteConfig.activateFetched();
                    }
                });
    }

    public Observable<Boolean> getConnectionStatus() {
        return BaseApplication.getInstance().getReadyObservable();
    }

    public Observable<AppInit> getInitObservable() {
        return initSubject;
    }

    public Observable<Boolean> getDebouncedConnection() {
        // A value is passed on only after 3 s with no newer one, and then only if it differs from
        // the last value passed on. For example, true, false, true within 3 s yields just the
        // final true, and it is dropped if true was already passed on.
        return networkSubject.debounce(3, TimeUnit.SECONDS)
                .distinctUntilChanged();
    }

    /**
     * Serializes onNext calls, because an Rx subject must not receive them from two threads at
     * once.
     */
    public synchronized void setConnected(boolean connected) {
        networkSubject.onNext(connected);
    }

    public FirebaseRemoteConfig getRemoteConfig() { return remoteConfig; }

    public boolean isRedirectGuruToFancode() {
        return remoteConfig.getBoolean("should_redirect_guru_to_fancode");
    }
}
