// Stand-in for Firebase Remote Config: the console's parameters are SERVER_VALUES; fetch() gets them at once, activateFetched()
// makes them the values read, and any key they lack reads the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The parameters published on the console for this app: the feed tab, follows, WhatsApp updates, the my-matches carousel, team compare and self-exclusion on. */
    private static final Map<String, Object> SERVER_VALUES = new HashMap<>();

    static {
        SERVER_VALUES.put("should_show_feeds", true);
        SERVER_VALUES.put("should_show_follow_followers", true);
        SERVER_VALUES.put("whatsapp_setting_enabled", true);
        SERVER_VALUES.put("show_my_contest_carousel", true);
        SERVER_VALUES.put("show_team_compare", true);
        SERVER_VALUES.put("self_exclusion_enabled", true);
    }

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private Map<String, Object> fetched;
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are only stored, so developer mode changes nothing here.
     */
    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        if (defaults != null) {
            this.defaults.putAll(defaults);
        }
    }

    /**
     * The key whose value AppUtils.buildBaseUrl puts before a web page's path (the points system). Its name is hidden in the
     * code: this is the key as the code reads it, its cipher left undone.
     */
    static final String WEB_BASE_URL = "\uf734\uff7d\ua94d\u22d3\u9b5e\ucf3f\u6b19\udf84\u4b22\u685f\u2801\u11dd\ub940\u5e85\u5026";

    /**
     * The cache expiration is ignored and no request is made, so the task is already complete when
     * returned, whereas Firebase fetches over the network.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetched = new HashMap<>(SERVER_VALUES);
        // the web pages come from the app's server, wherever the app's base-URL setting points
        String server = System.getProperty(app.databinding.BaseUrlProvider.PROPERTY);
        if (server != null) {
            fetched.put(WEB_BASE_URL, server + "/");
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were made active; false when nothing new was fetched. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Firebase also reads "t" and "y" as true, but here they read as false.
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
