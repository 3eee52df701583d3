// Stand-in for the Facebook SDK's GraphRequest: there is no Graph server, so a "me" request answers with the fields the access token holds.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();
    private Object tag;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response;
                if (accessToken == null) {
                    response = new GraphResponse(GraphRequest.this, null, new FacebookRequestError("An active access token must be used to query information about the current user."));
                } else {
                    // Only the id is filled in, whatever fields the parameters ask for; the Graph
                    // API returns each requested field, such as name or email.
                    JSONObject me = new JSONObject();
                    try {
                        me.put("id", accessToken.getUserId());
                    } catch (JSONException e) {
                        throw new FacebookException(e.getMessage());
                    }
                    response = new GraphResponse(GraphRequest.this, me, null);
                }
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
