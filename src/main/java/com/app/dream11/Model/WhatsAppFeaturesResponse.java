/*
 * Response with a boxed enabled flag and a list of feature names that is created lazily.
 */
package com.app.dream11.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether WhatsApp messages are on, and for which features.
 */
public class WhatsAppFeaturesResponse {
    private List<String> features;
    private Boolean whatsAppEnabled;

    public List<String> getFeatures() {
        return features;
    }

    public Boolean isWhatsAppEnabled() {
        return whatsAppEnabled;
    }

    public void setWhatsAppEnabled(Boolean whatsAppEnabled) {
        this.whatsAppEnabled = whatsAppEnabled;
    }

    public void addFeature(String feature) {
        // The list is made on the first add, so getFeatures returns null until then. Example:
        // addFeature twice with the same name keeps both entries, as ArrayList allows duplicates.
        if (features == null) {
            features = new ArrayList<>();
        }
        features.add(feature);
    }
}
