/*
 * Observable boolean whose setter stores the value, then notifies property id 121.
 */
package app.databinding;

public class ObservableToggle extends BaseObservable {
    boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(121);
    }
}
