/*
 * Callbacks registered with addOnPropertyChangedCallback get each change through
 * onPropertyChanged, with the sender and the property id, until they are removed.
 * PropertyChangedCallback is an abstract class, not an interface, so listeners subclass it.
 */
package app.databinding;

/**
 * An object whose properties report their changes to registered callbacks, each change naming the
 * field id that changed (0 for the whole object).
 */
public interface Observable2 {

    void addOnPropertyChangedCallback(PropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(PropertyChangedCallback callback);

    abstract class PropertyChangedCallback {
        public abstract void onPropertyChanged(Observable2 sender, int propertyId);
    }
}
