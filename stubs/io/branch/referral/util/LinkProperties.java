// Stand-in for Branch's LinkProperties: how a link is labelled.
package io.branch.referral.util;

public class LinkProperties {
    private String feature;

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public String getFeature() {
        return feature;
    }
}
