// Stand-in for Segment's AppsFlyer integration: hands tracked events to the AppsFlyer stand-in.
package com.segment.analytics.android.integrations.appsflyer;

import com.appsflyer.AppsFlyerLib;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.integrations.Integration;

public class AppsflyerIntegration extends Integration<AppsFlyerLib> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(Analytics analytics) {
            return new AppsflyerIntegration(analytics);
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };

    private final Analytics analytics;

    AppsflyerIntegration(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Only track is forwarded, whereas Segment's AppsFlyer integration also passes identify's user
     * id on as the customer user id.
     */
    @Override
    public void track(String event, Properties properties) {
        AppsFlyerLib.getInstance().trackEvent(analytics.getApplication(), event, properties);
    }
}
