/*
 * Keeps change callbacks in a PropertyChangeRegistry that is created lazily and forwards
 * notifications to it, with this object as the sender. Only the null check and the creation of the
 * registry are synchronized; add, remove and notify calls on the registry run outside the lock.
 */
package app.databinding;

import android.support.annotation.NonNull;

public class BaseObservable implements Observable2 {

    /**
     * Null until the first callback is added. Transient, so it is left out of serialized state.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(@NonNull Observable2.PropertyChangedCallback propertyChangedCallback) {
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyChangeRegistry();
            }
        }
        this.mCallbacks.add(propertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull Observable2.PropertyChangedCallback propertyChangedCallback) {
        synchronized (this) {
            if (this.mCallbacks == null) {
                return;
            }
        }
        this.mCallbacks.remove(propertyChangedCallback);
    }

    /**
     * Passes field id 0 and no argument; it does nothing if no callback was ever added.
     */
    public void notifyChange() {
        synchronized (this) {
            if (this.mCallbacks == null) {
                return;
            }
        }
        this.mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (this.mCallbacks == null) {
                return;
            }
        }
        this.mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
