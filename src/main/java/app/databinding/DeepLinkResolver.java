/*
 * resolve delays syncReferral until subscription and then emits true. The sync runs once per
 * subscription, on the subscriber's scheduler.
 */
package app.databinding;

import io.reactivex.Observable;

/**
 * Hands the deep link the attribution SDKs hold for this launch to the deep-link handling.
 */
public class DeepLinkResolver {
    /**
     * Looked up once, when the resolver is created, not on each resolve call.
     */
    private final AttributionTracker attributionTracker = FeatureManager.getInstance().getAttributionTracker();

    public Observable<Boolean> resolve() {
        return Observable.fromCallable(() -> {
            attributionTracker.syncReferral();
            return true;
        });
    }
}
