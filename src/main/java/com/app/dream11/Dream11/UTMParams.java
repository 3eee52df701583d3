package com.app.dream11.Dream11;

import android.net.Uri;

import com.app.dream11.Utils.NameValuePair;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.AppsFlyerData;

/**
 * The campaign parameters the app was opened with: the link's query parameters, the deep link
 * data, the referral code and, for a non-organic install, its AppsFlyer source and campaign.
 */
public class UTMParams implements Serializable {
    private final ArrayList<NameValuePair> namedValuePair = new ArrayList<>();

    public UTMParams(String uriWithParams, JSONObject deepLinkData, String ref, AppsFlyerData afData) {
        if (uriWithParams != null && !uriWithParams.isEmpty()) {
            Uri uri = Uri.parse(uriWithParams);
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    add(name, uri.getQueryParameter(name));
                }
            }
        }
        if (deepLinkData != null) {
            Iterator<String> keys = deepLinkData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                add(key, deepLinkData.optString(key, null));
            }
        }
        add("utm_ref", ref);
        if (afData != null && afData.isNonOrganic()) {
            add("utm_source", afData.getSource());
            add("utm_campaign", afData.getCampaign());
        }
    }

    /**
     * A name is kept once, with its first non-empty value.
     */
    private void add(String name, String value) {
        if (name == null || value == null || value.isEmpty()) {
            return;
        }
        for (NameValuePair pair : namedValuePair) {
            if (pair.getName().equals(name)) {
                return;
            }
        }
        namedValuePair.add(new NameValuePair(name, value));
    }

    public List<NameValuePair> getNamedValuePair() {
        return namedValuePair;
    }
}
