// Stand-in for Branch's deep-link client: there is no link service, so a session's referring params are the query parameters of the link that opened the app.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static String branchKey;

    private JSONObject firstReferringParams;
    private String identity;

    /**
     * The key is stored but never read here, whereas the real Branch uses it to talk to its link
     * service.
     */
    public static synchronized void setBranchKey(String key) {
        branchKey = key;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean initSession(final BranchReferralInitListener callback, Uri data, Activity activity) {
        final JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", data != null && data.isHierarchical() && !data.getQueryParameterNames().isEmpty());
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            if (firstReferringParams == null) {
                firstReferringParams = params;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onInitFinished(params, null);
                }
            }
        });
        return true;
    }

    /**
     * These params are held only for this process here, while the real Branch keeps the first
     * referring params across launches.
     */
    public synchronized JSONObject getFirstReferringParams() {
        return firstReferringParams == null ? new JSONObject() : firstReferringParams;
    }

    /**
     * The identity is only kept in memory here; the real Branch also sends it to its servers.
     */
    public synchronized void setIdentity(String userIdentity) {
        identity = userIdentity;
    }

    public synchronized void logout() {
        identity = null;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
