/*
 * Presents the subscription toggle and feature list from ProfileRepository as WhatsAppState
 * values. Every state carries a callback that logs each toggle as an event and sends the new
 * status only when it differs from lastStatus, the last status loaded or sent.
 */
package app.databinding;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;

import java.util.ArrayList;

import io.reactivex.Observable;

public class WhatsAppFeaturePresenter extends BasePresenter {
    private ProfileRepository profileFeature;
    private Boolean lastStatus = null;
    private AppLogger stateListener;

    @Override
    public Object createValue() {
        // The created value is a disabled state with no features, still wired to the toggle
        // callback.
        return onSave();
    }

    public WhatsAppFeaturePresenter(ProfileRepository profileFeature) {
        this.profileFeature = profileFeature;
        this.stateListener = new AppLogger(this);
    }

    public WhatsAppState onSave() {
        return new WhatsAppState(false, new ArrayList<>(), createStatusCallback());
    }

    public Observable<WhatsAppState> observeState() {
        return profileFeature.fetchWhatsAppFeatures()
                .map(response -> new WhatsAppState(response.isWhatsAppEnabled(),
                        response.getFeatures(), createStatusCallback()))
                .doOnNext(state -> lastStatus = state.isWhatsAppEnabled());
    }

    private BooleanListener createStatusCallback() {
        return status -> {
            trackStatusClicked(status);
            // On failure the known state is cleared, so the next toggle is sent again.
            updateStatus(status).subscribe(result -> { }, error -> lastStatus = null);
        };
    }

    private void trackStatusClicked(boolean status) {
        NewEvents event = new NewEvents("WhatsappStayUpdatedClicked", EventCategory.$UNKNOWN)
                .addProperty("status", status ? 1 : 0);
        profileFeature.trackEvent(event);
    }

    private Observable<Boolean> updateStatus(boolean status) {
        // lastStatus is set before the request completes, e.g. with lastStatus true, toggling to
        // false sends one request and a second false sends none until an error resets it to null.
        if (lastStatus == null || status != lastStatus) {
            lastStatus = status;
            return profileFeature.updateWhatsAppSubscription(status);
        }
        return Observable.just(true);
    }
}
