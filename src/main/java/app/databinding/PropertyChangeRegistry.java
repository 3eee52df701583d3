/*
 * Callback registry for Observable2 senders. The base CallbackRegistry keeps the list and loops
 * over it, and the notifier only turns each visit into onPropertyChanged with the sender and field
 * id.
 */
package app.databinding;

import android.databinding.CallbackRegistry;

/**
 * The property callbacks of one observable; each notify calls every callback with the sender and
 * the field id.
 */
public class PropertyChangeRegistry extends CallbackRegistry<Observable2.PropertyChangedCallback, Observable2, Void> {
    /**
     * Holds no state, so one static instance serves every registry.
     */
    private static final CallbackRegistry.NotifierCallback<Observable2.PropertyChangedCallback, Observable2, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable2.PropertyChangedCallback, Observable2, Void>() {
                @Override
                public void onNotifyCallback(Observable2.PropertyChangedCallback callback, Observable2 sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChange(Observable2 observable, int fieldId) {
        // The third argument is unused and is always passed as null.
        notifyCallbacks(observable, fieldId, null);
    }
}
