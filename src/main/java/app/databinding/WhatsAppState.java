/*
 * Bindable page state holding the subscription flag, the feature list and the toggle callback.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.BasePageVM;

import java.util.ArrayList;
import java.util.List;

public class WhatsAppState extends BasePageVM {
    private boolean whatsAppEnabled;
    private List<String> features = new ArrayList<>();
    private BooleanListener callback;

    WhatsAppState(boolean whatsAppEnabled, List<String> features, BooleanListener callback) {
        this.whatsAppEnabled = whatsAppEnabled;
        // The given list is copied into this state's own list, so later changes to the caller's
        // list do not show here.
        this.features.addAll(features);
        this.callback = callback;
    }

    public boolean isWhatsAppEnabled() {
        return whatsAppEnabled;
    }

    public void setWhatsAppEnabled(boolean whatsAppEnabled) {
        // Observers are notified only on a real change; setting the current value fires nothing.
        if (whatsAppEnabled == this.whatsAppEnabled)
            return;
        this.whatsAppEnabled = whatsAppEnabled;
        notifyPropertyChanged(343);
    }

    public List<String> getFeatures() {
        return features;
    }

    public BooleanListener getCallback() {
        return callback;
    }
}
