package app.databinding;

import java.util.Map;

/**
 * The install attribution the AppsFlyer tracker received (its conversion data keys), with the
 * tracker's key and channel name.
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

    public boolean hasAttribution() {
        return data != null && !data.isEmpty();
    }

    private String get(String key) {
        return data == null ? null : data.get(key);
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

    public String getCampaign() {
        return get("campaign");
    }

    public String getMedium() {
        return get("af_channel");
    }

    public String getContent() {
        return get("af_ad");
    }

    public String getTerm() {
        return get("af_keywords");
    }

    public String getInstallTime() {
        return get("install_time");
    }

    public String getReferralLink() {
        return get("link");
    }

    /**
     * The channel the attribution came through; empty when there is none.
     */
    public String getMetaData() {
        return hasAttribution() && channelName != null ? channelName : "";
    }
}
