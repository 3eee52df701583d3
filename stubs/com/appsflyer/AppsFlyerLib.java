// Stand-in for AppsFlyer's AppsFlyerLib: nothing is sent; with no attribution server every install is organic.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    /**
     * Made anew each time the process starts, unlike AppsFlyer, which keeps the id across
     * launches.
     */
    private final String appsFlyerUid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
    private final List<AppsFlyerConversionListener> listeners = new ArrayList<>();
    private boolean debugLog;
    private boolean tracking;
    private String devKey;
    private String appId;
    private String outOfStore;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The first start of the process reports an organic install to the conversion listeners. */
    public synchronized void startTracking(Application application, String key) {
        devKey = key;
        if (tracking) {
            return;
        }
        tracking = true;
        final List<AppsFlyerConversionListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AppsFlyerConversionListener listener : targets) {
                    Map<String, String> conversionData = new HashMap<>();
                    conversionData.put("af_status", "Organic");
                    conversionData.put("is_first_launch", "true");
                    listener.onInstallConversionDataLoaded(conversionData);
                }
            }
        });
    }

    public void setAppId(String id) {
        appId = id;
    }

    public void setOutOfStore(String sourceName) {
        outOfStore = sourceName;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    /**
     * Nothing is sent, unlike AppsFlyer, which uploads the event; here it is only written to the
     * log when debug logging is on.
     */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) {
            Log.d(TAG, "trackEvent " + eventName + " " + eventValues + " user " + customerUserId);
        }
    }
}
