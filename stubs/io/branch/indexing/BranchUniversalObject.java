// Stand-in for Branch's BranchUniversalObject: the link is built locally from its metadata (no link service).
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchUniversalObject {
    private final Map<String, String> metadata = new LinkedHashMap<>();

    public BranchUniversalObject addContentMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public String getShortUrl(Context context, LinkProperties linkProperties) {
        Uri.Builder link = Uri.parse("https://branch-link.invalid/").buildUpon();
        if (linkProperties != null && linkProperties.getFeature() != null) {
            link.appendQueryParameter("feature", linkProperties.getFeature());
        }
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return link.build().toString();
    }

    /**
     * This calls back at once on the caller's thread, where the real Branch creates the link
     * asynchronously.
     */
    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        callback.onLinkCreate(getShortUrl(context, linkProperties), null);
    }
}
