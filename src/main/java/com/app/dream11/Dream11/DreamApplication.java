/*
 * The Application subclass runs BaseApplication's start-up, records itself in a static field and
 * then starts initSdk. Screens reach shared pieces through static helpers, which read that field
 * for the context, user id and download manager, and through instance getters that hand back the
 * feature manager, the view holder factory and the service components. Helpers that go through
 * instance work only after onCreate has set it. The JSON parser is static and built when the class
 * loads.
 */
package com.app.dream11.Dream11;

import android.app.DownloadManager;
import android.content.Context;
import android.util.Log;

import com.app.dream11.core.app.BaseApplication;
import com.google.gson.Gson;

import app.databinding.AppComponent;
import app.databinding.FeatureManager;
import app.databinding.JsonParser;
import app.databinding.ServiceProvider;
import app.databinding.ViewHolderFactory;

/**
 * The application: starts the SDK set-up of BaseApplication and hands the app-wide components to
 * the screens.
 */
public class DreamApplication extends BaseApplication {

    private static final String TAG = "Dream11";
    private static DreamApplication instance;
    /**
     * Static and shared by every caller. It is created when the class loads, so getGson and
     * getSerializer work even before onCreate.
     */
    private static final JsonParser serializer = new JsonParser();
    private final ViewHolderFactory viewHolderFactory = new ViewHolderFactory();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code run from BaseApplication's own onCreate still sees
        // getInstance return null.
        instance = this;
        // initSdk runs after instance is set, so the set-up can already use the static getters.
        initSdk();
    }

    public static DreamApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public static Gson getGson() {
        return serializer.getGson();
    }

    public static JsonParser getSerializer() {
        return serializer;
    }

    public static String getTag() {
        return TAG;
    }

    public static int getCurrentUserId() {
        // Reads the user id from the device cache kept by BaseApplication. Like the other
        // instance-backed helpers, it needs onCreate to have run.
        return instance.getDeviceCache().getUserId();
    }

    public static DownloadManager getDownloadManager() {
        return (DownloadManager) instance.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Handled exception", throwable);
    }

    /**
     * Forces the launch: the splash stops waiting for the UI and the attribution data.
     */
    public void markReadyForLaunch() {
        onUiReady();
        onDataReady();
    }

    public FeatureManager getFeatureManager() {
        return getManager();
    }

    /**
     * Builds the list item holders, by layout id.
     */
    public ViewHolderFactory getViewHolderFactory() {
        return viewHolderFactory;
    }

    public ServiceProvider getServiceProvider() {
        return AppComponent.getInstance().getComponents();
    }
}
