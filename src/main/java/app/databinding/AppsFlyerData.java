/*
 * Reads attribution fields out of a string map given at construction, alongside a tracker key and
 * a fallback channel name. Most getters go through get(), which turns a missing key into empty
 * text, so they never return null; getInstallTime and getReferralLink read the map directly and
 * return null for an absent key.
 */
package app.databinding;

import java.util.Map;
import org.json.JSONObject;

/**
 * Attribution data the AppsFlyer conversion listener hands over, read by its documented keys.
 */
public class AppsFlyerData {

    private final Map<String, String> data;
    private final String trackerKey;
    private final String channelName;

    public AppsFlyerData(Map<String, String> data, String trackerKey, String channelName) {
        this.data = data;
        this.trackerKey = trackerKey;
        this.channelName = channelName;
    }

    private String get(String key) {
        String value = data.get(key);
        return value == null ? "" : value;
    }

    public boolean hasAttribution() {
        return !data.isEmpty();
    }

    public boolean isNonOrganic() {
        return "Non-organic".equalsIgnoreCase(get("af_status"));
    }

    public boolean isFirstLaunch() {
        return "true".equalsIgnoreCase(get("is_first_launch"));
    }

    public String getSource() {
        return get("media_source");
    }

    public String getMedium() {
        // The channel name given at construction wins only when af_channel is missing or empty;
        // with a null channel name and no af_channel the result is empty text.
        return channelName != null && get("af_channel").isEmpty() ? channelName : get("af_channel");
    }

    public String getCampaign() {
        return get("campaign");
    }

    public String getContent() {
        return get("af_ad");
    }

    public String getTerm() {
        return get("af_keywords");
    }

    public String getInstallTime() {
        return data.get("install_time");
    }

    public String getReferralLink() {
        return data.get("link");
    }

    public String getMetaData() {
        return data.isEmpty() ? "" : new JSONObject(data).toString();
    }

    public String getTrackerKey() {
        return trackerKey;
    }
}
