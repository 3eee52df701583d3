/*
 * Chooses a Firebase configuration and creates or reuses the matching FirebaseApp. Configs arrive
 * from the app-init response, from auth responses via onAuthResponse, or from a cached fallback;
 * all go through configSubject, where an invalid config is swapped for the cached one and repeats
 * are dropped before initFirebaseApp runs on an io thread. Each resulting app is published on
 * appSubject, which DatabaseManager turns into a database.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.firebase.FirebaseConfig;
import com.google.common.base.Optional;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class FirebaseInitializer {
    private final DeviceInfo storage;
    /**
     * A PublishSubject replays nothing, so a config pushed before the pipeline has subscribed is
     * lost.
     */
    PublishSubject<Optional<FirebaseConfig>> configSubject;
    BehaviorSubject<FirebaseApp> appSubject;
    public FirebaseInitializer(AppInitializer appInitializer, DeviceInfo storage) {
        configSubject = PublishSubject.create();
        appSubject = BehaviorSubject.create();
        this.storage = storage;
        // distinctUntilChanged compares with equals, so pushing the same config twice, e.g. once
        // on app init and again on auth, initialises only once.
        configSubject.map(this::validateConfig)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::initFirebaseApp);
        appInitializer.getInitObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onAppInit, e -> {
                    useDefaultConfig();
                });
    }

    private void useDefaultConfig() {
        Log.d("Firebase", "Init with Default config");
            configSubject.onNext(loadDefaultConfig());
    }

    private Optional<FirebaseConfig> loadDefaultConfig() {
        try{
            Log.d("Firebase", "get Default config called");
            // Reads the config cached under "firebase_config_new"; a missing, invalid or
            // unreadable entry each yield absent, which leads initFirebaseApp to the default
            // FirebaseApp.
            final FirebaseConfig config = storage.getStorage().getCache().getSerializable("firebase_config_new", FirebaseConfig.class);
            if (config != null && config.isValid()) {
                return Optional.fromNullable(config);
            }
        }catch (Exception e){
            Log.e("Firebase", "Exception while loading data from SharedPref");
        }
        return Optional.absent();
    }

    private Optional<FirebaseConfig> validateConfig(Optional<FirebaseConfig> config) {
        // A present but invalid config is replaced by the cached one; absent passes through
        // unchanged.
        if (config.isPresent() && !config.get().isValid()) {
            return loadDefaultConfig();
        }
        return config;
    }

    private void onAppInit(AppInit appInit) {
        if (hasValidConfig(appInit)) {
            configSubject.onNext(Optional.fromNullable(appInit.getFirebaseConfig()));
        } else {
            configSubject.onNext(loadDefaultConfig());
        }
    }

    private void initFirebaseApp(Optional<FirebaseConfig> firebaseConfig) {
        FirebaseApp app;
        if (firebaseConfig.isPresent()) {
            FirebaseConfig config = firebaseConfig.get();
            try {
                // FirebaseApp.getInstance throws IllegalStateException when no app with that name
                // exists, which is the cue to initialise a named app from the config.
                app = FirebaseApp.getInstance(config.getFirebaseProjectName());
                Log.d("Firebase", "Instance already available for config " + config);
            } catch (IllegalStateException e) {
                Log.d("Firebase", "Init for config " + config);
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setProjectId(config.getFirebaseProjectName())
                        .setApiKey(storage.decrypt(config.getFirebaseProjectApiKey()))
                        .setDatabaseUrl(config.getFirebaseProjectDbUrl())
                        .build();
                app = FirebaseApp.initializeApp(BaseApplication.getInstance(), options, config.getFirebaseProjectName());
            }
        } else {
            try {
                app = FirebaseApp.getInstance();
                Log.d("Firebase", "Instance already available for empty config");
            } catch (IllegalStateException e) {
                Log.d("Firebase", "Init with empty config");
                // With no usable config, the default app built from the application's resources is
                // used.
                app = FirebaseApp.initializeApp(BaseApplication.getInstance());
            }
        }
        appSubject.onNext(app);
    }

    private boolean hasValidConfig(AppInit appInit) {
        return appInit.getFirebaseConfig() != null && appInit.getFirebaseConfig().isValid();
    }

    public Observable<FirebaseApp> getFirebaseApp() {
        return appSubject;
    }

    public void onAuthResponse(AuthResponse it) {
        if (it.getFirebaseConfig() == null || !it.getFirebaseConfig().isValid()) {
            //default Configuration
            configSubject.onNext(loadDefaultConfig());
        } else {
            configSubject.onNext(Optional.fromNullable(it.getFirebaseConfig()));
        }
    }
}
