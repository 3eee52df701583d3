/*
 * Sets up the app's shared providers and libraries, and tracks three readiness flags (core, UI and
 * data) that decide when work queued through runWhenReady may run. initSdk builds the data holder
 * factory, the app component and the feature manager in order, then marks core ready. onDataReady
 * and onUiReady are called from outside this class. Each ready signal tries to flush the queued
 * listeners, and they run only once isReady passes. A lifecycle callback keeps the latest activity
 * in ActivityHolder, which AppComponent receives as its ActivityProvider.
 */
package com.app.dream11.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.app.dream11.Model.DataHolderFactory;
import com.app.dream11.Model.IAppDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.databinding.ActivityProvider;
import app.databinding.AppComponent;
import app.databinding.ActivityCallbacks;
import app.databinding.UserRepository;
import app.databinding.CompletionListener;
import app.databinding.BasePrefs;
import app.databinding.CrashReporter;
import app.databinding.DeviceInfo;
import app.databinding.FeatureManager;
import app.databinding.KeyValueStore;
import app.databinding.LibraryInitializer;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class BaseApplication extends Application {

    private static FeatureManager manager;
    private static BaseApplication instance;

    /**
     * These flags are static, so all instances share them; this class only ever sets them to true.
     */
    private static boolean coreReady = false, uiReady = false, dataReady = false;
    private List<CompletionListener> pendingCallbacks = new ArrayList<>();
    DataHolderFactory dataHolderFactory;
    /**
     * 60 * 1000 * 10 = 600,000 ms, which is ten minutes.
     */
    private final int sessionTimeoutMillis = 60 * 1000 * 10;
    private Timer timer;
    public ActivityHolder activityHolder;

    /**
     * A BehaviorSubject replays its latest value, so observers that subscribe after onCoreReady
     * still get true at once.
     */
    BehaviorSubject<Boolean> readySubject = BehaviorSubject.create();

    @Override
    public void onCreate() {
        super.onCreate();
        activityHolder = new ActivityHolder();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        timer = new Timer();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public boolean isReady() {
        Log.d("D11-Application", "ReadyFlags: "+coreReady+", "+uiReady+", "+dataReady);
        // A logged-in user does not need the UI flag. With core and data true and UI false, this
        // returns true when logged in and false otherwise.
        if(new UserRepository().isLoggedIn() && coreReady && dataReady) {
            return true;
        } else if(coreReady && uiReady && dataReady) {
            return true;
        }
        return false;
    }

    public static boolean isCoreReady() {
        return coreReady;
    }

    private void onCoreReady() {
        coreReady = true;
        readySubject.onNext(true);

        flushPendingCallbacks();
    }

    public void onDataReady() {
        dataReady = true;
        flushPendingCallbacks();
    }

    public void onUiReady() {
        uiReady = true;
        flushPendingCallbacks();
    }

    public FeatureManager getManager() {
        return manager;
    }

    public void runWhenReady(CompletionListener listener) {
        // If the app is ready, the listener runs at once on the calling thread. Otherwise it is
        // queued until a later ready signal flushes it.
        synchronized (pendingCallbacks) {
            if(isReady())
                listener.onComplete();
            else
                pendingCallbacks.add(listener);
        }
    }

    /**
     * dataHolderFactory is assigned only in initSdk, so this method and the storage getters below
     * need initSdk to have run first.
     */
    public DeviceInfo getDevice2() {
        return dataHolderFactory.getProvider().getDevice();
    }

    public IAppDataProvider getProvider() {
        return dataHolderFactory.getProvider();
    }

    public BasePrefs getDeviceCache() {
        return getDevice2().getStorage().getCache();
    }

    public KeyValueStore getDeviceRepository() {
        return getDevice2().getStorage().getKeyValueStore();
    }

    // Init stuff
    protected void initSdk() {
        // AppComponent takes the factory's provider, and FeatureManager reads
        // AppComponent.getInstance(), so each step needs the one before it.
        DataHolderFactory.init(this);
        dataHolderFactory = DataHolderFactory.getInstance();
        AppComponent.init(this, dataHolderFactory.getProvider(), activityHolder);
        FeatureManager.initialize(AppComponent.getInstance(), dataHolderFactory);
        manager = FeatureManager.getInstance();

        // Refresh the server time every two hours
        Observable.interval(0L, 2L, TimeUnit.HOURS).subscribe((Long interval) -> {
            manager.getContestRepository().fetchServerTime();
        });

        initLibraries(this);

        // Core is marked ready only after the libraries are initialized, so any listener flushed
        // here runs with them in place.
        onCoreReady();

        ActivityCallbacks appFacade = new ActivityCallbacks();
        appFacade.clearUserData();
        appFacade.fetchFreeConfig();

    }

    public void flushPendingCallbacks() {
        synchronized (this) {
            // When not ready, nothing runs and the queue is kept. Otherwise every listener runs in
            // the order it was added, and then the list is emptied so none runs twice.
            if(isReady()) {
                synchronized (pendingCallbacks) {
                    for(CompletionListener listener: pendingCallbacks) {
                        listener.onComplete();
                    }
                    pendingCallbacks.clear();
                }
            }
        }
    }

    public Observable<Boolean> getReadyObservable() {
        return readySubject;
    }

    private void initLibraries(Context context) {
        LibraryInitializer.init(context);
        CrashReporter.init(this);
    }

    /**
     * Paused, stopped and destroyed events leave the holder unchanged, so it keeps the last
     * activity that was created, started or resumed.
     */
    private ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {
            activityHolder.setActivity(activity);
        }
        public void onActivityStarted(Activity activity) {
            activityHolder.setActivity(activity);
        }
        public void onActivityResumed(Activity activity) {
            activityHolder.setActivity(activity);
        }
        public void onActivityPaused(Activity activity) {
        }
        public void onActivityStopped(Activity activity) {
        }
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public Activity getCurrentActivity() {
        return activityHolder.getActivity();
    }

    /**
     * The constructor and setter are private, so only BaseApplication changes the activity; other
     * code reads it through ActivityProvider.
     */
    class ActivityHolder implements ActivityProvider {
        private Activity activity;

        private ActivityHolder() {
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        private void setActivity(Activity activity) {
            this.activity = activity;
        }
    }

}
