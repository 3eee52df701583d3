/*
 * Works out each of five UTM keys once, in the constructor, and keeps the results in an array
 * indexed like KEYS. getNamedValuePair later turns them, together with the optional ref, into
 * name-value pairs. Nothing changes after construction.
 */
package com.app.dream11.Dream11;

import android.net.Uri;
import app.databinding.AppsFlyerData;
import com.app.dream11.Utils.NameValuePair;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * The UTM values of an install or deep link: from the link's query, else the link data, else the
 * AppsFlyer attribution; kept in the prefs and added to events.
 */
public class UTMParams implements Serializable {

    /**
     * Order matters: values, the AppsFlyer array in the constructor and the output list all follow
     * this index order.
     */
    private static final String[] KEYS = {"utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_term"};

    private String utmRef;
    private String[] values = new String[KEYS.length];

    public UTMParams(String uri, JSONObject deepLinkData, String ref, AppsFlyerData afData) {
        this.utmRef = ref;
        Uri link = uri == null ? null : Uri.parse(uri);
        // Without attribution data the fallback array is all nulls, so a key missing from both the
        // link and the link data stays null.
        String[] fromAf = afData == null ? new String[KEYS.length]
                : new String[] {afData.getSource(), afData.getMedium(), afData.getCampaign(), afData.getContent(), afData.getTerm()};
        for (int i = 0; i < KEYS.length; i++) {
            // Only a hierarchical URI has a readable query; an opaque one is skipped. Example: a
            // query with utm_source=fb gives fb even when AppsFlyer says google. A key missing
            // from the query falls through to deepLinkData, then to AppsFlyer.
            String value = link != null && link.isHierarchical() ? link.getQueryParameter(KEYS[i]) : null;
            if ((value == null || value.isEmpty()) && deepLinkData != null) {
                // optString with a null fallback yields null for a missing key. An empty string
                // also counts as missing, so either case falls through to the next source.
                value = deepLinkData.optString(KEYS[i], null);
            }
            if (value == null || value.isEmpty()) {
                value = fromAf[i];
            }
            values[i] = value;
        }
    }

    public List<NameValuePair> getNamedValuePair() {
        List<NameValuePair> list = new ArrayList<>();
        // The ref is added first whenever it is non-null, even when it is empty.
        if (utmRef != null) {
            list.add(new NameValuePair("utm_ref", utmRef));
        }
        for (int i = 0; i < KEYS.length; i++) {
            // Null or empty values are left out, so the list holds only the keys that some source
            // supplied.
            if (values[i] != null && !values[i].isEmpty()) {
                list.add(new NameValuePair(KEYS[i], values[i]));
            }
        }
        return list;
    }
}
