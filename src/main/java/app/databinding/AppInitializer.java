package app.databinding;

import com.app.dream11.Model.AppInit;
import com.app.dream11.core.app.BaseApplication;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import app.databinding.KD;
import app.databinding.KK;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class AppInitializer {
    private ServiceLocator dataProvider;
    private PublishSubject<Boolean> networkSubject = PublishSubject.create();
    private BehaviorSubject<AppInit> initSubject = BehaviorSubject.create();
    private final KD remoteConfig;

    public AppInitializer(final ServiceLocator serviceLocator) {
        dataProvider = serviceLocator;
        // Every ready signal from the application triggers a fresh init request; switchMap drops
        // the result of an earlier request still in flight, so only the latest reaches
        // initSubject.
        getConnectionStatus()
                .switchMap(connected -> serviceLocator.getHttpInterface().init())
                .subscribe(init -> initSubject.onNext(init));

        //set settings and defaults for remote config
        remoteConfig = KD.ˋ();
        KK configSettings = new KK.If().ˋ(false).ˎ();

        remoteConfig.ˊ(configSettings);
        remoteConfig.ˊ(FeatureFlagDefaults.defaultFlags);

        // Defaults are set before the first fetch so flag reads return the built-in values until a
        // fetch succeeds.
        fetchRemoteConfig();
    }

    /**
     * Fetch remote config
     * */

    public void fetchRemoteConfig() {
        // Cache expiration of 120, in seconds.
        long cacheExpiration = 120;

        remoteConfig.ˊ(cacheExpiration)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Fetched values are activated only when the fetch succeeds; on failure
                        // the previous or default values stay in effect.
                        remoteConfig.ˏ();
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
        // A connectivity value is emitted only after 3 seconds without a new one, and repeats of
        // the same value are dropped, so quick flapping yields at most one change.
        return networkSubject.debounce(3, TimeUnit.SECONDS)
                .distinctUntilChanged();
    }

    /**
     * Synchronized because a PublishSubject must not receive onNext from two threads at once.
     */
    public synchronized void setConnected(boolean connected) {
        networkSubject.onNext(connected);
    }

    public KD getRemoteConfig() { return remoteConfig; }

    public boolean isRedirectGuruToFancode() {
        return remoteConfig.ˎ("should_redirect_guru_to_fancode");
    }
}
